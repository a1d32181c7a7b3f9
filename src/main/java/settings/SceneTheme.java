package settings;

/** ColorLook as the manual-state update receives it. */
public interface SceneTheme {
}
