/*
 * Merges a burst of JPEG frames into one saved image. Each frame is decoded at the given sample
 * size. It is aligned to the first decoded frame by comparing reduced grids sampled with step 8,
 * then blended into a shared pixel buffer. The blended result then gets a gamma table, a tone
 * curve, an optional colour matrix, sharpening and an optional watermark, and is saved as a JPEG
 * at quality 95. Progress runs from 40 up to 90 during decoding, then 92, then 100.
 */
package app.panorama;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.functions.Function1;
import scene.AlignmentResult;
import scene.ImageUtils;
import scene.PixelOps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class HdrMerger {
	/**
	 * A single thread means merges submitted by capture callbacks run in order, never in parallel.
	 */
	public static final ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Returns true once the JPEG is saved, and false when no frame decodes to a non-empty bitmap.
	 */
	public static final boolean mergeAndSave(Context context, ArrayList frames, float[] colorMatrix, float sharpen, Overlay watermark, Function1 progress, int inSampleSize) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = inSampleSize;
		int total = frames.size();
		// Clamping to 1 keeps the progress division from dividing by zero.
		if(total < 1) {
			total = 1;
		}

		Iterator iterator = frames.iterator();
		int index = 0;
		int blendedCount = 0;
		int baseWidth = 0;
		int baseHeight = 0;
		int blocksX = 0;
		int blocksY = 0;
		int[] accumulated = null;
		int[] reference = null;

		while(iterator.hasNext()) {
			int nextIndex = index + 1;
			byte[] data = (byte[])iterator.next();
			// Index counts every frame, including skipped ones. With 5 frames, index 2 reports
			// 2*50/5+40 = 60 and the last reports 80, so this stays below 90.
			progress.invoke(index * 50 / total + 40);
			Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length, options);
			if(frame != null) {
				int width = frame.getWidth();
				int height = frame.getHeight();
				if(width != 0 && height != 0) {
					int pixelCount = width * height;
					int[] pixels = new int[pixelCount];
					frame.getPixels(pixels, 0, width, 0, 0, width, height);
					// The pixels are already copied into the array, so the bitmap's memory is
					// freed at once.
					frame.recycle();
					if(reference == null) {
						// The first decoded frame becomes the alignment reference.
						blocksX = Math.max(1, width / 8);
						// A 4000x3000 frame gives a 500x375 grid. The minimum of 1 keeps images
						// smaller than 8 pixels from getting an empty grid.
						blocksY = Math.max(1, height / 8);
						reference = new int[blocksX * blocksY];
						PixelOps.strideCopy(width, blocksX, blocksY, 8, pixels, reference);
						accumulated = new int[pixelCount];
						// Blending the first frame with zero shift and count 1 seeds the
						// accumulated buffer.
						PixelOps.blendShiftedFrame(width, height, 0, 0, 1, accumulated, pixels);
						blendedCount = 1;
						baseWidth = width;
						index = nextIndex;
						baseHeight = height;
						continue;
					}

					// Frames whose size differs from the first fall through to the end of the loop
					// and are dropped without blending.
					if(width == baseWidth && height == baseHeight) {
						int[] blocks = new int[blocksX * blocksY];
						PixelOps.strideCopy(width, blocksX, blocksY, 8, pixels, blocks);
						AlignmentResult alignment = PixelOps.findBestAlignmentByLuma(blocksX, blocksY, 8, reference, blocks);
						int shiftX;
						if(alignment.isValid()) {
							// Offsets come back in grid cells, so multiplying by 8 converts them
							// to pixels. An invalid alignment gives zero shift, and the frame is
							// still blended unshifted.
							shiftX = alignment.offsetX * 8;
						} else {
							shiftX = 0;
						}

						int shiftY;
						if(alignment.isValid()) {
							shiftY = alignment.offsetY * 8;
						} else {
							shiftY = 0;
						}

						// Frames shifted by more than 1/16 of the image are skipped.
						if(Math.abs(shiftX) <= width / 16 && Math.abs(shiftY) <= height / 16) {
							if(accumulated == null) {
								accumulated = new int[pixelCount];
							}

							// The count is incremented first, so the value passed includes the
							// current frame, matching the 1 used for the first frame.
							blendedCount++;
							PixelOps.blendShiftedFrame(width, height, shiftX, shiftY, blendedCount, accumulated, pixels);
							index = nextIndex;
							continue;
						}
					}
				} else {
					frame.recycle();
				}
			}

			index = nextIndex;
		}

		if(accumulated == null || blendedCount == 0) {
			return false;
		}

		// Gamma lookup table applied to each colour channel.
		int[] gamma = new int[256];

		for(int level = 0; level < 256; ++level) {
			// The exponent 0.7692308 raises mid tones. Level 128 maps to (128/255)^0.769*255,
			// which is about 150.
			gamma[level] = r1.c_2.t((int)((float)Math.pow(level / 255.0F, 0.7692308F) * 255.0F), 0, 255);
		}

		int length = accumulated.length;

		for(int position = 0; position < length; ++position) {
			int pixel = accumulated[position];
			// Each pixel is rebuilt from the red, green and blue channels only, with alpha forced
			// to 0xff.
			int upper = gamma[pixel >> 16 & 255] << 16 | 0xff000000 | gamma[pixel >> 8 & 255] << 8;
			accumulated[position] = gamma[pixel & 255] | upper;
		}

		ImageUtils.applyToneCurve(accumulated, 0.03F, 0.12F);
		if(colorMatrix != null) {
			PixelOps.applyColorMatrix(accumulated, colorMatrix);
		}

		ImageUtils.sharpenPixels(accumulated, baseWidth, baseHeight, sharpen);
		progress.invoke(92);
		Bitmap merged = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
		merged.setPixels(accumulated, 0, baseWidth, 0, 0, baseWidth, baseHeight);
		Bitmap output;
		if(watermark != null) {
			output = MediaUtils.INSTANCE.decorateBitmap(merged, watermark, null);
		} else {
			output = merged;
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		output.compress(Bitmap.CompressFormat.JPEG, 95, stream);
		output.recycle();
		// decorateBitmap may return a new bitmap. The source is recycled separately only then, so
		// it is never recycled twice.
		if(output != merged) {
			merged.recycle();
		}

		byte[] jpeg = stream.toByteArray();
		camera.Logger2.saveJpeg(context, jpeg);
		progress.invoke(100);
		return true;
	}
}
