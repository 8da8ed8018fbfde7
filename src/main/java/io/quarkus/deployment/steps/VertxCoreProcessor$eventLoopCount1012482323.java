/*
 * Works out the number of event-loop threads from the "quarkus.vertx" config mapping and stores
 * it, boxed as an Integer, under "proxykey37" for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // get() is called on the returned holder straight away, so the count is fixed at this
        // point; as in the build step, the cast requires the active config to be a SmallRyeConfig.
        int eventLoopThreads = vertxCoreRecorder
                .calculateEventLoopThreads(((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                        .getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
                                "quarkus.vertx")).get();
        context.putValue("proxykey37", Integer.valueOf(eventLoopThreads));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
