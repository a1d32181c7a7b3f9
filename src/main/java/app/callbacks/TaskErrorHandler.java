package app.callbacks;

/** tasks.TaskErrorHandler under the name the session setup imports. */
public final class TaskErrorHandler extends tasks.TaskErrorHandler {
    public TaskErrorHandler(int kind, Object target) {
        super(kind, target);
    }
}
