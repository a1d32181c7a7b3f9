// Stand-in for the Recorder's bitrate setter: a consumer that sets the video spec's target bitrate.
package app.camera2;

public final class C_2 implements l2.a_2 {
    public final int bitrate;

    public C_2(int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public void a(Object videoSpec) {
        ((c0.e0_2) videoSpec).bitrate = bitrate;
    }
}
