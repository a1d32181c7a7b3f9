// Stand-in for CameraX's PreviewView: shows the preview frames (the sensor's bitmaps) in an ImageView.
package n0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class l_2 extends FrameLayout {
    private final ImageView image;
    private final n_2 meteringPointFactory = new n_2();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Bitmap latest;
    private volatile boolean posted;

    public l_2(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public F.z0_2.SurfaceProvider getSurfaceProvider() {
        return request -> request.onFrames(frame -> show((Bitmap) frame));
    }

    // Frames arrive on the camera thread; the view shows the newest one on the main thread.
    private void show(Bitmap frame) {
        latest = frame;
        if (posted) {
            return;
        }
        posted = true;
        main.post(() -> {
            posted = false;
            image.setImageBitmap(latest);
        });
    }

    // The frame on screen now, or null before the first one.
    public Bitmap getBitmap() {
        return latest;
    }

    public F.MeteringPointFactory getMeteringPointFactory() {
        synchronized (meteringPointFactory) {
            if (getWidth() > 0 && getHeight() > 0) {
                Matrix matrix = new Matrix();
                matrix.setScale(1f / getWidth(), 1f / getHeight());
                meteringPointFactory.c = matrix;
            }
        }
        return meteringPointFactory;
    }
}
