package app.dispatch;

import kotlinx.coroutines.c0_2;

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
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + c0_2.a(block) + '@' + c0_2.b(block) + ", " + submissionTime + ", " + taskContext + ']';
    }
}
