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

    static {
        INITIAL_STATE = 0;
    }

    public ProcessorTask(Executor executor,
            FrameHandler handler,
            TaskErrorHandler onError) {
        super(executor, handler, onError);
    }
}
