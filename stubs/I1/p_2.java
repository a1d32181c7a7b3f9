// Stand-in for androidx.compose.ui.text.ParagraphInfo (a = the paragraph), under its minified name.
package I1;

public final class p_2 {
    public final Paragraph a;

    public p_2(Paragraph paragraph) {
        this.a = paragraph;
    }

    /** androidx.compose.ui.text.Paragraph: g = paint(canvas, brush, alpha, shadow, decoration, drawStyle), b = height. */
    public interface Paragraph {
        void g(i1.q_2 canvas, i1.o_2 brush, float alpha, i1.O_2 shadow, T1.j_2 decoration, k1.e_2 drawStyle);

        float b();
    }
}
