/*
 * Runnable that installs a new preview request and surface output on the recorder and starts
 * initialization with them, after cancelling any earlier request that has not finished.
 */
package app.camera2;

import camera.PreviewRequest;

import surface.SurfaceOutput;

public final class RecorderStartTask implements Runnable {

    public final Recorder recorder;

    public final PreviewRequest renderRequest;

    public final SurfaceOutput surfaceOutput;

    public final boolean updateNeededState;

    public RecorderStartTask(Recorder recorder, PreviewRequest request, SurfaceOutput surfaceOutput, boolean updateNeeded) {
        this.recorder = recorder;
        this.renderRequest = request;
        this.surfaceOutput = surfaceOutput;
        this.updateNeededState = updateNeeded;
    }

    @Override
    public final void run() {
        Recorder recorder = this.recorder;
        PreviewRequest currentRequest = recorder.request;

        // Cancel a previous request that has not completed yet
        if (currentRequest != null && !currentRequest.completer.future.isDone()) {
            recorder.request.cancel();
        }

        // The flag is set before initialize so that the call sees the new value.
        recorder.updateNeeded = this.updateNeededState;
        // The request and output fields are assigned inline, so this initialize call and any later
        // retry through RecorderServiceTask read the same objects.
        recorder.initialize(recorder.request = this.renderRequest, recorder.output = this.surfaceOutput, true);
    }
}
