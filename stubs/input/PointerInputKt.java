// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(key, block).
package input;

import content.ContentHost;
import kotlin.jvm.functions.Function2;

public final class PointerInputKt {
    public static b1.o_2 pointerInput(ui.Modifier modifier, Object key, Function2 block) {
        return ui.ModifierCompanion.with(modifier, "pointer", key, block);
    }

    /**
     * Runs a pointer-input block for one touch at this fraction of the node's width, half-way down: the gesture
     * detectors that the block calls (x0.*, w0.*) hand that touch to their callbacks and return.
     */
    public static void gesture(ContentHost.Node node, Function2 block, float fraction) {
        long size = node.size();
        gesture(block, new Touch(geometry.Offset.pack(geometry.Offset.x(size) * fraction, geometry.Offset.y(size) / 2), ContentHost.metrics.density));
    }

    /** Runs a pointer-input block for this touch, tap, double tap, drag or pinch. */
    public static void gesture(Function2 block, Touch touch) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> block.invoke(touch, continuation));
    }

    /** The PointerInputScope of one touch: where it lands, then how many taps, or how far it moves and spreads. */
    public static final class Touch implements androidx.compose.ui.input.pointer.PointerInputScope {
        public final long position;
        private final float density;
        /** 1 for a touch, 2 for a double tap, 0 for a drag or pinch (no tap). */
        public final int taps;
        /** How far the finger, or the centre of two, moves. */
        public final long pan;
        /** How much two fingers spread apart; 1 for one finger. */
        public final float zoom;

        Touch(long position, float density) {
            this(position, density, 1, 0L, 1f);
        }

        public Touch(long position, float density, int taps, long pan, float zoom) {
            this.position = position;
            this.density = density;
            this.taps = taps;
            this.pan = pan;
            this.zoom = zoom;
        }

        @Override
        public float a() {
            return density;
        }
    }
}
