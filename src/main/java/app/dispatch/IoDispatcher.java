/*
 * Singleton dispatcher and Executor whose dispatch and execute both forward to one
 * parallelism-limited view of DefaultDispatcher; getExecutor returns the dispatcher itself, and
 * close always throws.
 */
package app.dispatch;

import kotlin.ranges.RangesKt;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {

    public static final IoDispatcher INSTANCE = new IoDispatcher();
    /**
     * Built once, when the class loads, from DefaultDispatcher.limitedParallelism and the
     * kotlinx.coroutines.io.parallelism setting.
     */
    private static final CoroutineDispatcher dispatcher = DefaultDispatcher.INSTANCE.limitedParallelism(SystemPropsKt.systemProp("kotlinx.coroutines.io.parallelism", RangesKt.coerceAtLeast(64, SystemPropsKt.getAVAILABLE_PROCESSORS()), 1, Integer.MAX_VALUE));

    private IoDispatcher() {
    }

    @Override
    public Executor getExecutor() {
        return this;
    }

    @Override
    public void close() {
        // Every caller is refused, so the shared singleton stays usable.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public void execute(Runnable runnable) {
        // Plain Executor submissions go through the same limited dispatcher as coroutines, with an
        // empty context.
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // With the property unset on an 8-processor device, the limit is max(64, 8) = 64
        // concurrent blocks. systemProp rejects a setting outside 1 to Integer.MAX_VALUE, and a
        // limit at or above TaskSettings.maxPoolSize uses DefaultDispatcher itself.
        dispatcher.dispatch(coroutineContext, runnable);
    }
}
