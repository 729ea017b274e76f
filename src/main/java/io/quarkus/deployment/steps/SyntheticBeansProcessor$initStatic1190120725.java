/*
 * Follows the same pattern as the runtime task at static-init time. It builds one supplier from a
 * RuntimeValue and stores it under a new key. It then gathers three context values into a bean map
 * and passes that map to ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        Object[] obj = new Object[4];
        deploy_0(context,obj);
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] obj) {
        obj[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object healthSupportValue = context.getValue("proxykey19");
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = (io.quarkus.arc.runtime.ArcRecorder) obj[0];
        // Throws ClassCastException if proxykey19 holds anything other than a RuntimeValue.
        io.quarkus.runtime.RuntimeValue runtimeValue = (io.quarkus.runtime.RuntimeValue) healthSupportValue;
        java.util.function.Supplier supplier = arcRecorder.createSupplier(runtimeValue);
        // The bean map below reads this supplier back from proxykey126, so this put must
        // come first.
        context.putValue("proxykey126", supplier);
        obj[2] = new java.util.HashMap();
        // Bean identifier -> supplier of the static bean instance
        java.util.HashMap beans = (java.util.HashMap) obj[2];
        Object messagingContext = context.getValue("proxykey124");
        beans.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
        Object dataSourceSupport = context.getValue("proxykey35");
        beans.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        Object healthSupport = context.getValue("proxykey126");
        // This entry is the supplier stored just above, built from the proxykey19 value, and not a
        // raw context value like the other two entries.
        beans.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", healthSupport);
        // Entries reach the recorder only through this single call, after all three puts.
        arcRecorder.initStaticSupplierBeans(beans);
    }
}
