package app.dispatch;

import app.ranges.RangeUtils;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.z_2;

/**
 * Single shared instance; every task is forwarded to the dispatcher held in the static field.
 */
public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {

    public static final IoDispatcher INSTANCE = new IoDispatcher();
    /**
     * Built once, when the class loads, from DefaultDispatcher.w and the
     * kotlinx.coroutines.io.parallelism setting.
     */
    private static final CoroutineDispatcher dispatcher = DefaultDispatcher.INSTANCE.w(z_2.g("kotlinx.coroutines.io.parallelism", RangeUtils.atLeast(64, z_2.a()), 0, 0, 12, null));

    private IoDispatcher() {
    }

    @Override
    public void close() {
        // The instance is shared, so closing it is always rejected.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public void execute(Runnable runnable) {
        // Executor submissions run with an empty coroutine context.
        u(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void u(CoroutineContext coroutineContext, Runnable runnable) {
        dispatcher.u(coroutineContext, runnable);
    }
}
