package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * Owns one CoroutineScheduler built from the constructor values, and every dispatch goes to it.
 */
public class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleWorkerKeepAliveNs;
    private final String schedulerName;
    private CoroutineScheduler scheduler;

    public SchedulerDispatcher(
            int corePoolSize, int maxPoolSize,
            long idleWorkerKeepAliveNs,
            String schedulerName
    ) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // The fields are assigned first because createScheduler reads them.
        this.scheduler = createScheduler();
    }

    private CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public void u(CoroutineContext context, Runnable block) {
        CoroutineScheduler.h(scheduler, block, null, false, 6, null);
    }

    /**
     * Forwards the caller's TaskContext and tailDispatch flag to the scheduler unchanged.
     */
    public final void dispatchTask(Runnable block, TaskContext context, boolean tailDispatch) {
        scheduler.g(block, context, tailDispatch);
    }
}
