/*
 * Starts the HTTP server at startup through a recorder built from the HTTP configuration. The
 * recorder's startServer receives context values, the shutdown context, the NORMAL launch mode, an
 * empty list and three boolean flags. Any Throwable thrown along the way is rethrown unchanged
 * through $rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(final StartupContext context, final Object[] $slots) {
        try {
            $slots[4] = Config.HttpBuildTimeConfig;
            $slots[5] = Config.HttpConfiguration;
            $slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) $slots[4], new RuntimeValue<HttpConfiguration>((HttpConfiguration) $slots[5]));
            // A fresh, empty ArrayList becomes startServer's List argument.
            $slots[2] = new ArrayList<>();
            ((VertxHttpRecorder) $slots[0]).startServer(((Supplier) context.getValue("proxykey51")), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf("NORMAL"), false, true, ((Supplier) context.getValue("proxykey43")), ((List) $slots[2]), false);
        } catch (final java.lang.Throwable t) {
            throw $rethrow(t);
        }
    }

    /**
     * $rethrow lets deploy_0, which declares no checked exceptions, throw a checked Throwable. The
     * cast to T is erased, so the original object propagates unwrapped, and the declared
     * RuntimeException result is never actually produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException $rethrow(java.lang.Throwable $throwable) throws T {
        throw (T) $throwable;
    }
}
