package app.panorama;

/** WhiteBalancePreset as the preset picker hands it on. */
public interface WhiteBalanceSource {
}
