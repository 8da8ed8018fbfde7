/*
 * Runtime task that asks the Vert.x core recorder for an execution-context handler and publishes
 * it under proxykey31 in the StartupContext. ApplicationImpl runs it right after the
 * thread-factory task and before the executor task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers1591046784 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // false: the handler that needs no ArC container.
        Object contextHandler = vertxCoreRecorder.executionContextHandler(false);
        context.putValue("proxykey31", contextHandler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
