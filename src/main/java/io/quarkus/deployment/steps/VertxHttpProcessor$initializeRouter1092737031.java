package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The 44 slots hold the configuration in slots 42 and 43 and the recorder in slot 0. Each
        // route uses a pair of slots for its BasicRoute, and each health route uses another pair
        // for its handler.
        deploy_0(context, new Object[44]);
    }

    public void deploy_0(final StartupContext context, final Object[] $slots) {
        $slots[42] = Config.HttpBuildTimeConfig;
        $slots[43] = Config.HttpConfiguration;
        $slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) $slots[42], new RuntimeValue<HttpConfiguration>((HttpConfiguration) $slots[43]));
        $slots[2] = new BasicRoute();
        ((BasicRoute) $slots[2]).setPath("/swagger-ui");
        // Slot 3 is a second reference to the same BasicRoute as slot 2, not a copy; the same
        // pattern repeats for every route below.
        $slots[3] = ((BasicRoute) $slots[2]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[3])), ((Handler) context.getValue("proxykey74")), HandlerType.valueOf("NORMAL"));
        $slots[4] = new BasicRoute();
        ((BasicRoute) $slots[4]).setPath("/swagger-ui*");
        $slots[5] = ((BasicRoute) $slots[4]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[5])), ((Handler) context.getValue("proxykey74")), HandlerType.valueOf("NORMAL"));
        // A new router is created here rather than reusing proxykey70. It is published under
        // proxykey164, which finalizeRouter later passes to mountFrameworkRouter with the "/q/"
        // prefix, so the health routes added next land on this router and not the main one.
        context.putValue("proxykey164", ((VertxHttpRecorder) $slots[0]).initializeRouter(((Supplier) context.getValue("proxykey51"))));
        $slots[6] = new BasicRoute();
        ((BasicRoute) $slots[6]).setPath("/health");
        $slots[7] = ((BasicRoute) $slots[6]);
        $slots[8] = new SmallRyeHealthHandler();
        $slots[9] = ((SmallRyeHealthHandler) $slots[8]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey164")), ((Function) ((BasicRoute) $slots[7])), ((Handler) ((SmallRyeHealthHandler) $slots[9])), HandlerType.valueOf("BLOCKING"));
        $slots[10] = new BasicRoute();
        ((BasicRoute) $slots[10]).setPath("/health/live");
        $slots[11] = ((BasicRoute) $slots[10]);
        $slots[12] = new SmallRyeLivenessHandler();
        $slots[13] = ((SmallRyeLivenessHandler) $slots[12]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey164")), ((Function) ((BasicRoute) $slots[11])), ((Handler) ((SmallRyeLivenessHandler) $slots[13])), HandlerType.valueOf("BLOCKING"));
        $slots[14] = new BasicRoute();
        ((BasicRoute) $slots[14]).setPath("/health/ready");
        $slots[15] = ((BasicRoute) $slots[14]);
        $slots[16] = new SmallRyeReadinessHandler();
        $slots[17] = ((SmallRyeReadinessHandler) $slots[16]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey164")), ((Function) ((BasicRoute) $slots[15])), ((Handler) ((SmallRyeReadinessHandler) $slots[17])), HandlerType.valueOf("BLOCKING"));
        $slots[18] = new BasicRoute();
        ((BasicRoute) $slots[18]).setPath("/health/group");
        $slots[19] = ((BasicRoute) $slots[18]);
        $slots[20] = new SmallRyeHealthGroupHandler();
        $slots[21] = ((SmallRyeHealthGroupHandler) $slots[20]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey164")), ((Function) ((BasicRoute) $slots[19])), ((Handler) ((SmallRyeHealthGroupHandler) $slots[21])), HandlerType.valueOf("BLOCKING"));
        $slots[22] = new BasicRoute();
        ((BasicRoute) $slots[22]).setPath("/health/well");
        $slots[23] = ((BasicRoute) $slots[22]);
        $slots[24] = new SmallRyeWellnessHandler();
        $slots[25] = ((SmallRyeWellnessHandler) $slots[24]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey164")), ((Function) ((BasicRoute) $slots[23])), ((Handler) ((SmallRyeWellnessHandler) $slots[25])), HandlerType.valueOf("BLOCKING"));
        $slots[26] = new BasicRoute();
        ((BasicRoute) $slots[26]).setPath("/health/started");
        $slots[27] = ((BasicRoute) $slots[26]);
        $slots[28] = new SmallRyeStartupHandler();
        $slots[29] = ((SmallRyeStartupHandler) $slots[28]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey164")), ((Function) ((BasicRoute) $slots[27])), ((Handler) ((SmallRyeStartupHandler) $slots[29])), HandlerType.valueOf("BLOCKING"));
        $slots[30] = new BasicRoute();
        ((BasicRoute) $slots[30]).setPath("/swagger");
        $slots[31] = ((BasicRoute) $slots[30]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[31])), ((Handler) context.getValue("proxykey81")), HandlerType.valueOf("BLOCKING"));
        $slots[32] = new BasicRoute();
        ((BasicRoute) $slots[32]).setPath("/swagger.json");
        $slots[33] = ((BasicRoute) $slots[32]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[33])), ((Handler) context.getValue("proxykey81")), HandlerType.valueOf("NORMAL"));
        $slots[34] = new BasicRoute();
        ((BasicRoute) $slots[34]).setPath("/swagger.yaml");
        $slots[35] = ((BasicRoute) $slots[34]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[35])), ((Handler) context.getValue("proxykey81")), HandlerType.valueOf("NORMAL"));
        $slots[36] = new BasicRoute();
        ((BasicRoute) $slots[36]).setPath("/swagger.yml");
        $slots[37] = ((BasicRoute) $slots[36]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[37])), ((Handler) context.getValue("proxykey81")), HandlerType.valueOf("NORMAL"));
        $slots[38] = new BasicRoute();
        ((BasicRoute) $slots[38]).setPath("/");
        ((BasicRoute) $slots[38]).setOrder(10001);
        $slots[39] = ((BasicRoute) $slots[38]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[39])), ((Handler) context.getValue("proxykey162")), HandlerType.valueOf("NORMAL"));
        $slots[40] = new BasicRoute();
        ((BasicRoute) $slots[40]).setPath("/*");
        ((BasicRoute) $slots[40]).setOrder(10001);
        $slots[41] = ((BasicRoute) $slots[40]);
        ((VertxHttpRecorder) $slots[0]).addRoute(((RuntimeValue) context.getValue("proxykey70")), ((Function) ((BasicRoute) $slots[41])), ((Handler) context.getValue("proxykey162")), HandlerType.valueOf("NORMAL"));
    }
}
