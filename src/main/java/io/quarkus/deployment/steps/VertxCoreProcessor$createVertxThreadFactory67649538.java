/*
 * Runtime task, the first one doStart runs after building the run-time config. It asks the Vert.x
 * core recorder for a thread factory for the NORMAL launch mode and stores it under proxykey24.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory67649538 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        Object threadFactory = vertxCoreRecorder
                .createThreadFactory(io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
        context.putValue("proxykey24", threadFactory);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
