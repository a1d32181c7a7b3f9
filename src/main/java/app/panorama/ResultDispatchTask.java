/*
 * Delivers one boolean to a target on whatever executor runs it, with kind selecting how target is
 * cast and used.
 */
package app.panorama;

import F.e_2;
import I0.t_2;
import app.camera.ui4.CameraViewModelUpdater;
import app.camera.ui4.ViewModelCallbacks;
import app.camera2.B_2;
import app.camera2.H_2;
import f0.c_2;

public final class ResultDispatchTask implements Runnable {
    public final int kind;
    /**
     * The field is typed Object so one class serves every kind; a target that does not match its
     * kind fails with ClassCastException when run.
     */
    public final Object target;
    public final boolean value;

    public ResultDispatchTask(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CameraViewModelUpdater) this.target).update(Boolean.valueOf(this.value));
                return;
            case 1:
                ((ViewModelCallbacks) this.target).invoke(Boolean.valueOf(this.value));
                return;
            case 2:
                ((ViewModelCallbacks) this.target).invoke(Boolean.valueOf(this.value));
                return;
            case 3:
                ((ViewModelCallbacks) this.target).invoke(Boolean.valueOf(this.value));
                return;
            case 4:
                ((ViewModelCallbacks) this.target).invoke(Boolean.valueOf(this.value));
                return;
            case 5:
                // Kind 5 writes value into Z of the object held in V and calls M(true) only when Z
                // actually changes; a repeated value is just logged.
                H_2 recorder = (H_2) ((t_2) this.target).V;
                boolean current = recorder.Z;
                boolean requested = this.value;
                if (current != requested) {
                    recorder.Z = requested;
                    recorder.M(true);
                    return;
                }
                e_2.q0("Recorder", "Audio source silenced transitions to the same state " + requested);
                return;
            default:
                // Every kind outside 0 to 5 lands here: value is stored in q, and a() is called
                // only when g equals 2.
                c_2 captureSession = ((B_2) this.target).T;
                captureSession.q = this.value;
                if (captureSession.g == 2) {
                    captureSession.a();
                    return;
                }
                return;
        }
    }
}
