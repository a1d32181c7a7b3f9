/*
 * Serves several composable call sites with one invoke body, chosen by kind. Kinds 0 to 3 all call
 * CameraCaptureKt.evSlider with the CameraViewModel held in value. Any other kind calls
 * CameraUi.SectionHeader with value as its String. In every branch the stored changedBits are ORed
 * with 1 and passed through P0.d_2.X before the call.
 */
package app.camera.ui4;

import com.elvavex.rcam.vm.CameraViewModel;

import app.camera.CameraCaptureKt;
import app.camera.ui2.CameraUi;

public final class ComposableRefreshLambda implements n3.e_2 {
    public final int $kind;
    public final int changedBits;
    /**
     * Holds a CameraViewModel for kinds 0 to 3 and a String for every other kind. If the kind and
     * the value don't match, the cast fails.
     */
    public final Object value;

    public ComposableRefreshLambda(Object value, int changedBits, int kind) {
        this.$kind = kind;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        P0.p_2 composer = (P0.p_2) composerArg;
        Integer changedFlags = (Integer)changed;
        switch(this.$kind) {
            case 0: {
                changedFlags.intValue();
                int flags = P0.d_2.X(this.changedBits | 1);
                CameraCaptureKt.evSlider(((CameraViewModel)this.value), composer, flags);
                return Z2.o_2.a;
            }
            case 1: {
                changedFlags.intValue();
                int flags = P0.d_2.X(this.changedBits | 1);
                CameraCaptureKt.evSlider(((CameraViewModel)this.value), composer, flags);
                return Z2.o_2.a;
            }
            case 2: {
                changedFlags.intValue();
                int flags = P0.d_2.X(this.changedBits | 1);
                CameraCaptureKt.evSlider(((CameraViewModel)this.value), composer, flags);
                return Z2.o_2.a;
            }
            case 3: {
                changedFlags.intValue();
                int flags = P0.d_2.X(this.changedBits | 1);
                CameraCaptureKt.evSlider(((CameraViewModel)this.value), composer, flags);
                return Z2.o_2.a;
            }
        }

        changedFlags.getClass();
        int flags = P0.d_2.X(this.changedBits | 1);
        CameraUi.SectionHeader(((String)this.value), composer, flags);
        return Z2.o_2.a;
    }
}
