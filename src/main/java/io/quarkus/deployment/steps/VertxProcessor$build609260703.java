/*
 * Configures Vert.x at startup through a VertxRecorder and then forces it to start, storing what
 * forceStart returns under proxykey96.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(final StartupContext context, final Object[] $slots) {
        $slots[0] = new VertxRecorder();
        // Two separate empty HashMaps, in slots 2 and 4, become the Map arguments of
        // configureVertx. configureVertx runs first, and forceStart then gets the same proxykey51
        // supplier.
        $slots[2] = new HashMap<>();
        $slots[4] = new HashMap<>();
        ((VertxRecorder) $slots[0]).configureVertx(((Supplier) context.getValue("proxykey51")), ((Map) $slots[2]), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((Map) $slots[4]));
        context.putValue("proxykey96", ((VertxRecorder) $slots[0]).forceStart(((Supplier) context.getValue("proxykey51"))));
    }
}
