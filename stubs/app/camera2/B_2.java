// Stand-in for the audio encoder callback that holds its audio source (T).
package app.camera2;

public class B_2 {
    public final f0.c_2 T;

    public B_2(f0.c_2 audioSource) {
        this.T = audioSource;
    }
}
