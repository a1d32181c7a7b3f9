/*
 * Runnable that performs one of two recorder actions, chosen by the action id. Any nonzero id
 * re-runs recorder initialization with the stored request and output. Zero tries to service a
 * pending recording: it reads and changes recorder state under recorder.lock, then calls
 * startPending or failPending only after the lock is released, so those calls run outside the
 * critical section.
 */
package app.camera2;

import camera.Logger2;
import camera.PreviewRequest;

public final class RecorderServiceTask implements Runnable {

    public final int action;

    public final Recorder recorder;

    public RecorderServiceTask(Recorder recorder, int actionId) {
        this.action = actionId;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        if (action != 0) {
             // Retry initialization with the current surface request
             PreviewRequest request = recorder.request;
             if (request == null) {
                 // A nonzero action with no stored request is treated as a broken invariant, not
                 // as a recoverable error.
                 throw new AssertionError("surface request is required to retry initialization.");
             }
             recorder.initialize(request, recorder.output, false);
             return;
        } else {
            PendingRecording pendingRecording = null;
            PendingRecording pendingCause = null;
            int errorCode = 0;
            boolean autoStart = false;
            Recorder recorder = this.recorder;
            synchronized (recorder.lock) {
                Logger2.debug("Recorder", "tryServicePendingRecording on state: " + recorder.state);
                // Only ordinals 1 and 2 do anything; every other state leaves both locals null, so
                // nothing is started or failed.
                int state = recorder.state.ordinal();

                switch (state) {
                    case 1:
                    case 2:
                        // Ordinal 2 asks for the pending recording to start automatically; for
                        // ordinal 1 autoStart stays false.
                        autoStart = state == 2;
                        if (recorder.stateCode == 3) {
                            // Take the pending recording out so it is failed with code 4
                            pendingCause = recorder.pendingRecording;
                            recorder.pendingRecording = null;
                            recorder.clearPending();
                            errorCode = 4;
                        } else if (recorder.activeRecording != null || recorder.needsReset) {
                            Logger2.warn("Recorder", "PendingRecording is not handled, active recording = " + recorder.activeRecording + ", need reset flag = " + recorder.needsReset);
                        } else if (recorder.outputSurface != null) {
                            pendingRecording = recorder.createPending(recorder.state);
                        }
                        break;
                }
            }

            if (pendingRecording != null) {
                recorder.startPending(pendingRecording, autoStart);
            } else if (pendingCause != null) {
                recorder.failPending(pendingCause, errorCode);
            }
            return;
        }
    }
}
