/*
 * Wraps one CoroutineScheduler built from the constructor's pool sizes, keep-alive time and name;
 * getExecutor exposes that scheduler, close shuts it down, and both dispatch methods submit to it.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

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
        // The scheduler is created once here and never replaced, so after close every later
        // dispatch still goes to the closed scheduler.
        this.scheduler = createScheduler();
    }

    private CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public Executor getExecutor() {
        return scheduler;
    }

    @Override
    public void close() {
        scheduler.close();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The coroutine context is ignored, and every block is marked non-blocking, without tail
        // dispatch.
        scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }

    public final void dispatchTask(Runnable block, TaskContext context, boolean tailDispatch) {
        // Unlike dispatch, this method lets the caller choose the task context and whether to
        // tail-dispatch.
        scheduler.dispatch(block, context, tailDispatch);
    }
}
