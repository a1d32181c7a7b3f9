// Stand-in for Compose text's shader lambdas that R8 merged into one class, under its minified name.
package A1;

/** A ShaderBrush's shader at a size: i1.p_2.a(size). The span form (kind, span) belongs to text painting, which nothing here does. */
public final class g0 implements kotlin.jvm.functions.Function0 {
    private final Object brush;
    private final long size;

    public g0(Object brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    public g0(int kind, Object span) {
        this.brush = null;
        this.size = 0L;
    }

    @Override
    public Object invoke() {
        if (brush == null) throw new UnsupportedOperationException("Text is not painted here");
        return ((i1.p_2) brush).a(size);
    }
}
