/*
 * Accepts JPEG frames of a left-to-right pan one at a time. Each kept frame's ARGB pixels go into
 * frames and its x position into offsets, which PanoramaUtils reads to stitch. Each new frame is
 * compared with the previous one on a grid of every fourth pixel. It is kept only if it has the
 * same size, steps 18–55% of the width with little vertical drift and still fits a three-width
 * panorama, and it is brightness-matched before storing.
 */
package app.panorama;

import android.graphics.Bitmap;

import a3.n_2;

import r1.c_2;

import scene.AlignmentResult;
import scene.PixelOps;

import java.util.ArrayList;

public final class PanoramaState {
    public final ArrayList<int[]> frames = new ArrayList<>();
    public final ArrayList<Integer> offsets = new ArrayList<>();

    public int width;
    public int height;
    public int blockWidth;
    public int blockHeight;
    public int[] lastPixels;
    public boolean stitchBlocked;

    public int failuresInRow;

    public final boolean addFrame(byte[] jpegData) {
        Bitmap bmp = PanoramaUtils.decodeScaled(jpegData, 1280);
        if (bmp == null) return false;

        int fw = bmp.getWidth();
        int fh = bmp.getHeight();

        int[] pixels = new int[fw * fh];
        bmp.getPixels(pixels, 0, fw, 0, 0, fw, fh);
        bmp.recycle();

        if (frames.isEmpty()) {
            frames.add(pixels);
            offsets.add(0);

            width = fw;
            height = fh;

            // The first frame fixes the size and the sampling grid, e.g. 1280x960 gives a 320x240
            // grid; max(1, …) keeps the grid non-empty for frames under four pixels wide or tall.
            blockWidth = Math.max(1, width / 4);
            blockHeight = Math.max(1, height / 4);

            lastPixels = new int[blockWidth * blockHeight];

            for (int y = 0; y < blockHeight; y++) {
                for (int x = 0; x < blockWidth; x++) {
                    lastPixels[y * blockWidth + x] = pixels[(x * 4) + (y * 4) * fw];
                }
            }
            return true;
        }

        if (fw != width || fh != height || lastPixels == null) return false;

        int[] current = new int[blockWidth * blockHeight];
        PixelOps.strideCopy(fw, blockWidth, blockHeight, 4, pixels, current);

        // The search reaches the largest step and drift that are accepted below (55% of the width, 1/8 of the height).
        AlignmentResult align = PixelOps.findBestAlignmentByLuma(blockWidth, blockHeight, blockWidth * 55 / 100, blockHeight / 8, lastPixels, current);

        if (!align.isFound()) return false;

        // The alignment works in grid units; multiplying by 4 converts back to pixels.
        // The scene moves against the camera: panning right shifts it left in this frame.
        int dx = -align.offsetX * 4;
        int dy = -align.offsetY * 4;

        if (Math.abs(dy) > height / 8) return false;

        float ratio = (float) dx / width;

        // With width 1280, offsetX -80 gives dx 320 and ratio 0.25, so the frame is kept. offsetX
        // -40 gives 0.125 and is rejected, as is any leftward move.
        if (ratio < 0.18f || ratio > 0.55f) return false;

        int lastOffset = ((Number) n_2.v0(offsets)).intValue();
        int nextOffset = lastOffset + dx;
        int nextWidthMax = width + Math.max(0, nextOffset);
        int widthMax = width * 3;

        // Stop once the capped panorama width can no longer hold the next frame
        if (Math.min(nextWidthMax, widthMax) < nextOffset + width) {
            stitchBlocked = true;
            return false;
        }

        double lastLuma = PanoramaUtils.averageLuma(lastPixels);
        double curLuma = PanoramaUtils.averageLuma(current);

        // The gain scales the new frame toward the previous grid's brightness. A current luma
        // under 1 is treated as 1, so a black frame cannot cause a division by zero.
        float gain = (float) (lastLuma / (curLuma < 1 ? 1 : curLuma));
        gain = c_2.s(gain, 0.6f, 1.6f);

        // Gains within 2% of 1 leave the pixels untouched; otherwise each channel is scaled and
        // alpha is forced opaque.
        if (Math.abs(gain - 1f) > 0.02f) {
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                int r = c_2.t((int)(((p >> 16) & 0xFF) * gain), 0, 255);
                int g = c_2.t((int)(((p >> 8) & 0xFF) * gain), 0, 255);
                int b = c_2.t((int)((p & 0xFF) * gain), 0, 255);
                pixels[i] = (0xFF << 24) | (r << 16) | (g << 8) | b;
            }
        }

        // The new grid becomes the reference for the next frame, without the gain applied to it.
        lastPixels = current;
        frames.add(pixels);
        offsets.add(nextOffset);
        return true;
    }
}
