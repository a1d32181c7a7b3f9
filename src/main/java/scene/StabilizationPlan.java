package scene;

/** What the session asks for: the camera's EIS, the RCam stabiliser, how sure it is, and why. */
public final class StabilizationPlan {
    public final boolean builtInEis;
    public final boolean rcamActive;
    public final StabilizationLevel level;
    public final String message;

    public StabilizationPlan(boolean builtInEis, boolean rcamActive, StabilizationLevel level, String message) {
        this.builtInEis = builtInEis;
        this.rcamActive = rcamActive;
        this.level = level;
        this.message = message;
    }
}
