/*
 * Owns a single TaskQueue, created with the argument 13 when the holder is constructed.
 */
package app.tasks;

import app.text.TaskQueue;

public final class TaskQueueHolder {

    public final TaskQueue queue;

    public TaskQueueHolder() {
        this.queue = new TaskQueue(13);
    }
}
