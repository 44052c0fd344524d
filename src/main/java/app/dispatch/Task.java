package app.dispatch;

/**
 * A task for the coroutine scheduler, made with its submission time and context.
 */
public abstract class Task extends kotlinx.coroutines.scheduling.Task {
    /**
     * Only passes both values on to the library Task, unchanged.
     */
    public Task(long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
    }
}
