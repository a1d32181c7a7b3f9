// Stand-in for ImageCapture under its readable name, with takePicture to a file or MediaStore output (process).
package camera;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class CameraSession extends F.j0_2 {
    public final String label = "ImageCapture";
    private volatile Executor listenerExecutor;
    private volatile listeners.ImageCaptureListener listener;

    public CameraSession(L.k0_2 config) {
        super(config);
    }

    public void register(Executor executor, listeners.ImageCaptureListener listener) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }

    // takePicture to an output: the JPEG goes to the file, or to a new row of the MediaStore collection, then the saved callback hears its Uri.
    public void process(Executor executor, callback.OnImageCapturedCallback inMemory, OnImageSavedCallback onDisk, requests.Request output, requests.Request secondary) {
        if (inMemory != null) {
            takePicture(executor, inMemory);
            return;
        }
        b0.b_2 cam = camera;
        if (cam == null) {
            executor.execute(() -> onDisk.onError(new CaptureException(4, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        cam.submit(() -> {
            Uri saved;
            try {
                F.ImageProxy image = capture(cam);
                java.nio.ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] jpeg = new byte[buffer.remaining()];
                buffer.get(jpeg);
                if (output.file != null) {
                    try (OutputStream out = new FileOutputStream(output.file)) {
                        out.write(jpeg);
                    }
                    saved = Uri.fromFile(output.file);
                } else {
                    saved = output.contentResolver.insert(output.saveCollection, output.contentValues);
                    if (saved == null) {
                        throw new java.io.IOException("Failed to insert a MediaStore row");
                    }
                    try (OutputStream out = output.contentResolver.openOutputStream(saved)) {
                        if (out == null) {
                            throw new java.io.IOException("Failed to open " + saved);
                        }
                        out.write(jpeg);
                    }
                }
            } catch (Exception e) {
                // Every failure, including one from the capture itself, is reported here as code
                // 1, the file I/O error, whereas ImageCapture reports a failed capture as
                // ERROR_CAPTURE_FAILED.
                executor.execute(() -> onDisk.onError(new CaptureException(1, "Failed to write the image", e)));
                return;
            }
            executor.execute(() -> onDisk.onImageSaved(saved));
        });
    }

    // Stand-in for ImageCapture.OnImageSavedCallback.
    public interface OnImageSavedCallback {
        /**
         * Gets the saved Uri itself, whereas ImageCapture's callback gets an OutputFileResults
         * that holds it.
         */
        void onImageSaved(Uri savedUri);

        void onError(F.ImageCaptureException error);
    }
}
