// Stand-in for the CameraX Recorder under its readable name, with the fields its library fragments read; the recording itself is H_2's.
package app.camera2;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class Recorder extends H_2 {
    public static final Set knownStates = EnumSet.allOf(G_2.class);
    public final Object lock = i;
    public final Executor executor = d;
    public final Executor callbackExecutor = d;
    public G_2 state = G_2.IDLING;
    public int stateCode;
    public PendingRecording pendingRecording;
    public PendingRecording activeRecording;
    public boolean needsReset;
    public Object outputSurface;
    public camera.PreviewRequest request;
    public surface.SurfaceOutput output;
    public boolean updateNeeded;
    public Object configSource = new AtomicReference<>(new RecorderConfig());
    public Object encoderProfiles;
    public VideoEncoderSession encoderSession;
    public Object qualityLevel;
    public boolean dataSpaceFixEnabled;
    public codec.MediaSpec mediaSpec;

    public Recorder(c0.p_2 mediaSpec) {
        super(mediaSpec, r0, r0, t0, u0);
    }

    public static Object currentValue(Object observable) {
        return o(observable);
    }

    public void clearPending() {
        synchronized (i) {
            p = null;
        }
    }

    public PendingRecording createPending(G_2 fromState) {
        return pendingRecording;
    }

    public void startPending(PendingRecording recording, boolean autoStart) {
        synchronized (i) {
            p = recording;
            l = G_2.PENDING_RECORDING;
        }
        servicePending();
    }

    public void failPending(PendingRecording recording, int error) {
        l(recording, error);
    }

    public void initialize(camera.PreviewRequest request, surface.SurfaceOutput output, boolean updateNeeded) {
        this.request = request;
        this.output = output;
        this.updateNeeded = updateNeeded;
    }
}
