package app.camera.ui4;

import kotlin.jvm.functions.Function0;
import geometry.Offset;
import runtime.Composer;
import shapes.Shape;
import ui.Modifier;

// The names the preview overlay gives the shared widgets and colours of ComponentsKt.
public abstract class CameraWidgets extends ComponentsKt {
    /** Text and lines drawn over the preview. */
    public static final long textColor = colorGrey;
    /** The progress ring: the light colour that colorOnAccent is drawn on. */
    public static final long accentColor = colorSurface;

    /** The focus-area grid shown while focusing by hand. */
    public static final void manualOverlay(Modifier modifier, Composer composer, int changed) { EmptyIconSlot(modifier, composer, changed); }

    /** The tap-to-focus ring. */
    public static final void focusOverlay(Offset bounds, boolean visible, Modifier modifier, Composer composer, int changed) { BoundsOverlay(bounds, visible, modifier, composer, changed); }

    public static final void lumaHistogram(int[] histogram, Modifier modifier, Composer composer, int changed) { HistogramView(histogram, modifier, composer, changed); }

    public static final void overlayButton(String label, boolean selected, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) { PillButton(label, selected, modifier, enabled, onClick, composer, changed, defaults); }

    public static final Modifier panelBackground(Modifier modifier, Shape shape) { return applyCardStyle(modifier, shape); }
}
