/*
 * Application class whose static initializer creates one shared StartupContext and runs the
 * static-init tasks in a fixed order. doStart builds the run-time config and runs the runtime
 * tasks on that same context, and doStop closes it. Tasks pass values to later tasks through
 * string keys in the context, so the order of deploy calls is a dependency order. For example, the
 * router task reads proxykey48, so it must stay after the task that stores that key.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import java.util.List;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {
    /**
     * Shared by the static initializer, doStart and doStop, and read directly by the tests. Every
     * task shown puts its values here.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // The log manager is up once a logger is asked for; only then can its handler be set.
        Logger.getLogger(ApplicationImpl.class);
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        Timing.staticInitStarted(false);
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        new SmallRyeContextPropagationProcessor$buildStatic1059451180().deploy(context);
        new JacksonProcessor$jacksonSupport309347052().deploy(context);
        new KubernetesClientProcessor$initKubernetesResources91894104().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        Timing.staticInitStopped(false);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        context.setCommandLineArguments(args);
        // Must come before the tasks, because Config's static fields stay null until this runs and
        // the virtual-threads task reads one of them.
        Config.createRunTimeConfig();
        new VertxCoreProcessor$createVertxThreadFactory67649538().deploy(context);
        new VertxCoreProcessor$createVertxContextHandlers1591046784().deploy(context);
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
        new VertxCoreProcessor$build1754895780().deploy(context);
        new VirtualThreadsProcessor$setup1158436057().deploy(context);
        new VertxHttpProcessor$initializeRouter698823352().deploy(context);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
        new OperatorSDKProcessor$createConfigurationService1219231152().deploy(context);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        Timing.printStartupTime(getName(), "1.0", "3.15.1", "", List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "app";
    }
}
