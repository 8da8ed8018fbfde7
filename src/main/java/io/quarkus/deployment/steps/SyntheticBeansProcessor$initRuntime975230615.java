/*
 * Registers values created at runtime as synthetic beans. Each value an earlier step left in the
 * startup context is wrapped by createFunction and stored back under a new key. Those functions
 * are then gathered into one map keyed by bean identifier and passed to initRuntimeSupplierBeans.
 * The steps that put "proxykey39", "proxykey48" to "proxykey50" and "proxykey53" into the context
 * must run first. The new keys stay in the context for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] recorderContext) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // Wraps the supplier of the raw command-line arguments; this function becomes the
        // java.lang.Object entry in the map below.
        java.util.function.Function function = arcRecorder
                .createFunction((java.util.function.Supplier) context
                        .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey77", function);
        java.util.function.Function function2 = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey28"));
        context.putValue("proxykey80", function2);
        // Unlike its neighbours, the shared executor from "proxykey39" reaches createFunction
        // without a cast; it ends up as the ScheduledExecutorService entry.
        java.util.function.Function function3 = arcRecorder
                .createFunction(context.getValue("proxykey39"));
        context.putValue("proxykey82", function3);
        // "proxykey48" is the configured Vert.x value and becomes the Vertx entry; "proxykey50"
        // (boss supplier) and "proxykey49" (main supplier) feed, in that order, the first and
        // second EventLoopGroup entries put below.
        java.util.function.Function function4 = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey48"));
        context.putValue("proxykey83", function4);
        java.util.function.Function function5 = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey50"));
        context.putValue("proxykey84", function5);
        java.util.function.Function function6 = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey49"));
        context.putValue("proxykey85", function6);
        java.util.function.Function function7 = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey53"));
        context.putValue("proxykey86", function7);
        java.util.function.Function function8 = arcRecorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57"));
        context.putValue("proxykey87", function8);
        java.util.function.Function function9 = arcRecorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey58"));
        context.putValue("proxykey88", function9);
        java.util.function.Function function10 = arcRecorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey75"));
        context.putValue("proxykey89", function10);
        // The map is filled by reading the functions back from the context rather than from the
        // locals, so each proxykey read here must be one of those put above. The identifier
        // strings are used as given, and all ten differ, so no put replaces another.
        Map suppliers = new HashMap();
        suppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                context.getValue("proxykey84"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                context.getValue("proxykey86"));
        suppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                context.getValue("proxykey85"));
        suppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey77"));
        suppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                context.getValue("proxykey82"));
        suppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                context.getValue("proxykey87"));
        suppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                context.getValue("proxykey80"));
        suppliers.put("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4",
                context.getValue("proxykey89"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                context.getValue("proxykey88"));
        suppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey83"));
        // Called only once all ten entries are in place, so the recorder receives the full set in
        // a single call.
        arcRecorder.initRuntimeSupplierBeans(suppliers);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
