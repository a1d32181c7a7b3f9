// Stand-in for CameraX's LifecycleCamera: one camera with its use cases, open while its lifecycle is started; its sensor runs at ten frames a second.
package b0;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class b_2 implements capture.BoundCamera, F.m_2 {
    public final LifecycleOwner owner;
    public final L.c_2 info;
    public final v.k1_2 requestControl = new v.k1_2();
    public final q.Camera2CameraControlImpl control;
    public final camerainfo.CameraInfoAdapter cameraInfo;
    public final List<F.UseCase> useCases = new CopyOnWriteArrayList<>();
    public final List<Object> effects = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService thread;
    private final LifecycleEventObserver observer = (source, event) -> onLifecycle(event);
    private ScheduledFuture<?> sensor;
    private final List<camera.PreviewRequest> effectInputs = new CopyOnWriteArrayList<>();
    private boolean observing;

    public b_2(LifecycleOwner owner, L.c_2 info) {
        this.owner = owner;
        this.info = info;
        this.control = new q.Camera2CameraControlImpl(info, requestControl);
        this.cameraInfo = new camerainfo.CameraInfoAdapter(info);
        this.thread = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread t = new Thread(task, "CameraX-camera-" + info.cameraId);
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    public camerainfo.CameraInfoAdapter getCameraInfo() {
        return cameraInfo;
    }

    @Override
    public q.Camera2CameraControlImpl getCameraControl() {
        return control;
    }

    // getCameraInfoInternal
    @Override
    public L.c_2 a() {
        return info;
    }

    public L.c_2 get() {
        return info;
    }

    // getCameraControl
    public L.C_2 n() {
        return control;
    }

    public void submit(Runnable task) {
        thread.execute(task);
    }

    // What the sensor delivers now at this size, with the camera's zoom, exposure and white balance.
    public Bitmap render(int width, int height) {
        return CameraSensor.capture(width, height, control.zoomRatio(), control.exposureEv(), requestControl.whiteBalanceGains());
    }

    // Adds use cases and effects; runs on the main thread, like bindToLifecycle.
    public void bind(Collection<?> newUseCases, Collection<?> newEffects) {
        for (Object useCase : newUseCases) {
            F.UseCase u = (F.UseCase) useCase;
            if (!useCases.contains(u)) {
                useCases.add(u);
                u.attach(this);
            }
        }
        effects.addAll(newEffects);
        updateRequest();
        requestControl.makeLatest();
        if (!observing) {
            observing = true;
            owner.getLifecycle().addObserver(observer);
        } else if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            open();
        }
    }

    public void unbind(Collection<?> removed) {
        for (Object useCase : removed) {
            if (useCases.remove(useCase)) {
                ((F.UseCase) useCase).detach();
            }
        }
        updateRequest();
        if (useCases.isEmpty()) {
            effects.clear();
            close();
        }
    }

    public void unbindAll() {
        unbind(new ArrayList<>(useCases));
    }

    private void updateRequest() {
        LinkedHashMap<android.hardware.camera2.CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();
        for (F.UseCase useCase : useCases) {
            if (!(useCase instanceof F.ImageCapture)) {
                options.putAll(useCase.requestOptions());
            }
        }
        requestControl.setUseCaseOptions(options);
    }

    private void onLifecycle(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            open();
        } else if (event == Lifecycle.Event.ON_STOP) {
            close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
            owner.getLifecycle().removeObserver(observer);
            observing = false;
        }
    }

    // An effect's processor (CameraX's CameraEffect) gets an input surface for the sensor and one output surface of
    // that size. Each sensor frame is signalled to the input's SurfaceTexture; no pixels are drawn into it (in NATIVE
    // graphics mode a Surface made from a SurfaceTexture has no native object, so it can be neither locked nor posted).
    private void startEffects() {
        for (Object e : effects) {
            if (!(e instanceof camera.TaskBase)) {
                continue;
            }
            camera.TaskBase effect = (camera.TaskBase) e;
            // Each effect's input is always 640x480, whatever the bound use cases ask for; in
            // CameraX the effect's input surface follows the stream's chosen resolution.
            camera.PreviewRequest input = new camera.PreviewRequest(new android.util.Size(640, 480));
            effectInputs.add(input);
            android.view.Surface output = new android.view.Surface(new android.graphics.SurfaceTexture(0));
            effect.executor.execute(() -> {
                effect.processor.onInputSurface(input);
                effect.processor.onOutputSurface(new camera.SurfaceOutput() {
                    public android.view.Surface getSurface(java.util.concurrent.Executor executor, l2.a_2 listener) {
                        return output;
                    }

                    public android.util.Size getSize() {
                        return input.size;
                    }
                });
            });
        }
    }

    private synchronized void open() {
        if (sensor != null || useCases.isEmpty()) {
            return;
        }
        startEffects();
        info.cameraState.update(L.c_2.cameraState(2));
        info.cameraState.update(L.c_2.cameraState(3));
        // Frames are scheduled 100 ms after the previous frame ends, whatever frame-rate range the
        // request asks for; a real camera paces frames by the requested target frame-rate range
        // instead.
        sensor = thread.scheduleWithFixedDelay(this::frame, 0, 100, TimeUnit.MILLISECONDS);
    }

    private synchronized void close() {
        if (sensor == null) {
            return;
        }
        sensor.cancel(false);
        sensor = null;
        for (camera.PreviewRequest input : effectInputs) {
            input.willNotProvideSurface();
        }
        effectInputs.clear();
        info.cameraState.update(L.c_2.cameraState(4));
        info.cameraState.update(L.c_2.cameraState(5));
    }

    public synchronized boolean isOpen() {
        return sensor != null;
    }

    private void frame() {
        for (F.UseCase useCase : useCases) {
            try {
                useCase.onFrame();
            } catch (RuntimeException e) {
                android.util.Log.w("CameraX", "Frame for " + useCase + " failed", e);
            }
        }
        for (camera.PreviewRequest input : effectInputs) {
            input.frameQueued();
        }
    }

    @Override
    public String toString() {
        return "LifecycleCamera{" + info.cameraId + "}";
    }
}
