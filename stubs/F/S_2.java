// Stand-in for CameraX's use-case builders (kind 0 ImageAnalysis, 1 ImageCapture, 2 Preview; or VideoCapture for a Recorder): b is the mutable config, a() returns it, c() builds the ImageCapture.
package F;

public class S_2 {
    public final L.u0_2 b = new L.u0_2();
    public final int kind;

    public S_2(int kind) {
        this.kind = kind;
    }

    public S_2(app.camera2.H_2 recorder) {
        this.kind = 3;
        b.o(d0.a_2.a, recorder);
    }

    public L.u0_2 a() {
        return b;
    }

    public j0_2 c() {
        L.k0_2 config = new L.k0_2(L.y0_2.a(b));
        L.m0_2.v(config);
        return new camera.CameraSession(config);
    }
}
