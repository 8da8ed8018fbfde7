/*
 * Sets up context propagation at startup. The recorder is first configured with the shared
 * executor under "proxykey39" and the shutdown context. It then wraps that same executor as a
 * managed executor and stores the result under "proxykey53". The context must already hold
 * "proxykey39", and the runtime bean setup that reads "proxykey53" has to run after this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Names the step on the shared context before deploy_0 makes any recorder call.
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        smallRyeContextPropagationRecorder
                .configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey39"),
                        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        Object runtimeValue = smallRyeContextPropagationRecorder
                .initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey39"));
        context.putValue("proxykey53", runtimeValue);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
