/*
 * Creates the application executor. It builds an ExecutorRecorder from the thread pool
 * configuration, reads the shutdown context, a thread factory and a context handler from the
 * startup context, and calls setupRunTime. The result is published under proxykey48, so any task
 * that reads that key must run after this one.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        Object[] obj = new Object[3];
        deploy_0(context,obj);
    }
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] obj) {
        // The recorder takes the thread pool configuration in its constructor, so the
        // configuration is fetched first.
        obj[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = (io.quarkus.runtime.ThreadPoolConfig) obj[2];
        obj[0] = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
        Object shutdownContextValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL by name. Enum.valueOf throws IllegalArgumentException
        // for a name the enum does not declare.
        io.quarkus.runtime.LaunchMode launchMode = java.lang.Enum.valueOf(io.quarkus.runtime.LaunchMode.class,"NORMAL");
        Object threadFactoryValue = context.getValue("proxykey41");
        Object contextHandlerValue = context.getValue("proxykey39");
        io.quarkus.runtime.ExecutorRecorder executorRecorder = (io.quarkus.runtime.ExecutorRecorder) obj[0];
        // Each of these three casts throws ClassCastException if the context holds a different
        // type under that key.
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) shutdownContextValue;
        java.util.concurrent.ThreadFactory threadFactory = (java.util.concurrent.ThreadFactory) threadFactoryValue;
        org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) contextHandlerValue;
        java.lang.Object executor = executorRecorder.setupRunTime(shutdownContext,launchMode,threadFactory,contextHandler);
        // Stored as a plain Object, so readers of proxykey48 must cast it to the type they expect.
        context.putValue("proxykey48", executor);
    }
}
