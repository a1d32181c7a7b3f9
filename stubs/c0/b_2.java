// Stand-in for CameraX video's AudioStats: the audio state (a: 0 active, 1 disabled) and the amplitude (b).
package c0;

public final class b_2 {
    public final int a;
    public final double b;

    public b_2(int audioState, double amplitude) {
        this.a = audioState;
        this.b = amplitude;
    }
}
