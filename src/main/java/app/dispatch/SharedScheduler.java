package app.dispatch;

/**
 * The one scheduler that DefaultDispatcher, and so IoDispatcher, hands its tasks to.
 */
public final class SharedScheduler extends SchedulerDispatcher {
    public static final SharedScheduler INSTANCE = new SharedScheduler();

    /**
     * The private constructor means no second pool is built with these settings.
     */
    private SharedScheduler() {
        super(TaskSettings.corePoolSize, TaskSettings.maxPoolSize, TaskSettings.idleWorkerKeepAliveNs, TaskSettings.schedulerName);
    }
}
