/*
 * Static-init task that hands SmallRye context propagation a provider list holding the ArC context
 * provider and an extension list holding the Mutiny context-manager extension. It is the first
 * task in ApplicationImpl's static block, and it puts no value into the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic1059451180 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        ArrayList providers = new ArrayList();
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        ArrayList extensions = new ArrayList();
        extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        // Both lists are built fresh on each deploy call, and the recorder sees entries in the
        // order they were added.
        smallRyeContextPropagationRecorder.configureStaticInit(providers, extensions);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
