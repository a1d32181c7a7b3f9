/*
 * Compares two objects by one of four rules chosen by mode, with target supplying what the rule
 * needs: a Rect for mode 1, a selector array for mode 2, and a ProximityComparator for any other
 * mode above 2. Results follow the usual Comparator sign, so lower ranks sort first.
 */
package app.sort;

import app.camera.ui4.ProximityComparator;

import F.z0_2;

import L.l_2;

import Z.d_2;

import a.a_2;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;

import java.util.Comparator;

import n3.c_2;

/** Comparator gabungan: mode 0 urut berdasar jenis kelas surface, 1 berdasar selisih ukuran ke Rect, 2 berdasar selector, lainnya lewat fungsi pembanding. */
public final class SortComparator implements Comparator {

    public final int mode;
    public final Object target;

    public SortComparator(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0: {
                l_2 snapA = (l_2) a;
                l_2 snapB = (l_2) b;
                Class classA = snapA.a.j;
                // Rank is 2 when the class at .a.j is MediaCodec, 0 for z0_2 or d_2, and 1 for any
                // other class, so MediaCodec entries sort last.
                int priorityA = 2;
                if (classA != MediaCodec.class) {
                    priorityA = (classA == z0_2.class || classA == d_2.class) ? 0 : 1;
                }
                Class classB = snapB.a.j;
                int priorityB = 2;
                if (classB != MediaCodec.class) {
                    priorityB = (classB == z0_2.class || classB == d_2.class) ? 0 : 1;
                }
                return priorityA - priorityB;
            }
            case 1: {
                Size sizeA = (Size) a;
                Size sizeB = (Size) b;
                Rect targetRect = (Rect) target;
                // The score is the summed width and height distance from the target Rect. For a
                // 1920x1080 Rect, 1280x720 scores 640 + 360 = 1000 and 1920x1088 scores 8, so
                // 1920x1088 sorts first.
                int scoreA = Math.abs(sizeA.getWidth() - targetRect.width()) + Math.abs(sizeA.getHeight() - targetRect.height());
                int scoreB = Math.abs(sizeB.getWidth() - targetRect.width()) + Math.abs(sizeB.getHeight() - targetRect.height());
                return scoreA - scoreB;
            }
            case 2: {
                c_2[] selectors = (c_2[]) target;
                int result = 0;
                // Selectors are tried in order and the first non-zero comparison wins; an empty
                // array leaves the result at 0.
                for (int i = 0; i < selectors.length && result == 0; i++) {
                    result = a_2.s((Comparable) selectors[i].e(a), (Comparable) selectors[i].e(b));
                }
                return result;
            }
            default: {
                ProximityComparator proximity = (ProximityComparator) target;
                return ((Number) proximity.invoke(a, b)).intValue();
            }
        }
    }
}
