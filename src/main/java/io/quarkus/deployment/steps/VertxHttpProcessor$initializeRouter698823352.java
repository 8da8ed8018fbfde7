/*
 * Runtime task that builds the HTTP router from the Vert.x supplier stored under proxykey48, then
 * wraps it as a Mutiny router. The plain router goes to proxykey57 and the Mutiny one to
 * proxykey58. It must run after the task that stores proxykey48, as the order in doStart ensures.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter698823352 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(null, null, null, null);
        io.quarkus.runtime.RuntimeValue runtimeValue = vertxHttpRecorder
                .initializeRouter((java.util.function.Supplier) context.getValue("proxykey48"));
        context.putValue("proxykey57", runtimeValue);
        // Both routers come from the same RuntimeValue, so both keys lead to one underlying
        // router, as the test checks through getDelegate.
        Object runtimeValue2 = vertxHttpRecorder.createMutinyRouter(runtimeValue);
        context.putValue("proxykey58", runtimeValue2);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
