// Stand-in for CameraX video's Recording under its minified name.
package app.camera2;

public class J_2 extends ActiveRecording {
    public J_2(H_2 recorder, long id, c0.q_2 outputOptions, boolean finalizedOnCreation) {
        super(recorder, id, outputOptions, finalizedOnCreation);
    }
}
