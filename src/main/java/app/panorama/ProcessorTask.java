package app.panorama;

import camera.TaskBase;

import frames.FrameHandler;

import tasks.TaskErrorHandler;

import java.util.concurrent.Executor;

/**
 * Adds only INITIAL_STATE, which is 0; all behaviour comes from TaskBase.
 */
public final class ProcessorTask extends TaskBase {

    public static final int INITIAL_STATE;

    /** The use cases the stabiliser draws into: preview (1) and video capture (2). */
    public static final int TARGETS = 1 | 2;

    static {
        INITIAL_STATE = 0;
    }

    public ProcessorTask(Executor executor,
            FrameHandler handler,
            TaskErrorHandler onError) {
        super(executor, handler, onError);
    }
}
