// Stand-in for CameraX's ImageCapture: takes a JPEG of what the sensor sees, with the camera's exposure, zoom and request options.
package F;

import android.graphics.ImageFormat;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public ImageCapture(L.k0_2 config) {
        super(config);
    }

    /**
     * Fixed at 2 (flash off) whatever the config holds, unlike CameraX, where the mode follows
     * setFlashMode; so every still asks for CONTROL_AE_MODE_ON.
     */
    protected int flashMode() {
        return 2;
    }

    public void takePicture(Executor executor, callback.OnImageCapturedCallback callback) {
        b0.b_2 cam = camera;
        if (cam == null) {
            executor.execute(() -> callback.onError(new camera.CaptureException(4, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        cam.submit(() -> {
            ImageProxy image;
            try {
                image = capture(cam);
            } catch (RuntimeException e) {
                executor.execute(() -> callback.onError(new camera.CaptureException(2, "Capture failed", e)));
                return;
            }
            executor.execute(() -> {
                try {
                    callback.onImage(image);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        });
    }

    // One still: the scene at the selected JPEG size, compressed at the configured quality; the still request is recorded on the camera.
    protected ImageProxy capture(b0.b_2 cam) {
        Size size = resolution(ImageFormat.JPEG, new Size(2048, 1536));
        int mode = (Integer) useCaseConfig.config.retrieveOption(L.k0_2.U, 1);
        int quality = (Integer) useCaseConfig.config.retrieveOption(L.k0_2.c0, mode == 0 ? 100 : 95);
        Map<CaptureRequest.Key<?>, Object> still = new LinkedHashMap<>(requestOptions());
        still.put(CaptureRequest.JPEG_QUALITY, (byte) quality);
        int flash = flashMode();
        still.put(CaptureRequest.CONTROL_AE_MODE, flash == 0 ? CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                : flash == 1 ? CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH : CaptureRequest.CONTROL_AE_MODE_ON);
        cam.requestControl.captureStill(still);
        byte[] jpeg = b0.CameraSensor.jpeg(cam.render(size.getWidth(), size.getHeight()), quality);
        return ImageProxy.jpeg(jpeg, size.getWidth(), size.getHeight(), null);
    }
}
