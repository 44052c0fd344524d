/*
 * Task that runs a Runnable and carries its submission time and context.
 */
package app.dispatch;

import kotlinx.coroutines.DebugStringsKt;

public final class BlockingTask extends Task {
    public final Runnable block;

    public BlockingTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            block.run();
        } finally {
            // Placed in finally so afterTask runs even when the block throws; the exception still
            // propagates afterwards.
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStringsKt.getClassSimpleName(block) + '@' + DebugStringsKt.getHexAddress(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
