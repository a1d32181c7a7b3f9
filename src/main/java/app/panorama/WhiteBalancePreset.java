package app.panorama;

/** A white-balance preset with the Camera2 AWB mode it sends; AUTO also honours the AWB lock. */
public enum WhiteBalancePreset implements WhiteBalanceSource, manual.PanoramaAxis {
    AUTO(1, "Otomatis"),
    DAYLIGHT(5, "Siang"),
    CLOUDY(6, "Berawan"),
    SHADE(8, "Teduh"),
    INCANDESCENT(2, "Pijar"),
    FLUORESCENT(3, "Neon");

    public final int awbMode;
    public final String label;

    WhiteBalancePreset(int awbMode, String label) {
        this.awbMode = awbMode;
        this.label = label;
    }
}
