/*
 * Runtime task that sets up virtual threads from the global VirtualThreadsConfig, the
 * ShutdownContext held in the StartupContext, and the NORMAL launch mode. It then stores the
 * recorder's current supplier under proxykey28.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup1158436057 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder();
        // Config.VirtualThreadsConfig is filled by Config.createRunTimeConfig at the start of
        // doStart. Before that call it is null.
        virtualThreadsRecorder.setupVirtualThreads(io.quarkus.runtime.generated.Config.VirtualThreadsConfig,
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
        Object supplier = virtualThreadsRecorder.getCurrentSupplier();
        context.putValue("proxykey28", supplier);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
