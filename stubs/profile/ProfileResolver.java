// Stand-in for CameraX's VideoConfigUtil.resolveVideoMimeInfo: AVC unless the recorder config asks otherwise.
package profile;

public class ProfileResolver {
    public static ResolvedProfile resolve(camera.DynamicRange dynamicRange, app.camera2.RecorderConfig config, Object encoderProfiles) {
        return new ResolvedProfile("video/avc", null);
    }
}
