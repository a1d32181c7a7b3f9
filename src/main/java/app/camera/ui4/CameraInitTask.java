/*
 * Runs one of three deferred jobs chosen by variant, reading its inputs from four untyped slots
 * whose meaning differs per job. Variant 0 scans a bitmap for a large, mostly bright rectangle. If
 * it finds one, it stores the rectangle as a normalized crop and switches the tool to crop; it
 * writes a status code either way. Variant 1 assembles a CameraFactoryAdapter from a context,
 * thread pools, camera components and interop callbacks. Any other variant builds a CameraPipe on
 * the IO executor from the factory's state source and callbacks, and both camera builds run inside
 * a trace section and log their elapsed time at debug level.
 */
package app.camera.ui4;

import adapter.CameraCoordinator;
import adapter.CameraPipeFactory;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import app.camera.PipeCallbacks;
import app.camera.ui.ContextUtil;
import kotlin.Lazy;
import kotlin.Unit;
import bounds.FrameBounds;
import camera.CameraGraph;
import camera.Logger2;
import kotlin.jvm.internal.Intrinsics;
import factory.CameraFactoryAdapter;
import kotlin.jvm.functions.Function0;
import interop.Camera2Callbacks;
import interop.CameraComponents;
import params.CameraFactoryParams;
import pipe.CameraPipe;
import pipe.CameraPipeBuilder;
import pipe.PipeBuildParams;
import pipe.PipeConfigBuilder;
import pipe.PipeDispatcher;
import runtime.MutableIntState;
import runtime.MutableState;
import scene.CropRect;
import session.StateSource;
import shared.DispatcherAdapter;
import threading.ThreadPools;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class CameraInitTask implements Function0 {
    /**
     * Selects the job in invoke: 0 detects a crop in a bitmap, 1 builds the factory adapter, and
     * any other value builds the camera pipe.
     */
    public final int variant;
    /**
     * The four slots are cast per variant in invoke, so a caller must pass objects of the types
     * that variant expects, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CameraInitTask(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.first;
                // Stays null if the copy throws, so detection reports no crop instead of failing.
                Bitmap readable = null;
                // Hardware bitmaps cannot be read pixel by pixel, so a software copy is used
                try {
                    readable = bitmap.getConfig() == Bitmap.Config.HARDWARE
                            ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
                } catch (Throwable e) {}
                CropRect detected;
                detection: {
                    if (readable != null) {
                        // Downsample to about 240 columns and look for the bright film frame
                        int step = readable.getWidth() / 240;
                        if (step < 1) {
                            step = 1;
                        }
                        int width = readable.getWidth() / step;
                        // The grid is at least 8 by 8 even for tiny bitmaps; the row and column
                        // clamps below then repeat edge pixels to fill it.
                        if (width < 8) {
                            width = 8;
                        }
                        int height = readable.getHeight() / step;
                        if (height < 8) {
                            height = 8;
                        }
                        // luma holds one 0..255 brightness per grid cell in row-major order; row
                        // is a buffer for one full source row, reused on each pass.
                        int[] luma = new int[width * height];
                        int[] row = new int[readable.getWidth()];
                        int y = 0;
                        // Each pass fills one grid row; once all rows are done, the y >= height
                        // branch analyses the grid and leaves the loop whatever the outcome.
                        while (true) {
                            if (y >= height) {
                                FrameBounds bounds;
                                if (width >= 8 && height >= 8) {
                                    int maxX = -1;
                                    long brightCount = 0L;
                                    int minX = width;
                                    int minY = height;
                                    int maxY = -1;
                                    // Tracks the bounding box of every cell with brightness of at
                                    // least 150 and counts those cells; with no bright cell, maxX
                                    // stays -1 and the box test below fails.
                                    for (int py = 0; py < height; py++) {
                                        int offset = py * width;
                                        for (int px = 0; px < width; px++) {
                                            if ((luma[offset + px] & 0xff) >= 150) {
                                                brightCount += 1L;
                                                if (px < minX) {
                                                    minX = px;
                                                }
                                                if (px > maxX) {
                                                    maxX = px;
                                                }
                                                if (py < minY) {
                                                    minY = py;
                                                }
                                                if (py > maxY) {
                                                    maxY = py;
                                                }
                                            }
                                        }
                                    }
                                    // Requires a box at least two cells wide and two cells tall.
                                    if (maxX > minX && maxY > minY) {
                                        long boxArea = (long) (maxX - minX + 1) * (maxY - minY + 1);
                                        float boxAreaF = boxArea;
                                        float totalArea = (long) width * height;
                                        // Accepts the box only if it covers 12% to 99% of the grid
                                        // and at least 55% of its cells are bright. Example:
                                        // columns 25..224 and rows 20..166 on a 250×187 grid give
                                        // 200×147 = 29400 cells, which is 63% of 46750, so at
                                        // least 16170 bright cells are needed.
                                        if (!(boxAreaF < 0.12F * totalArea) && !(boxAreaF > totalArea * 0.99F)
                                                && !((double) brightCount / boxArea < 0.550000011920929)) {
                                            float widthF = width;
                                            float heightF = height;
                                            // Right and bottom become exclusive edges so the last
                                            // bright cell is inside the crop; the example yields
                                            // left 0.1, top 20/187 ≈ 0.107, right 225/250 = 0.9
                                            // and bottom 167/187 ≈ 0.893.
                                            maxY++;
                                            bounds = new FrameBounds(minX / widthF, minY / heightF, (maxX + 1) / widthF, maxY / heightF);
                                        } else {
                                            bounds = null;
                                        }
                                    } else {
                                        bounds = null;
                                    }
                                } else {
                                    bounds = null;
                                }
                                if (bounds == null) {
                                    // Leaves the while loop and falls through to the null
                                    // assignment after it.
                                    break;
                                }
                                float left = bounds.left;
                                float top = bounds.top;
                                float right = bounds.right;
                                float bottom = bounds.bottom;
                                detected = new CropRect(left, top, right, bottom);
                                // Exits the labelled block and skips the null assignment at its
                                // end.
                                break detection;
                            }
                            try {
                                int sourceRow = y * step;
                                // Clamps the sampled source row to the last row, which matters
                                // when the height clamp to 8 asks for rows past the bitmap.
                                int lastRow = readable.getHeight() - 1;
                                if (sourceRow <= lastRow) {
                                    lastRow = sourceRow;
                                }
                                // Reads exactly one source row into the buffer.
                                readable.getPixels(row, 0, row.length, 0, lastRow, row.length, 1);
                                for (int x = 0; x < width; x++) {
                                    // Samples every step-th pixel, clamped to the last column for
                                    // narrow bitmaps padded to 8 columns.
                                    int pixel = row[Math.min(x * step, row.length - 1)];
                                    // Integer luma with the BT.601 weights (0.299 red, 0.587
                                    // green, 0.114 blue) applied to the ARGB channels; pure white
                                    // gives 255000/1000 = 255.
                                    luma[y * width + x] = ((pixel & 0xff) * 114
                                            + ((pixel >> 8 & 0xff) * 587 + (pixel >> 16 & 0xff) * 299)) / 1000;
                                }
                                y++;
                            } catch (Throwable e) {
                                break;
                            }
                        }
                    }
                    // Reached when the bitmap is unreadable, a row read fails or the grid holds no
                    // acceptable box.
                    detected = null;
                }
                int status;
                // On success, the crop goes into second and the tool into third before the status
                // is set; on failure, only the status in fourth changes.
                if (detected != null) {
                    ((MutableState) this.second).setValue(detected);
                    CameraTool tool = CameraTool.CROP;
                    ((MutableState) this.third).setValue(tool);
                    status = 2;
                } else {
                    status = 1;
                }
                ((MutableIntState) this.fourth).set(status);
                return Unit.INSTANCE;
            }
            case 1: {
                // The section is closed just before the adapter is returned.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();

                CameraComponents components = (CameraComponents) this.third;
                // Reading the Kotlin Lazy here initializes the pipe value on its first access.
                CameraPipe cameraPipe = (CameraPipe) ((Lazy) components.configLazy).getValue();
                CameraGraph cameraGraph = (CameraGraph) components.graph;
                Context context = (Context) this.first;
                ThreadPools threadPools = (ThreadPools) this.second;
                Camera2Callbacks camera2Callbacks = (Camera2Callbacks) this.fourth;
                CameraCoordinator cameraCoordinator = (CameraCoordinator) components.coordinator;
                // Each check throws if its argument is null; context, threadPools and the graph
                // are not checked.
                Intrinsics.checkNotNullParameter(cameraPipe, "cameraPipe");
                Intrinsics.checkNotNullParameter(camera2Callbacks, "camera2InteropCallbacks");
                Intrinsics.checkNotNullParameter(cameraCoordinator, "cameraCoordinator");

                // The adapter constructor takes all six inputs through this one params object.
                CameraFactoryParams cameraFactoryParamsBuild = new CameraFactoryParams();
                cameraFactoryParamsBuild.context = context;
                cameraFactoryParamsBuild.threadPools = threadPools;
                cameraFactoryParamsBuild.pipeConfig = cameraPipe;
                cameraFactoryParamsBuild.callbacks = camera2Callbacks;
                cameraFactoryParamsBuild.coordinator = cameraCoordinator;
                cameraFactoryParamsBuild.graph = cameraGraph;

                CameraFactoryAdapter cameraFactoryAdapter = new CameraFactoryAdapter(cameraFactoryParamsBuild);
                // Level 3 is Android's debug level. Elapsed nanoseconds are printed as
                // milliseconds with three decimals (2,500,000 ns becomes "2.500 ms"), and the null
                // locale applies no localization.
                if (Logger2.isLoggable("CXCP", 3)) {
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - jElapsedRealtimeNanos) / 1000000.0d)}, 1))));
                }
                Trace.endSection();
                return cameraFactoryAdapter;
            }
            default: {
                Context context = (Context) this.second;
                ThreadPools threadPools = (ThreadPools) this.third;
                PipeCallbacks pipeCallbacks = (PipeCallbacks) this.fourth;
                CameraPipeFactory cameraPipeFactory = (CameraPipeFactory) this.first;
                // Throws NullPointerException at once if first is null.
                cameraPipeFactory.getClass();
                CameraPipe cameraPipeBuild;
                try {
                    // The section begins inside try, so the finally block ends it even when the
                    // build throws.
                    Trace.beginSection("Create CameraPipe");
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    // Builds from the application context that ContextUtil returns, not the given
                    // context, and rejects a null result.
                    Context appContext = ContextUtil.getPersistentApplicationContext(context);
                    Intrinsics.checkNotNullExpressionValue(appContext, "getPersistentApplicationContext(...)");
                    // Pipe work is dispatched on the pool's IO executor.
                    Executor executor = threadPools.ioExecutor;
                    DispatcherAdapter dispatcherAdapter = new DispatcherAdapter(executor);
                    PipeDispatcher pipeDispatcher = new PipeDispatcher(dispatcherAdapter, 119);
                    // The state source and callbacks come from the factory's own components; the
                    // caller supplies only the pipe callbacks.
                    Camera2Callbacks factoryComponents = cameraPipeFactory.components;
                    StateSource stateSource = (StateSource) factoryComponents.stateSource;
                    Camera2Callbacks callbacks = (Camera2Callbacks) factoryComponents.callbacks;
                    PipeConfigBuilder pipeConfigBuilder = new PipeConfigBuilder(stateSource, callbacks, pipeCallbacks);

                    cameraPipeBuild = CameraPipeBuilder.build(new PipeBuildParams(appContext, pipeDispatcher, pipeConfigBuilder));
                    if (Logger2.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - startNanos) / 1000000.0d)}, 1))));
                    }
                } finally {
                    Trace.endSection();
                }
                // Only reached when the build returned normally, so the value is always assigned.
                return cameraPipeBuild;
            }
        }
    }
}
