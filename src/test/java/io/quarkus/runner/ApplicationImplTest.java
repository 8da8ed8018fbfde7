/*
 * Starts the application once for the whole class, then checks what the startup tasks left in the
 * shared StartupContext and in ArcRecorder's synthetic bean map. System properties set before
 * start act as config sources. The naming strategy is set in the static block so the static-init
 * Jackson task sees it, and pool sizes are set in @BeforeAll before doStart builds the run-time
 * config. The last test starts a separate JVM with a bad setting to check that startup fails.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import io.netty.channel.MultithreadEventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.runtime.StartupContext;
import io.smallrye.context.SmallRyeContextManager;
import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpClientResponse;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Router;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.spi.ContextManagerProvider;
import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {
    static {
        // Must run before APP is created, because creating ApplicationImpl runs its static
        // initializer, which reads this property.
        System.setProperty("quarkus.jackson.property-naming-strategy",
                PropertyNamingStrategies.SnakeCaseStrategy.class.getName());
    }

    static final ApplicationImpl APP = new ApplicationImpl();
    static final StartupContext CONTEXT = ApplicationImpl.STARTUP_CONTEXT;

    @BeforeAll
    static void start() {
        // Set before start, since createRunTimeConfig reads its sources during doStart. The values
        // 7 and 3 are the numbers asserted below.
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        APP.start(new String[] { "first", "second" });
    }

    @AfterAll
    static void stop() {
        APP.stop();
    }

    static <T> T await(Future<T> future) throws Exception {
        // A future that never completes fails the test after 5 seconds instead of hanging it.
        return future.toCompletionStage().toCompletableFuture().get(5, TimeUnit.SECONDS);
    }

    @Test
    void workerPoolRunsTasksOnVertxThreadsWithConfiguredMaximum() throws Exception {
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) CONTEXT.getValue("proxykey39");
        assertEquals(7, executor.getMaximumPoolSize());
        Thread worker = executor.submit(Thread::currentThread).get(5, TimeUnit.SECONDS);
        assertInstanceOf(io.vertx.core.impl.VertxThread.class, worker);
    }

    @Test
    void eventLoopCountIsTheConfiguredOne() {
        // assertEquals(Object, Object) compares against an autoboxed Integer 3, so the stored
        // value must be an Integer and not, say, a Long.
        assertEquals(3, CONTEXT.getValue("proxykey37"));
    }

    @Test
    void vertxWorksAndMainEventLoopGroupHasTheCount() throws Exception {
        Vertx vertx = ((Supplier<Vertx>) CONTEXT.getValue("proxykey48")).get();
        assertEquals("ok", await(vertx.executeBlocking(() -> "ok")));
        // Three executors match the event-loops-pool-size of 3 set in start.
        assertEquals(3, ((Supplier<MultithreadEventLoopGroup>) CONTEXT.getValue("proxykey49")).get().executorCount());
    }

    @Test
    void contextManagerUsesWorkerPool() {
        SmallRyeContextManager manager = (SmallRyeContextManager) ContextManagerProvider.instance().getContextManager();
        // assertSame requires the very instance stored under proxykey39, not just an equal
        // executor.
        assertSame(CONTEXT.getValue("proxykey39"), manager.getDefaultExecutorService());
        assertNotNull(CONTEXT.getValue("proxykey53"));
    }

    @Test
    void beanMapHoldsStaticAndRuntimeBeans() throws Exception {
        var beans = ArcRecorder.syntheticBeanProviders;
        // The arguments passed to start come back through this bean, in the same order.
        assertArrayEquals(new String[] { "first", "second" },
                (String[]) beans.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a").apply(null));
        assertSame(CONTEXT.getValue("proxykey39"), beans
                .get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51").apply(null));
        assertSame(((Supplier<?>) CONTEXT.getValue("proxykey48")).get(),
                beans.get("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185").apply(null));
        assertSame(((Supplier<?>) CONTEXT.getValue("proxykey49")).get(),
                beans.get("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8").apply(null));
        assertSame(((Supplier<?>) CONTEXT.getValue("proxykey50")).get(),
                beans.get("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3").apply(null));
        assertTrue(beans.containsKey(
                "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8"));
        assertTrue(beans.containsKey(
                "io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4"));
        assertInstanceOf(PropertyNamingStrategies.SnakeCaseStrategy.class, ((JacksonSupport) beans
                .get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da").apply(null))
                .configuredNamingStrategy().get());
        assertEquals(0, ((Class[]) beans.get("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024").apply(null)).length);
        assertEquals("done", ((ExecutorService) beans
                .get("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4").apply(null))
                .submit(() -> "done").get(5, TimeUnit.SECONDS));
    }

    @Test
    void routerServesOnTheProgramsVertx() throws Exception {
        var beans = ArcRecorder.syntheticBeanProviders;
        Vertx vertx = ((Supplier<Vertx>) CONTEXT.getValue("proxykey48")).get();
        Router router = (Router) beans.get("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675").apply(null);
        assertSame(router, ((io.vertx.mutiny.ext.web.Router) beans
                .get("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790").apply(null)).getDelegate());
        // The handler answers whether the request's Vert.x is the instance from proxykey48, so a
        // body of "true" shows the router runs on that instance.
        router.route().handler(rc -> rc.end(String.valueOf(rc.vertx() == vertx)));
        // Port 0 lets the OS pick a free port, and actualPort reads it back for the client.
        HttpServer server = await(vertx.createHttpServer().requestHandler(router).listen(0, "127.0.0.1"));
        assertEquals("true", await(vertx.createHttpClient().request(HttpMethod.GET, server.actualPort(), "127.0.0.1", "/")
                .compose(request -> request.send().compose(HttpClientResponse::body))).toString());
    }

    @Test
    void badSettingFailsTheStart() throws Exception {
        // A separate JVM is needed because this JVM's static init and config are already done. It
        // runs the real main with a non-integer event-loop count.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dquarkus.vertx.event-loops-pool-size=abc", "-cp", System.getProperty("java.class.path"),
                "io.quarkus.runner.GeneratedMain").redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        // A non-zero exit code together with the converter's message shows that the bad value
        // stopped startup. The captured output serves as the failure message if the check fails.
        assertNotEquals(0, process.waitFor());
        assertTrue(output.contains("Expected an integer value, got \"abc\""), output);
    }
}
