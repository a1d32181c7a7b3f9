// Stand-in for CameraX's observer of the codec config registry: keeps the latest config it hears of.
package L;

public class K_2 implements w0_2 {
    public final int kind;
    public final F.H0_2 factory;
    public volatile Object latest;

    public K_2(int kind, F.H0_2 factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public void a(Object value) {
        latest = value;
    }
}
