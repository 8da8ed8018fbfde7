/*
 * Startup task, run once in ApplicationImpl's static initializer, that calls the Kubernetes
 * serialization recorder's initKubernetesResources. It publishes the returned runtime value under
 * proxykey68 in the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.client.runtime.KubernetesSerializationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class KubernetesClientProcessor$initKubernetesResources91894104 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KubernetesClientProcessor.initKubernetesResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        KubernetesSerializationRecorder kubernetesSerializationRecorder = new KubernetesSerializationRecorder();
        // This program defines no Kubernetes resource classes of its own.
        Object runtimeValue = kubernetesSerializationRecorder.initKubernetesResources(new String[] {});
        // Consumers look this value up by the exact string, so the key must match on both sides.
        context.putValue("proxykey68", runtimeValue);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
