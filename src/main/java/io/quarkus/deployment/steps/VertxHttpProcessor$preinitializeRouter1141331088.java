/*
 * Creates the main router at startup. A recorder built from the HTTP configuration calls
 * initializeRouter with the value under proxykey51 and stores the result under proxykey70. It then
 * passes that router to createMutinyRouter and stores the result under proxykey71.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] $slots) {
        $slots[2] = Config.HttpBuildTimeConfig;
        $slots[3] = Config.HttpConfiguration;
        $slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) $slots[2], new RuntimeValue<HttpConfiguration>((HttpConfiguration) $slots[3]));
        context.putValue("proxykey70", ((VertxHttpRecorder) $slots[0]).initializeRouter(((Supplier) context.getValue("proxykey51"))));
        // This line must follow the previous one, since it reads proxykey70 back from the context
        // right after that line stores it.
        context.putValue("proxykey71", ((VertxHttpRecorder) $slots[0]).createMutinyRouter(((RuntimeValue) context.getValue("proxykey70"))));
    }
}
