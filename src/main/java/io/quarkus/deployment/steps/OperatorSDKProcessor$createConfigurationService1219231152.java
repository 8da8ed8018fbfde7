/*
 * Runtime startup task that packs fixed build-time operator settings into a
 * BuildTimeConfigurationService. It pairs that with the run-time quarkus.operator-sdk config
 * mapping and stores the recorder's configuration-service supplier under proxykey75. doStart runs
 * it after Config.createRunTimeConfig, which registers the mapping that getConfigMapping reads.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.operatorsdk.runtime.ConfigurationServiceRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class OperatorSDKProcessor$createConfigurationService1219231152 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OperatorSDKProcessor.createConfigurationService");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        ConfigurationServiceRecorder configurationServiceRecorder = new ConfigurationServiceRecorder();
        // The flags and the profile list are literals, not config reads, so changing them means
        // editing this call. The CRD infos and the set passed with them start empty.
        io.quarkiverse.operatorsdk.runtime.BuildTimeConfigurationService buildTimeConfigurationService = new io.quarkiverse.operatorsdk.runtime.BuildTimeConfigurationService(
                io.quarkiverse.operatorsdk.runtime.Version.loadFromProperties(),
                new io.quarkiverse.operatorsdk.runtime.CRDGenerationInfo(false, true,
                        new io.quarkiverse.operatorsdk.runtime.CRDInfos(), new HashSet()),
                true, true, true, true, List.of("prod"));
        Object supplier = configurationServiceRecorder.configurationServiceSupplier(buildTimeConfigurationService,
                new HashMap(),
                ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                        .getConfig()).getConfigMapping(io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration.class,
                                "quarkus.operator-sdk"));
        context.putValue("proxykey75", supplier);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
