/*
 * Lock-free queue of Task built with singleConsumer false, so it allows several consumers.
 */
package app.dispatch;

public final class LocalTaskQueue extends kotlinx.coroutines.internal.LockFreeTaskQueue<Task> {
    public LocalTaskQueue() {
        super(false);
    }
}
