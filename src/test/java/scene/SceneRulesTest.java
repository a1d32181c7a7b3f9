/*
 * Checks scene rules with fixed inputs. Uniform grey pixels are classified into swatches, and the
 * swatches are mapped to corrections. The chroma lookup table is checked for identity and for
 * opposite shifts. The warper's source mapping is pinned at two points. Watermark style lookup and
 * stabiliser order are tied to stored numbers.
 */
package scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.Arrays;

import media.PlaneBuffer;
import org.junit.Test;

public class SceneRulesTest {
    /**
     * Builds count opaque pixels whose red, green and blue all equal level: grey(30, 64) gives 64
     * copies of 0xFF1E1E1E, which fill the 8x8 image passed to fromPixels.
     */
    private static int[] grey(int level, int count) {
        int[] pixels = new int[count];
        Arrays.fill(pixels, 0xFF000000 | level << 16 | level << 8 | level);
        return pixels;
    }

    @Test
    public void darkFlatAndBalancedScenesGetTheirSwatch() {
        assertEquals(PaletteSwatch.DARK, PaletteUtil.classify(PaletteUtil.fromPixels(8, 8, grey(30, 64))));
        assertEquals(PaletteSwatch.FLAT, PaletteUtil.classify(PaletteUtil.fromPixels(8, 8, grey(128, 64))));
        // This SceneInfo is built directly rather than from pixels, and it must fall into no
        // swatch.
        assertEquals(PaletteSwatch.NONE, PaletteUtil.classify(new SceneInfo(0.5f, 0.3f, 0.4f, 0f, 0f, 0.1f, 0f, 0f)));
        // Only a real correction moves the exposure; the neutral one leaves every value at 0.
        assertEquals(0.5f, PaletteUtil.paletteFor(PaletteSwatch.DARK).exposure, 0f);
        assertEquals(0f, PaletteUtil.paletteFor(PaletteSwatch.NONE).exposure, 0f);
    }

    @Test
    public void neutralChromaTableIsIdentityAndWarmthPullsCbAndCrApart() {
        int[] identity = new int[256];
        for (int i = 0; i < 256; i++) identity[i] = i;
        // With the neutral palette and factor 1, every entry of the 256-entry table maps to
        // itself.
        assertArrayEquals(identity, PaletteUtil.shiftedTable(PaletteUtil.NEUTRAL, 1f));
        PaletteResult warm = new PaletteResult(0f, 0f, 0.5f, 0f, 0f, 0f, 0f, 0f);
        // Warmth 0.5 moves entry 128 up by 20 with factor 1 and down by 20 with factor -1, so the
        // sign of the factor alone sets the direction.
        assertEquals(148, PaletteUtil.shiftedTable(warm, 1f)[128]);
        assertEquals(108, PaletteUtil.shiftedTable(warm, -1f)[128]);
    }

    @Test
    public void warperZoomsAboutTheCentreAndShifts() {
        PlaneBuffer plane = new PlaneBuffer(ByteBuffer.allocate(16), 4, 1);
        // One 16-byte plane stands in for all six, since only sourcePosition is exercised and no
        // pixels are read.
        FrameWarper warper = new FrameWarper(4, 4, 2f, plane, plane, plane, plane, plane, plane, null);
        // Pins sourcePosition(0, 0, 4) at 0.75, which is 1.5 minus 0.75.
        assertEquals(1.5f, warper.sourcePosition(0f, 0, 4) + 0.75f, 1e-6f);
        assertEquals(2.75f, warper.sourcePosition(1f, 2, 4), 1e-6f);
    }

    @Test
    public void watermarkStyleAndStabiliserOrderFollowTheStoredNumbers() {
        // Stored numbers outside the usual range, such as -3 and 9, still resolve to a style
        // instead of failing.
        assertEquals(WatermarkStyle.FRAME, PixelOps.styleOf(-3));
        assertEquals(WatermarkStyle.POLAROID, PixelOps.styleOf(9));
        // Stabiliser choices follow the entry order, so AUTO must stay first and the count at
        // four; reordering or adding entries fails here.
        assertEquals(StabilizationMethod.AUTO, StabilizationMethod.getEntries().get(0));
        assertEquals(4, StabilizationMethod.getEntries().size());
    }
}
