package app.camera.ui4;

/** The editor tool that is open; NONE shows only the picture. */
public enum CameraTool {
    NONE,
    CROP,
    ROTATE,
    LIGHT,
    CONTRAST,
    WB,
    SAT,
    SHARP
}
