package tasks;

/**
 * Consumers that the camera session hands to CameraX, chosen by kind. Kind 1 reports a failure of
 * the real-time stabiliser as text in the state it holds (the class name when the error has no
 * message). Kind 3 puts the chosen video quality selector into the recorder's video spec.
 */
public class TaskErrorHandler implements l2.a_2 {
    public final int kind;
    public final Object target;

    public TaskErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 1: {
                Throwable error = (Throwable) value;
                String message = error.getMessage();
                ((P0.a0_2) target).setValue(message != null ? message : error.getClass().getSimpleName());
                return;
            }
            default:
                ((c0.e0_2) value).qualitySelector = (c0.w_2) target;
        }
    }
}
