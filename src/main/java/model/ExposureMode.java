package model;

import app.panorama.WhiteBalancePreset;

/** WhiteBalancePreset under the name the white-balance reset uses. */
public interface ExposureMode {
    WhiteBalancePreset AUTO = WhiteBalancePreset.AUTO;
}
