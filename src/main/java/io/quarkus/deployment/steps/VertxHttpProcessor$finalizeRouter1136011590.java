/*
 * Completes HTTP routing setup at startup. A recorder built from the HTTP configuration first
 * creates a graceful-shutdown filter and publishes it under proxykey166. It then passes the
 * routers under proxykey70 and proxykey164 to mountFrameworkRouter with the prefix "/q/". Finally
 * it hands three prioritized filters, both routers, the shutdown filter and several other context
 * values to finalizeRouter. The routers are read from keys that preinitializeRouter (proxykey70,
 * proxykey71) and initializeRouter (proxykey164) store, so those steps must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, new Object[15]);
    }

    public void deploy_0(final StartupContext context, final Object[] $slots) {
        $slots[13] = Config.HttpBuildTimeConfig;
        $slots[14] = Config.HttpConfiguration;
        $slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) $slots[13], new RuntimeValue<HttpConfiguration>((HttpConfiguration) $slots[14]));
        // The filter is stored before finalizeRouter runs because it is read back from the context
        // under proxykey166 and passed as finalizeRouter's GracefulShutdownFilter argument.
        context.putValue("proxykey166", ((VertxHttpRecorder) $slots[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) $slots[0]).mountFrameworkRouter(((RuntimeValue) context.getValue("proxykey70")), ((RuntimeValue) context.getValue("proxykey164")), "/q/");
        // Capacity 3 matches the three filters added below; they are added in slot order 2, 4, 6,
        // so the list holds priorities 200, 100, 300 in that order.
        $slots[8] = new ArrayList<>(3);
        $slots[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) $slots[2]).setHandler(((Handler) context.getValue("proxykey21")));
        ((Filters.SimpleFilter) $slots[2]).setPriority(200);
        $slots[4] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) $slots[4]).setHandler(((Handler) context.getValue("proxykey23")));
        ((Filters.SimpleFilter) $slots[4]).setPriority(100);
        $slots[6] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) $slots[6]).setHandler(((Handler) context.getValue("proxykey30")));
        ((Filters.SimpleFilter) $slots[6]).setPriority(300);
        ((Collection) $slots[8]).add($slots[2]);
        ((Collection) $slots[8]).add($slots[4]);
        ((Collection) $slots[8]).add($slots[6]);
        // LiveReloadConfig and ShutdownConfig come from the shared Config holder, while the
        // Optional argument is left empty here.
        $slots[10] = Config.LiveReloadConfig;
        $slots[11] = Optional.empty();
        $slots[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) $slots[0]).finalizeRouter(((BeanContainer) context.getValue("proxykey152")), ((Consumer) context.getValue("proxykey160")), ((List) $slots[8]), ((Supplier) context.getValue("proxykey51")), ((LiveReloadConfig) $slots[10]), ((Optional) $slots[11]), ((RuntimeValue) context.getValue("proxykey70")), ((RuntimeValue) context.getValue("proxykey71")), "/", LaunchMode.valueOf("NORMAL"), false, null, ((GracefulShutdownFilter) context.getValue("proxykey166")), ((ShutdownConfig) $slots[12]), ((Executor) context.getValue("proxykey48")));
    }
}
