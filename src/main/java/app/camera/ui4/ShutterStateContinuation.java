/*
 * Serves as the continuation for CameraCaptureKt.runBurstSelection. Each resume stores the result,
 * sets the top bit of flags and re-enters that function with null arguments and this object, whose
 * public fields hold the list, index, count, model, context and the other values it can read.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;
import app.camera.CameraCaptureKt;
import app.panorama.CameraBinding;
import com.elvavex.rcam.vm.CameraViewModel;

import java.util.ArrayList;

public final class ShutterStateContinuation extends f3.c_2 {
    public ArrayList items;
    public int index;
    public CameraViewModel model;
    public Context context;
    public Object result;
    public int count;
    public int flags;
    public n0.l_2 navState;
    public P0.a0_2 zoomState;
    public CameraBinding videoState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the lower bits of flags stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return CameraCaptureKt.runBurstSelection(null, null, null, null, null, this);
    }

    public ShutterStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
