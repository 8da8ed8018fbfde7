/*
 * Configures Vert.x at startup and publishes three values: the configured Vert.x result under
 * "proxykey48", and the main and boss suppliers under "proxykey49" and "proxykey50". The runtime
 * synthetic-bean step later wraps all three as beans. configureVertx takes the shared executor
 * "proxykey39", so the thread-pool step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // The cast requires the active MicroProfile config to be a SmallRyeConfig, or a
        // ClassCastException is thrown; the mapping is bound under the "quarkus.vertx" prefix.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
                        "quarkus.vertx");
        ArrayList list = new ArrayList();
        Object runtimeValue = vertxCoreRecorder.configureVertx(vertxConfiguration,
                io.quarkus.runtime.generated.Config.ThreadPoolConfig, io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), list,
                (java.util.concurrent.ExecutorService) context.getValue("proxykey39"));
        context.putValue("proxykey48", runtimeValue);
        // Both suppliers come from the same recorder instance that ran configureVertx, and are
        // fetched only after it.
        Object runtimeValue2 = vertxCoreRecorder.mainSupplier();
        context.putValue("proxykey49", runtimeValue2);
        Object runtimeValue3 = vertxCoreRecorder.bossSupplier();
        context.putValue("proxykey50", runtimeValue3);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
