// Stand-in for MediaSpec.Builder (U = audio spec, W = video spec, V = output format; e = configureVideo, which hands a copy of the video spec to the consumer).
package A;

public class e_2 {
    public final int kind;
    public Object U;
    public int V;
    public Object W;

    public e_2(int kind) {
        this.kind = kind;
    }

    public void e(l2.a_2 configureVideo) {
        c0.e0_2 spec = ((c0.e0_2) W).copy();
        configureVideo.a(spec);
        W = spec;
    }
}
