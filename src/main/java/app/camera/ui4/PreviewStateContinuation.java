/*
 * Serves as the continuation for CameraCaptureKt.runExposureBracket. On resume, invokeSuspend
 * stores the result, sets the top bit of flags and calls that function again with null arguments
 * and this object, so the call receives its state only through this object's public fields and
 * result.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.util.Range;
import app.camera.CameraCaptureKt;
import app.panorama.CameraBinding;
import com.elvavex.rcam.vm.CameraViewModel;

import java.util.Iterator;

public final class PreviewStateContinuation extends f3.c_2 {
    public Iterator iterator;
    public int index;
    public CameraViewModel model;
    public Context context;
    public CameraBinding videoState;
    public Range range;
    public P0.a0_2 zoomState;
    public L.C_2 cameraHandle;
    public Object result;
    public int flags;
    public n0.l_2 navState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the others; flags 2 becomes
        // 0x80000002.
        this.flags |= Integer.MIN_VALUE;
        return CameraCaptureKt.runExposureBracket(null, null, null, null, null, this);
    }

    public PreviewStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
