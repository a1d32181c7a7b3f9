// Stand-in for CameraX's ImageProxy: a camera image held in memory, as YUV_420_888 planes or one JPEG plane.
package F;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

public class ImageProxy implements q0_2, camera.ImageData {
    public final int format;
    public final int width;
    public final int height;
    private final camera.ImagePlane[] planes;
    private final camera.ImageInfo info;
    private final Runnable onClose;
    private boolean closed;

    public ImageProxy(int format, int width, int height, camera.ImagePlane[] planes, camera.ImageInfo info, Runnable onClose) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
        this.info = info;
        this.onClose = onClose;
    }

    // A JPEG image: one plane holding the whole file.
    public static ImageProxy jpeg(byte[] bytes, int width, int height, Runnable onClose) {
        return new ImageProxy(ImageFormat.JPEG, width, height, new camera.ImagePlane[]{plane(bytes, 0, 0)},
                new camera.ImageInfo(0, System.nanoTime()), onClose);
    }

    // A YUV_420_888 image of the bitmap in full-range BT.601, as camera frames come: a full Y plane and 2x2-subsampled U and V planes.
    public static ImageProxy yuv(Bitmap bitmap, Runnable onClose) {
        // Odd sizes drop their last column or row so each U and V sample covers a full 2x2 block:
        // a 5x3 bitmap gives a 4x2 image.
        int w = bitmap.getWidth() & ~1;
        int h = bitmap.getHeight() & ~1;
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, w, h);
        byte[] y = new byte[w * h];
        byte[] u = new byte[w * h / 4];
        byte[] v = new byte[w * h / 4];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int c = argb[row * w + col];
                int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                y[row * w + col] = (byte) clamp(77 * r + 150 * g + 29 * b + 128 >> 8);
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int i = (row / 2) * (w / 2) + col / 2;
                    u[i] = (byte) clamp((-43 * r - 85 * g + 128 * b + 128 >> 8) + 128);
                    v[i] = (byte) clamp((128 * r - 107 * g - 21 * b + 128 >> 8) + 128);
                }
            }
        }
        camera.ImagePlane[] planes = {plane(y, w, 1), plane(u, w / 2, 1), plane(v, w / 2, 1)};
        return new ImageProxy(ImageFormat.YUV_420_888, w, h, planes, new camera.ImageInfo(0, System.nanoTime()), onClose);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }

    private static camera.ImagePlane plane(byte[] data, int rowStride, int pixelStride) {
        return new camera.ImagePlane() {
            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(data);
            }

            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }
        };
    }

    @Override
    public int getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public camera.ImagePlane[] getPlanes() {
        return planes;
    }

    @Override
    public camera.ImagePlane[] g() {
        return planes;
    }

    @Override
    public camera.ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (onClose != null) {
            onClose.run();
        }
    }
}
