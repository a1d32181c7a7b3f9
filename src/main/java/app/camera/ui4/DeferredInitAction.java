package app.camera.ui4;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import app.camera.CameraCaptureKt;
import com.elvavex.rcam.vm.CameraViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Nullary callbacks with captured arguments: kind 0 runs the shutter handler, kind 1 forwards
 * to the launcher.
 */
public final class DeferredInitAction implements n3.a_2 {
    public final int kind;
    public final Object model;
    public final Object scope;
    public final Object context;
    public final Object bindingState;
    public final Object previewView;
    public final Object previewTick;

    /**
     * The field names follow kind 0. For kind 1 they hold the q.P_2 target and its arguments, so
     * context holds an ArrayList and bindingState holds a LinkedHashMap.
     */
    public DeferredInitAction(CameraViewModel model, CoroutineScope scope, Context context,
                       P0.a0_2 bindingState, n0.l_2 previewView, P0.a0_2 previewTick) {
        this.kind = 0;
        this.model = model;
        this.scope = scope;
        this.context = context;
        this.bindingState = bindingState;
        this.previewView = previewView;
        this.previewTick = previewTick;
    }

    public DeferredInitAction(q.P_2 target, q.O_2 config, ArrayList outputs,
                       LinkedHashMap options, List list, ArrayList extras) {
        this.kind = 1;
        this.model = target;
        this.scope = config;
        this.context = outputs;
        this.bindingState = options;
        this.previewTick = list;
        this.previewView = extras;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // The arguments go in the kind 0 constructor's parameter order.
                CameraCaptureKt.onShutterPressed(
                        (CameraViewModel) this.model,
                        (CoroutineScope) this.scope,
                        (Context) this.context,
                        (P0.a0_2) this.bindingState,
                        (n0.l_2) this.previewView,
                        (P0.a0_2) this.previewTick
                );
                return Z2.o_2.a;
            default:
                // Kind 1 returns whatever q.P_2.a returns rather than Z2.o_2.a, and passes its
                // arguments in its constructor's order (list before extras).
                return ((q.P_2) this.model).a(
                        (q.O_2) this.scope,
                        (ArrayList) this.context,
                        (LinkedHashMap) this.bindingState,
                        (List) this.previewTick,
                        (ArrayList) this.previewView
                );
        }
    }
}
