/*
 * A startup task that wraps four runtime values from the startup context in suppliers and
 * publishes those suppliers under new context keys. It then collects fourteen context values into
 * a map keyed by bean identifier and passes the map to ArcRecorder.initRuntimeSupplierBeans. The
 * context is the only state shared with other tasks, so every key read here must already have been
 * put by a task that ran earlier, apart from the four keys this task writes itself.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        // Only slots 0 and 2 are filled, in deploy_0: the recorder goes in slot 0 and the bean map
        // in slot 2.
        Object[] obj = new Object[4];
        deploy_0(context,obj);
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] obj) {
        // This task creates its own recorder, and every supplier and the final map go through this
        // one instance.
        obj[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The cast below throws ClassCastException unless this key holds a RuntimeValue; the same
        // holds for the other three keys that are wrapped below.
        Object routerValue = context.getValue("proxykey70");
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = (io.quarkus.arc.runtime.ArcRecorder) obj[0];
        io.quarkus.runtime.RuntimeValue routerRuntimeValue = (io.quarkus.runtime.RuntimeValue) routerValue;
        // createSupplier turns the RuntimeValue into a Supplier, so the map entries for these four
        // keys are suppliers made here. The other entries are context values passed on as stored.
        java.util.function.Supplier routerSupplier = arcRecorder.createSupplier(routerRuntimeValue);
        // The four suppliers are stored under new keys before the bean map is built. The bean map
        // reads these keys back, so these puts must stay ahead of those reads.
        context.putValue("proxykey128", routerSupplier);
        Object mutinyRouterValue = context.getValue("proxykey71");
        io.quarkus.runtime.RuntimeValue mutinyRouterRuntimeValue = (io.quarkus.runtime.RuntimeValue) mutinyRouterValue;
        java.util.function.Supplier mutinyRouterSupplier = arcRecorder.createSupplier(mutinyRouterRuntimeValue);
        context.putValue("proxykey129", mutinyRouterSupplier);
        Object pgPoolValue = context.getValue("proxykey100");
        io.quarkus.runtime.RuntimeValue pgPoolRuntimeValue = (io.quarkus.runtime.RuntimeValue) pgPoolValue;
        java.util.function.Supplier pgPoolSupplier = arcRecorder.createSupplier(pgPoolRuntimeValue);
        context.putValue("proxykey130", pgPoolSupplier);
        Object mutinyPgPoolValue = context.getValue("proxykey101");
        io.quarkus.runtime.RuntimeValue mutinyPgPoolRuntimeValue = (io.quarkus.runtime.RuntimeValue) mutinyPgPoolValue;
        java.util.function.Supplier mutinyPgPoolSupplier = arcRecorder.createSupplier(mutinyPgPoolRuntimeValue);
        context.putValue("proxykey131", mutinyPgPoolSupplier);
        obj[2] = new java.util.HashMap();
        // Bean identifier -> supplier of the runtime bean instance
        java.util.HashMap beans = (java.util.HashMap) obj[2];
        Object vertx = context.getValue("proxykey51");
        // No cast happens here, so each value enters the map with whatever type the context holds
        // for its key.
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // Reads back the key written just above. For example, the PgPool entry is the supplier
        // built from the value under proxykey100, not that raw value.
        Object pgPool = context.getValue("proxykey130");
        beans.put("io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", pgPool);
        Object managedExecutor = context.getValue("proxykey58");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object router = context.getValue("proxykey128");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object flyway = context.getValue("proxykey77");
        beans.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", flyway);
        // Unlike the other entries, this value is read under a descriptive key rather than a
        // proxykey.
        Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object mainEventLoopGroup = context.getValue("proxykey52");
        // The two EventLoopGroup entries differ only in their identifier suffix. Because the map
        // is a HashMap, reusing an identifier would silently replace the earlier entry.
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        Object bossEventLoopGroup = context.getValue("proxykey53");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object mutinyRouter = context.getValue("proxykey129");
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object oasFilter = context.getValue("proxykey79");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object basicAuthMechanism = context.getValue("proxykey37");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        Object mutinyPgPool = context.getValue("proxykey131");
        beans.put("io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", mutinyPgPool);
        Object tenantConfigBean = context.getValue("proxykey65");
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object dataSource = context.getValue("proxykey32");
        beans.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        Object userInfoCache = context.getValue("proxykey63");
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        // The map is handed over only after all fourteen puts, so any entry added after this call
        // would not reach the recorder.
        arcRecorder.initRuntimeSupplierBeans(beans);
    }
}
