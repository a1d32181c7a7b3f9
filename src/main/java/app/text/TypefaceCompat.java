/*
 * A class whose kind field selects its toString text, combined with static helpers for
 * piecewise-linear float lookup and for building an Android Typeface from lists of font records
 * read through a ContentResolver. The typeface path loads one FontFamily per list entry, uses the
 * first as the primary family and the rest as fallbacks, and takes its style from the primary font
 * closest to a bold/italic request. Of the interface methods, c builds a G_2 from an origin
 * rectangle and the others do nothing or return false.
 */
package app.text;

import A1.c1_2;

import F.C_2;

import app.camera.CameraCaptureKt;

import i1.G_2;
import i1.I_2;
import i1.P_2;

import k.n_2;
import k.s_2;

import u0.r_2;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceCompat implements s1.a_2, P_2, j0.m_2, n_2 {
    public static TypefaceCompat sharedInstance = null;
    public final int kind;

    public TypefaceCompat(int kind) {
        this.kind = kind;
    }

    public TypefaceCompat() {
        this.kind = 12;
        new ConcurrentHashMap();
    }

    public TypefaceCompat(Context context, c1_2 owner) {
        this.kind = 19;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new q0.a_2(this));
    }

    public static final float[] getScratchArray() {
        float[] cached = r_2.s;
        // Lazily creates a 91-float array kept in r_2.s; every later caller receives that same
        // shared array.
        return cached == null ? (float[]) (r_2.s = new float[91]) : cached;
    }

    // Piecewise-linear lookup of |value| in the sorted inputs table, keeping the sign.
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // inputs must be sorted ascending and non-empty for the binary search; an exact hit
        // returns the matching output with the sign of value.
        int index = Arrays.binarySearch(inputs, abs);
        if (index >= 0) {
            return outputs[index] * signum;
        }
        // upper is the insertion point, meaning the first input greater than abs. For example,
        // with inputs {1,2,4}, outputs {10,20,40} and value -3, the search returns -3, so upper is
        // 2 and lower is 1; the fraction is (3-2)/(4-2)=0.5 and the result is -(20+20*0.5) = -30.
        int upper = -(index + 1);
        int lower = upper - 1;
        // Past the last input, the result extrapolates along the line through the origin and the
        // last point; value already carries the sign. For example, value 8 with the table above
        // gives 40/4*8 = 80.
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            return lastInput == 0.0f ? 0.0f : (lastOutput / lastInput) * value;
        }
        float lowerInput;
        float upperInput;
        float lowerOutput;
        float upperOutput;
        // Below the first input, interpolation runs from (0,0) to the first point, so abs 0.5 with
        // the first point (1,10) gives 5.
        if (lower == -1) {
            upperInput = inputs[0];
            upperOutput = outputs[0];
            lowerInput = 0.0f;
            lowerOutput = 0.0f;
        } else {
            lowerInput = inputs[lower];
            upperInput = inputs[upper];
            lowerOutput = outputs[lower];
            upperOutput = outputs[upper];
        }
        // Clamped to the range 0 to 1; equal neighbouring inputs give fraction 0 and return the
        // lower output.
        float fraction = Math.max(0.0f, Math.min(1.0f, lowerInput == upperInput ? 0.0f : (abs - lowerInput) / (upperInput - lowerInput)));
        return (((upperOutput - lowerOutput) * fraction) + lowerOutput) * signum;
    }

    public static Font findClosestFont(FontFamily family, int style) {
        // Style bit 0 requests weight 700 (otherwise 400), and bit 1 requests slant 1.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font font = family.getFont(0);
        // The family must hold at least one font. The scan keeps the strictly smallest distance,
        // so ties go to the earlier font.
        int distance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int candidateDistance = styleDistance(fontStyle, candidate.getStyle());
            if (candidateDistance < distance) {
                font = candidate;
                distance = candidateDistance;
            }
        }
        return font;
    }

    public static FontFamily loadFontFamily(j2.h_2[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (j2.h_2 fontInfo : fonts) {
            try {
                // Each record is opened read-only; a null descriptor skips that record.
                ParcelFileDescriptor descriptor = resolver.openFileDescriptor(fontInfo.a, "r", null);
                if (descriptor == null) {
                    continue;
                }
                try {
                    Font font = new Font.Builder(descriptor).setWeight(fontInfo.c).setSlant(fontInfo.d ? 1 : 0).setTtcIndex(fontInfo.b).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (Throwable e) {
                    try {
                        descriptor.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                descriptor.close();
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        // Returns null when no record produced a font, including for an empty array.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public I_2 c(long size, U1.k_2 direction, U1.b_2 density) {
        // Direction and density are ignored; the shape is a rectangle at offset 0 with the given
        // size.
        return new G_2(CameraCaptureKt.rectFromOffsetSize(0L, size));
    }

    public Typeface createFallbackTypeface(Context context, List list, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // An empty list throws at get(0), and like any Exception here it is logged and turned
            // into a null result; a null primary family also returns null.
            FontFamily family = loadFontFamily((j2.h_2[]) list.get(0), contentResolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fallback = loadFontFamily((j2.h_2[]) list.get(i), contentResolver);
                // Failed fallback entries are skipped, and the others are added in list order
                // after the primary family.
                if (fallback != null) {
                    customFallbackBuilder.addCustomFallback(fallback);
                }
            }
            return customFallbackBuilder.setStyle(findClosestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * The callbacks from here to i have empty bodies, and h always returns false.
     */
    @Override
    public void a(k.i_2 menu, boolean closing) {
    }

    @Override
    public void d() {
    }

    @Override
    public void f(j0.i_2 event) {
    }

    @Override
    public void g(C_2 target) {
    }

    @Override
    public boolean h(s_2 subMenu) {
        return false;
    }

    @Override
    public void i(j0.h_2 event) {
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle otherStyle) {
        // The weight difference is divided by 100 with integer division, and 2 is added when the
        // slants differ. For example, a bold upright request scores 3 against a 400 upright font
        // and 2 against a 700 italic one, so the italic one wins.
        return (Math.abs(fontStyle.getWeight() - otherStyle.getWeight()) / 100) + (fontStyle.getSlant() == otherStyle.getSlant() ? 0 : 2);
    }

    @Override
    public String toString() {
        // Only kind 13 gives "RectangleShape"; every other kind, including 12 and 19 set by the
        // constructors, uses Object's toString.
        switch (this.kind) {
            case 13:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
