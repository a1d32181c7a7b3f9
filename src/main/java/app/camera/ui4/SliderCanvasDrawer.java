/*
 * Kind 0 takes a k1.d_2 draw scope and paints a slider from three layers: a faint full-width
 * track, a grey filled part up to the knob, and the knob. Here start is the horizontal inset and
 * fraction sets the knob position along the track. Every other kind takes a ManualState and
 * returns CameraViewModel.focusLockTransform(start, fraction, manual). The two float fields
 * therefore mean different things per kind.
 */
package app.camera.ui4;

import app.camera.ui.CameraScreens;
import app.panorama.ManualState;
import com.elvavex.rcam.vm.CameraViewModel;

/**
 * One-argument callbacks selected by [kind]: kind 0 draws a slider track with its filled part
 * and knob, the other kind computes a transform from the manual state.
 */
public final class SliderCanvasDrawer implements n3.c_2 {
    public final int kind;
    public final float start;
    public final float fraction;

    public SliderCanvasDrawer(float start, float fraction, int kind) {
        this.kind = kind;
        this.start = start;
        this.fraction = fraction;
    }

    @Override
    public final Object e(Object arg) {
        switch (kind) {
            case 0: {
                k1.d_2 drawScope = (k1.d_2) arg;
                float centerY = h1.f_2.b(drawScope.d()) / 2.0f;
                float trackHeight = drawScope.K(4);
                float inset = drawScope.K(start);
                // Usable width is the full width minus the inset on both sides, floored at 1. With
                // width 300 and inset 20 it is 260.
                float width = h1.f_2.d(drawScope.d()) - (2 * inset);
                if (width < 1.0f) width = 1.0f;
                long knobColor = i1.s_2.c;
                long faint = i1.s_2.b(0.16f, knobColor);
                // Half the track height serves as the corner radius, and topTrack centres the
                // track on centerY.
                float corner = trackHeight / 2.0f;
                float topTrack = centerY - corner;
                k1.d_2.S(drawScope, faint, r1.c_2.f(inset, topTrack), CameraScreens.packFloats(width, trackHeight), a.a_2.b(corner, corner), null, 240);
                // Fraction passes through r1.c_2.s with bounds 0 and 1 and is scaled by width. If
                // that gives 0.5 with inset 20 and width 260, knobX is 150 and the filled part is
                // 130 wide.
                float knobX = (r1.c_2.s(fraction, 0.0f, 1.0f) * width) + inset;
                long filledTopLeft = r1.c_2.f(inset, topTrack);
                float filledWidth = knobX - inset;
                // A negative filled width is raised to 0.
                long filledSize = CameraScreens.packFloats(filledWidth < 0 ? 0f : filledWidth, trackHeight);
                long filledCorner = a.a_2.b(corner, corner);
                // Drawing order matters: the filled part paints over the faint track, and the knob
                // goes last on top.
                k1.d_2.S(drawScope, ComponentsKt.colorGrey, filledTopLeft, filledSize, filledCorner, null, 240);
                k1.d_2.O(drawScope, knobColor, inset, r1.c_2.f(knobX, centerY), null, 120);
                return Z2.o_2.a;
            }
            default: {
                ManualState manual = (ManualState) arg;
                return CameraViewModel.focusLockTransform(start, fraction, manual);
            }
        }
    }
}
