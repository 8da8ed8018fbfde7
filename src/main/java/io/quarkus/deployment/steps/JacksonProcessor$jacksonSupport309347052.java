/*
 * Startup task run from ApplicationImpl's static initializer. It reads the optional
 * property-naming-strategy setting from the global config, gives it to the Jackson recorder, and
 * stores the returned supplier under proxykey63 in the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport309347052 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        JacksonSupportRecorder jacksonSupportRecorder = new JacksonSupportRecorder();
        // An unset setting arrives as an empty Optional, not as null.
        Object supplier = jacksonSupportRecorder.supplier(org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .getOptionalValue("quarkus.jackson.property-naming-strategy", String.class));
        context.putValue("proxykey63", supplier);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
