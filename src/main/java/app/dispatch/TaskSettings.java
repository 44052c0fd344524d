package app.dispatch;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The scheduler settings, as the coroutine library reads them from its system properties.
 */
public final class TaskSettings {
    /**
     * These are copied once, when this class is initialised; a system property set later does not
     * change them.
     */
    public static final int corePoolSize = TasksKt.CORE_POOL_SIZE;
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;
    public static final long idleWorkerKeepAliveNs = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
    public static final String schedulerName = TasksKt.DEFAULT_SCHEDULER_NAME;

    // Tasks in this context may block; nothing is left to do after one.
    public static final TaskContext blockingContext = new TaskContext() {
        @Override
        public int getTaskMode() {
            // Tasks marked as probably blocking may make the scheduler start threads beyond the
            // core pool size.
            return TasksKt.TASK_PROBABLY_BLOCKING;
        }

        @Override
        public void afterTask() {
        }
    };

    private TaskSettings() {
    }
}
