/*
 * Singleton dispatcher that hands every block to SharedScheduler with the blocking task context
 * and no tail dispatch, ignoring the coroutine context.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }

    // 分发到共享调度器
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        SharedScheduler.INSTANCE.dispatchTask(block, TaskSettings.blockingContext, false);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Values below 1 are rejected with IllegalArgumentException before either branch.
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
        // A request at or above TaskSettings.maxPoolSize returns this dispatcher itself instead of
        // super.limitedParallelism's result.
        return parallelism >= TaskSettings.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }
}
