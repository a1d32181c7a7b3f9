// Stand-in for camera-pipe's session mode selection (isCustom).
package L;

public class ModeSelection {
    public final boolean custom;

    public ModeSelection(boolean custom) {
        this.custom = custom;
    }

    public boolean isCustom() {
        return custom;
    }
}
