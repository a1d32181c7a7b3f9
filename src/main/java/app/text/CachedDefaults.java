/*
 * Holds one TaskQueue built once at class load; its delegate is created only when t2.h_2.c()
 * returns true and is left null otherwise.
 */
package app.text;

public final class CachedDefaults {
    public static final TaskQueue defaults;

    static {
        TaskQueue queue = new TaskQueue(0, false);
        queue.delegate = t2.h_2.c() ? queue.createDelegate() : null;
        defaults = queue;
    }
}
