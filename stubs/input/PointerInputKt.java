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
        Touch touch = new Touch(geometry.Offset.pack(geometry.Offset.x(size) * fraction, geometry.Offset.y(size) / 2), ContentHost.metrics.density);
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> block.invoke(touch, continuation));
    }

    /** The PointerInputScope of one touch. */
    public static final class Touch implements androidx.compose.ui.input.pointer.PointerInputScope {
        public final long position;
        private final float density;

        Touch(long position, float density) {
            this.position = position;
            this.density = density;
        }

        @Override
        public float a() {
            return density;
        }
    }
}
