/*
 * Builds a VertxHttpRecorder from the HTTP build-time and runtime configuration and stores the
 * body handler it creates in the startup context under proxykey68, where later steps can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The four-slot array is scratch storage for this run: slots 2 and 3 hold the two
        // configuration objects and slot 0 holds the recorder.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] $slots) {
        $slots[2] = Config.HttpBuildTimeConfig;
        $slots[3] = Config.HttpConfiguration;
        $slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) $slots[2], new RuntimeValue<HttpConfiguration>((HttpConfiguration) $slots[3]));
        context.putValue("proxykey68", ((VertxHttpRecorder) $slots[0]).createBodyHandler());
    }
}
