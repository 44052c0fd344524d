package app.dispatch;

/**
 * The context a task runs in: its mode, and what is done after it.
 */
public interface TaskContext extends kotlinx.coroutines.scheduling.TaskContext {
}
