// Stand-in for CameraX's resolved MIME type and video profile for a recording.
package profile;

public class ResolvedProfile {
    public final String mimeType;
    public final core.VideoProfile videoProfile;

    public ResolvedProfile(String mimeType, core.VideoProfile videoProfile) {
        this.mimeType = mimeType;
        this.videoProfile = videoProfile;
    }
}
