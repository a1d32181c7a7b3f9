package app.text;

public final class CachedDefaults {
    public static final TaskQueue defaults;

    static {
        TaskQueue TaskQueue = new TaskQueue(0, false);
        // The delegate exists only when t2.h_2.c() returns true at class load; otherwise it stays
        // null.
        TaskQueue.delegate = t2.h_2.c() ? TaskQueue.createDelegate() : null;
        defaults = TaskQueue;
    }
}
