/*
 * Turns recording events into UI state. Progress events update the elapsed seconds, a mic meter
 * and a clip-hold counter. A finishing event resets all of them and reports the saved video and
 * its outcome to the view model. Events of other types change nothing.
 */
package app.camera.ui4;

import android.net.Uri;

import com.elvavex.rcam.vm.CameraViewModel;

public final class CaptureEventHandler implements n3.c_2 {
    public final P0.e0_2 $recordingSeconds;
    public final P0.e0_2 $clipHold;
    public final P0.a0_2 $recordingState;
    public final CameraViewModel $model;
    public final P0.Y_2 $micLevel;

    public CaptureEventHandler(CameraViewModel model, P0.e0_2 recordingSeconds, P0.Y_2 micLevel, P0.e0_2 clipHold, P0.a0_2 recordingState) {
        this.$model = model;
        this.$recordingSeconds = recordingSeconds;
        this.$micLevel = micLevel;
        this.$clipHold = clipHold;
        this.$recordingState = recordingState;
    }

    @Override
    public final Object e(Object eventArg) {
        c0.c0_2 event = (c0.c0_2) eventArg;
        if(event instanceof c0.b0_2) {
            c0.i_2 stats = ((c0.b0_2)event).b;
            // stats.a is divided by 1_000_000_000 and truncated, so 2_500_000_000 shows as 2
            // seconds.
            this.$recordingSeconds.h(((int)(stats.a / 1000000000L)));
            c0.b_2 audio = stats.c;
            float level = audio.a == 0 ? r1.c_2.s(((float)audio.b), 0.0f, 1.0f) : 0.0f;
            // The meter is the square root of the level, which lifts quiet input: a level of 0.25
            // shows as 0.5.
            float meter = (float)Math.sqrt(r1.c_2.s(level, 0.0f, 1.0f));
            ((P0.d0_2)this.$micLevel).h(meter);
            // A level of 0.98 or more refills the hold to 30. Each later progress event below that
            // lowers it by one, and it stops at 0.
            int hold = level >= 0.98f ? 30 : Math.max(this.$clipHold.g() - 1, 0);
            this.$clipHold.h(hold);
        }
        else if(event instanceof app.camera2.X_2) {
            this.$recordingState.setValue(null);
            this.$recordingSeconds.h(0);
            ((P0.d0_2)this.$micLevel).h(0.0f);
            this.$clipHold.h(0);
            this.$model.setRecordingActive(false);
            Object output;
            try {
                output = ((app.camera2.X_2)event).c.a;
            }
            catch(Throwable throwable) {
                output = r1.c_2.z(throwable);
            }
            // An output lookup that throws or yields a result.Failure ends up as a null Uri passed
            // to noteVideoSaved.
            if(output instanceof result.Failure) {
                output = null;
            }
            this.$model.noteVideoSaved(((Uri)output));
            this.$model.setLastSaved(!(((app.camera2.X_2)event).d != 0));
        }
        return Z2.o_2.a;
    }
}
