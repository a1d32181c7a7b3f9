// Stand-in for androidx.compose.ui.Alignment.Companion, under its minified name.
package b1;

import ui.Alignments;

/**
 * Compose's Alignment.Companion also defines TopCenter, CenterStart and other alignments, which
 * this stub lacks.
 */
public final class b_2 {
    public static final g_2 T = Alignments.TopStart;
    public static final g_2 U = Alignments.TopEnd;
    public static final g_2 X = Alignments.Center;
    public static final g_2 a0 = Alignments.BottomCenter;
    public static final g_2 b0 = Alignments.BottomEnd;
    public static final Alignments.Of c0 = Alignments.CenterVertically;
    public static final e_2 e0 = Alignments.Start;
    public static final e_2 f0 = Alignments.CenterHorizontally;
}
