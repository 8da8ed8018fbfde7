/*
 * Registers two synthetic beans during static init. The values under "proxykey63" and "proxykey68"
 * are wrapped by createFunction and stored as "proxykey79" and "proxykey81". They are then read
 * back into a map keyed by bean identifier and handed to initStaticSupplierBeans. The steps that
 * set the two source keys must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        ArcRecorder arcRecorder = new ArcRecorder();
        java.util.function.Function function = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey63"));
        context.putValue("proxykey79", function);
        java.util.function.Function function2 = arcRecorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey68"));
        context.putValue("proxykey81", function2);
        // "proxykey81", wrapped from a RuntimeValue, backs the java.lang.Object entry, and
        // "proxykey79", wrapped from a Supplier, backs the JacksonSupport entry; the two
        // identifiers differ, so neither put replaces the other.
        Map suppliers = new HashMap();
        suppliers.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", context.getValue("proxykey81"));
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                context.getValue("proxykey79"));
        arcRecorder.initStaticSupplierBeans(suppliers);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
