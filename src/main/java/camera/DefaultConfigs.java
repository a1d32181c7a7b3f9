/*
 * Builds, once at class load, a shared default CameraConfig for still capture. Options are written
 * one by one into the builder's mutable config and then turned into the immutable config through
 * OptionsBuilder.
 */
package camera;

import core.CaptureType;
import core.CameraConfig;

import core.ImageOutputConfig;
import core.OptionsBuilder;
import core.MutableConfig;
import core.ImageInputConfig;
import core.CaptureOptions;

import selection.AspectRatioStrategy;
import selection.ResolutionSelector;
import selection.ResolutionStrategy;

public final class DefaultConfigs {

    /**
     * Set only in the static block below and reused by every reader.
     */
    public static final CameraConfig defaultConfig;

    static {
        CaptureType stillCapture = CaptureType.STILL_CAPTURE;
        AspectRatioStrategy captureMode = AspectRatioStrategy.DEFAULT;
        ResolutionStrategy sizeConfiguration = ResolutionStrategy.DEFAULT;
        ResolutionSelector resolutionSelector = new ResolutionSelector(captureMode, sizeConfiguration);
        DynamicRange dynamicRange = DynamicRange.DEFAULT;
        // Only the builder's mutable config is used; the options inserted below replace or add to
        // whatever it starts with.
        ImageCaptureBuilder imageCaptureBuilder = new ImageCaptureBuilder(1);
        MutableConfig mutableConfig = imageCaptureBuilder.mutableConfig;
        // Surface priority 4, still-capture type, target aspect ratio 0 and flash mode 0 are the
        // default values written into the config.
        mutableConfig.insert(CaptureOptions.OPTION_SURFACE_PRIORITY, 4);
        mutableConfig.insert(CaptureOptions.OPTION_CAPTURE_TYPE, stillCapture);
        mutableConfig.insert(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        // The selector pairs the default aspect-ratio strategy with the default resolution
        // strategy.
        mutableConfig.insert(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, resolutionSelector);
        mutableConfig.insert(CameraConfig.OPTION_FLASH_MODE, 0);
        mutableConfig.insert(ImageInputConfig.OPTION_DYNAMIC_RANGE, dynamicRange);
        defaultConfig = new CameraConfig(OptionsBuilder.from(mutableConfig));
    }
}
