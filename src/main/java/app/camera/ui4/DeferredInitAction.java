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
    public final Object settings;
    public final Object context;
    public final Object state;
    public final Object list2;
    public final Object list;

    /**
     * The field names follow kind 0. For kind 1 they hold the q.P_2 target and its arguments, so
     * context holds an ArrayList and state holds a LinkedHashMap.
     */
    public DeferredInitAction(CameraViewModel model, CoroutineScope settings, Context context,
                       P0.a0_2 state, n0.l_2 list2, P0.a0_2 list) {
        this.kind = 0;
        this.model = model;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.list2 = list2;
        this.list = list;
    }

    public DeferredInitAction(q.P_2 model, q.O_2 settings, ArrayList context,
                       LinkedHashMap state, List list, ArrayList list2) {
        this.kind = 1;
        this.model = model;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.list = list;
        this.list2 = list2;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // list2 is passed before list, matching this constructor's parameter order.
                CameraCaptureKt.onShutterPressed(
                        (CameraViewModel) this.model,
                        (CoroutineScope) this.settings,
                        (Context) this.context,
                        (P0.a0_2) this.state,
                        (n0.l_2) this.list2,
                        (P0.a0_2) this.list
                );
                return Z2.o_2.a;
            default:
                // Kind 1 returns whatever q.P_2.a returns rather than Z2.o_2.a, and it passes list
                // before list2.
                return ((q.P_2) this.model).a(
                        (q.O_2) this.settings,
                        (ArrayList) this.context,
                        (LinkedHashMap) this.state,
                        (List) this.list,
                        (ArrayList) this.list2
                );
        }
    }
}
