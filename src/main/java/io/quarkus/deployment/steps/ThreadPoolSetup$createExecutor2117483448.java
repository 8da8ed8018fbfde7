/*
 * Builds the main executor at startup from the thread-pool config, the thread factory under
 * "proxykey24" and the context handler under "proxykey31", registering with the shutdown context.
 * The result is stored as "proxykey39". Context propagation, the Vert.x core build and runtime
 * bean setup all read "proxykey39", so this step must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        ExecutorRecorder executorRecorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        Object runtimeValue = executorRecorder
                .setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (java.util.concurrent.ThreadFactory) context.getValue("proxykey24"),
                        (org.jboss.threads.ContextHandler) context.getValue("proxykey31"));
        context.putValue("proxykey39", runtimeValue);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
