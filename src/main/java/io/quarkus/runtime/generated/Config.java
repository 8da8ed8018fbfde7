package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

public class Config {
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;

    /** Reads the run-time configuration, makes it the global one and fills the config roots. */
    public static void createRunTimeConfig() {
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withDefaultValues(Map.of("quarkus.thread-pool.core-threads", "1",
                        "quarkus.thread-pool.prefill", "true",
                        "quarkus.thread-pool.growth-resistance", "0",
                        "quarkus.thread-pool.shutdown-timeout", "1M",
                        "quarkus.thread-pool.shutdown-interrupt", "10s",
                        "quarkus.thread-pool.shutdown-check-interval", "5s",
                        "quarkus.thread-pool.keep-alive-time", "30s"))
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .build();
        QuarkusConfigFactory.setConfig(config);
        io.quarkus.runtime.ThreadPoolConfig pool = new io.quarkus.runtime.ThreadPoolConfig();
        pool.coreThreads = config.getValue("quarkus.thread-pool.core-threads", int.class);
        pool.prefill = config.getValue("quarkus.thread-pool.prefill", boolean.class);
        pool.maxThreads = optionalInt(config.getOptionalValue("quarkus.thread-pool.max-threads", Integer.class));
        pool.queueSize = optionalInt(config.getOptionalValue("quarkus.thread-pool.queue-size", Integer.class));
        pool.growthResistance = config.getValue("quarkus.thread-pool.growth-resistance", float.class);
        pool.shutdownTimeout = config.getValue("quarkus.thread-pool.shutdown-timeout", Duration.class);
        pool.shutdownInterrupt = config.getValue("quarkus.thread-pool.shutdown-interrupt", Duration.class);
        pool.shutdownCheckInterval = config.getOptionalValue("quarkus.thread-pool.shutdown-check-interval",
                Duration.class);
        pool.keepAliveTime = config.getValue("quarkus.thread-pool.keep-alive-time", Duration.class);
        ThreadPoolConfig = pool;
    }

    private static OptionalInt optionalInt(Optional<Integer> value) {
        return value.map(OptionalInt::of).orElseGet(OptionalInt::empty);
    }
}
