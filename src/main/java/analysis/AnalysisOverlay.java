package analysis;

import com.elvavex.rcam.vm.CameraViewModel;
import drawing.DrawScope;
import face.ScratchBuffers;
import geometry.Offset;
import graphics.ColorUtils;
import graphics.GraphicsFactory;

/**
 * The preview's analysis layer (the one kind the code builds, 4): the overlays that are switched
 * on, drawn from the frame's 64 x 48 luma grid (ScratchBuffers.lumaGrid, 0..255). Each cell
 * gets one colour: false colour first, then clip map, zebra and peaking on top; the waveform is a
 * dot per cell in the lower third, higher for brighter cells.
 */
public final class AnalysisOverlay implements n3.c_2 {
    public static final int COLUMNS = 64;
    public static final int ROWS = 48;
    public final Object frame;
    public final int kind;
    public final Object viewModel;

    public AnalysisOverlay(Object frame, int kind, Object viewModel) {
        this.frame = frame;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object arg) {
        DrawScope scope = (DrawScope) arg;
        CameraViewModel vm = (CameraViewModel) viewModel;
        int[] luma = ((ScratchBuffers) frame).lumaGrid;
        float width = Offset.x(scope.getSize());
        float height = Offset.y(scope.getSize());
        float cellW = width / COLUMNS;
        float cellH = height / ROWS;
        long cellSize = Offset.pack(cellW, cellH);
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                int y = luma[row * COLUMNS + col];
                long color = 0L;
                if (vm.getFalseColorEnabled()) {
                    color = ColorUtils.withAlpha(0.45f, falseColor(y));
                }
                if (vm.getClipMapEnabled() && (y >= 250 || y <= 5)) {
                    color = GraphicsFactory.colorOf(y >= 250 ? 0xFFFF3B30L : 0xFF2F6BFFL);
                }
                // Diagonal bands over the near-white cells.
                if (vm.getZebraEnabled() && y >= 242 && (row + col) % 4 < 2) {
                    color = ColorUtils.withAlpha(0.6f, ColorUtils.colorWhite);
                }
                // A sharp edge shows as a large step to the right or downward neighbour.
                if (vm.getPeakingEnabled() && (col + 1 < COLUMNS && Math.abs(y - luma[row * COLUMNS + col + 1]) > 40
                        || row + 1 < ROWS && Math.abs(y - luma[(row + 1) * COLUMNS + col]) > 40)) {
                    color = GraphicsFactory.colorOf(0xFF34C759L);
                }
                if (color != 0L) {
                    scope.drawRect(color, Offset.pack(col * cellW, row * cellH), cellSize, null);
                }
                if (vm.getWaveformEnabled()) {
                    float dotY = height - height / 3 * y / 255f;
                    scope.drawRect(ColorUtils.withAlpha(0.5f, ColorUtils.colorWhite), Offset.pack(col * cellW, dotY), Offset.pack(cellW, scope.toPx(1)), null);
                }
            }
        }
        return Z2.o_2.a;
    }

    /** Exposure zones: blue for shadows, grey for the middle, yellow and red toward white. */
    private static long falseColor(int y) {
        if (y < 26) return GraphicsFactory.colorOf(0xFF3A2BFFL);
        if (y < 90) return GraphicsFactory.colorOf(0xFF2F9BFFL);
        if (y < 150) return GraphicsFactory.colorOf(0xFF8E8E93L);
        if (y < 215) return GraphicsFactory.colorOf(0xFFFFD60AL);
        return GraphicsFactory.colorOf(0xFFFF3B30L);
    }
}
