/*
 * Builds the run-time SmallRyeConfig at startup, installs it as the global config, and copies
 * thread-pool and virtual-threads settings into two public static volatile holders. Defaults sit
 * beneath real sources, so a system property such as quarkus.thread-pool.max-threads=7 wins over
 * them. createRunTimeConfig must run before either field is read, because both are null until
 * then.
 */
package io.quarkus.runtime.generated;

import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.Map;
import java.util.OptionalInt;

public class Config {
    /**
     * Assigned here only after every field of the new object is set, so readers of this volatile
     * field see a complete object.
     */
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile VirtualThreadsConfig VirtualThreadsConfig;

    /** Reads the run-time configuration, makes it the global one and fills the config roots. */
    public static void createRunTimeConfig() {
        // The default maps are fallbacks that any real source overrides. max-threads and
        // queue-size have no default here, so only a real source can set them.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withDefaultValues(Map.of("quarkus.thread-pool.core-threads", "1",
                        "quarkus.thread-pool.prefill", "true",
                        "quarkus.thread-pool.growth-resistance", "0",
                        "quarkus.thread-pool.shutdown-timeout", "1M",
                        "quarkus.thread-pool.shutdown-interrupt", "10s",
                        "quarkus.thread-pool.shutdown-check-interval", "5s",
                        "quarkus.thread-pool.keep-alive-time", "30s"))
                .withDefaultValues(Map.of("quarkus.virtual-threads.name-prefix", "quarkus-virtual-thread-",
                        "quarkus.virtual-threads.shutdown-timeout", "1M",
                        "quarkus.virtual-threads.shutdown-check-interval", "5s",
                        "quarkus.virtual-threads.enabled", "true"))
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .withMapping(RunTimeOperatorConfiguration.class, "quarkus.operator-sdk")
                .build();
        // Installed before the holders are filled, so code that reads the global config later in
        // startup gets this instance, such as the operator task's getConfigMapping.
        QuarkusConfigFactory.setConfig(config);
        io.quarkus.runtime.ThreadPoolConfig pool = new io.quarkus.runtime.ThreadPoolConfig();
        // getValue throws when a value cannot be converted, for example a non-numeric
        // core-threads. That failure escapes createRunTimeConfig and stops doStart.
        pool.coreThreads = config.getValue("quarkus.thread-pool.core-threads", int.class);
        pool.prefill = config.getValue("quarkus.thread-pool.prefill", boolean.class);
        pool.maxThreads = config.getValue("quarkus.thread-pool.max-threads", OptionalInt.class);
        pool.queueSize = config.getValue("quarkus.thread-pool.queue-size", OptionalInt.class);
        pool.growthResistance = config.getValue("quarkus.thread-pool.growth-resistance", float.class);
        pool.shutdownTimeout = config.getValue("quarkus.thread-pool.shutdown-timeout", Duration.class);
        pool.shutdownInterrupt = config.getValue("quarkus.thread-pool.shutdown-interrupt", Duration.class);
        // Read as an Optional, and with the 5s default above it holds 5s unless a source sets
        // another duration.
        pool.shutdownCheckInterval = config.getOptionalValue("quarkus.thread-pool.shutdown-check-interval",
                Duration.class);
        pool.keepAliveTime = config.getValue("quarkus.thread-pool.keep-alive-time", Duration.class);
        ThreadPoolConfig = pool;
        VirtualThreadsConfig virtualThreads = new VirtualThreadsConfig();
        // Any lookup or access failure is wrapped in an IllegalStateException, which aborts before
        // VirtualThreadsConfig is published.
        try {
            // The name prefix is package-private.
            java.lang.reflect.Field namePrefix = VirtualThreadsConfig.class.getDeclaredField("namePrefix");
            namePrefix.setAccessible(true);
            namePrefix.set(virtualThreads, config.getOptionalValue("quarkus.virtual-threads.name-prefix", String.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        virtualThreads.shutdownTimeout = config.getValue("quarkus.virtual-threads.shutdown-timeout", Duration.class);
        virtualThreads.shutdownCheckInterval = config.getOptionalValue("quarkus.virtual-threads.shutdown-check-interval",
                Duration.class);
        virtualThreads.enabled = config.getValue("quarkus.virtual-threads.enabled", boolean.class);
        VirtualThreadsConfig = virtualThreads;
    }
}
