package scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.camera.ui4.CropBoxDragger;
import org.junit.Test;
import runtime.SnapshotState;

public class CropRulesTest {
    private CropRect result;

    /** The crop after one drag event at position (fractions of a 1000×1000 box) with the given drag amount. */
    private CropRect drag(CropRect crop, Handle handle, Float ratio, int imageWidth, int imageHeight, float x, float y, float dx, float dy) {
        result = null;
        new CropBoxDragger(new SnapshotState<>(crop, null), (n3.c_2) rect -> result = (CropRect) rect, new SnapshotState<>(ratio, null),
                imageWidth, imageHeight, new SnapshotState<>(new U1.j_2(1000L << 32 | 1000L), null), new SnapshotState<>(handle, null))
                .invoke(new t1.o_2(geometry.Offset.pack(x * 1000, y * 1000)), new h1.c_2(geometry.Offset.pack(dx * 1000, dy * 1000)));
        return result;
    }

    private static void assertRect(float left, float top, float right, float bottom, CropRect rect) {
        assertEquals(left, rect.left, 1e-5f);
        assertEquals(top, rect.top, 1e-5f);
        assertEquals(right, rect.right, 1e-5f);
        assertEquals(bottom, rect.bottom, 1e-5f);
    }

    @Test
    public void cornerStopsAtTheMinimumSizeAndTheBoxStaysInTheFrame() {
        CropRect frame = new CropRect(0.2f, 0.2f, 0.8f, 0.8f);
        // The bottom-right corner pulled past the top-left one keeps the box 0.15 wide and high.
        assertRect(0.2f, 0.2f, 0.35f, 0.35f, drag(frame, Handle.BR, null, 100, 100, 0.1f, 0.1f, 0f, 0f));
        // Moving the whole box past the right and top edges stops it at them.
        assertRect(0.4f, 0f, 1f, 0.6f, drag(frame, null, null, 100, 100, 0.5f, 0.5f, 0.5f, -0.5f));
    }

    @Test
    public void aRatioSetsTheHeightUnlessTheFrameEndsFirst() {
        CropRect frame = new CropRect(0.2f, 0.2f, 0.8f, 0.8f);
        // 1:1 on a square photo: the top-left corner at the middle gives a 0.3 square.
        assertRect(0.5f, 0.5f, 0.8f, 0.8f, drag(frame, Handle.TL, 1f, 100, 100, 0.5f, 0.5f, 0f, 0f));
        // 1:1 on a 2:1 photo wants 1.6 of the height: the top stops at the frame.
        assertRect(0f, 0f, 0.8f, 0.8f, drag(frame, Handle.TL, 1f, 100, 50, 0f, 0f, 0f, 0f));
        // 16:9 on a 4:3 photo from the bottom-right corner: height is width·0.75.
        assertRect(0.2f, 0.2f, 0.6f, 0.5f, drag(frame, Handle.BR, 16f / 9f, 160, 90 * 4 / 3, 0.6f, 0.6f, 0f, 0f));
    }

    @Test
    public void nothingMovesBeforeTheBoxHasASize() {
        result = null;
        new CropBoxDragger(new SnapshotState<>(new CropRect(0f, 0f, 1f, 1f), null), (n3.c_2) rect -> result = (CropRect) rect,
                new SnapshotState<>(null, null), 100, 100, new SnapshotState<>(new U1.j_2(0L), null), new SnapshotState<>(Handle.BR, null))
                .invoke(new t1.o_2(0L), new h1.c_2(0L));
        assertNull(result);
    }
}
