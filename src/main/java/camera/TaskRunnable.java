/*
 * Runs one of eighteen deferred tasks across the camera, video encoder, audio and preview code,
 * with the action chosen by an integer kind and up to three untyped argument slots. Each branch
 * casts the slots to the types it needs, so the kind set by a constructor and the objects passed
 * must agree. Several branches settle a Completer or invoke a callback so waiting code learns the
 * outcome, and others change shared session or stream state, so they depend on running on the
 * thread or in the order their callers arrange.
 */
package camera;

import android.content.Context;
import android.util.Range;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.lifecycle.A_2;
import androidx.lifecycle.LifecycleObserver;

import app.camera.ui.CameraScreens;
import app.camera.ui2.CallbackExecutor;
import app.camera.ui2.CameraUi;

import app.camera2.AudioSession;
import app.camera2.Recorder;
import app.camera2.RecorderConfig;
import app.camera2.RecorderTask;
import app.camera2.SessionResolver;
import app.camera2.SurfaceReleaser;
import app.camera2.SurfaceUpdateListener;
import app.camera2.VideoEncoderSession;
import app.camera2.VideoSpec;

import app.text.TaskQueue;

import async.Futures;
import async.ImmediateFailure;

import audio.AudioCallbackHolder;
import audio.AudioRecordingCallbackImpl;
import audio.AudioStream;
import audio.AudioStreamState;

import kotlin.jvm.internal.Intrinsics;

import codec.CallbackRegistry;
import codec.CallbackTask;
import codec.DataSpace;
import codec.EncodeException;
import codec.EncoderCallback;
import codec.EncoderHolder;
import codec.MediaCodecSession;
import codec.MediaSpec;
import codec.MediaSpecBuilder;
import codec.SurfaceInput;

import common.EncoderSessionStates;

import core.CameraEntry;
import core.EncoderConfig;
import core.Listener;
import core.ResultHolder;
import core.SurfaceOutput;
import core.SurfaceTracker;
import core.SurfaceTrackerImpl;
import core.VideoProfile;

import emoji.FontCallback;
import emoji.FontResult;
import emoji.FontState;

import futures.AsyncResult;
import futures.Completer;

import listeners.ImageCaptureListener;

import pipeline.NotifyTask;
import pipeline.Pipeline;
import pipeline.StateNotifier;

import preview.EmojiInit;
import preview.SurfaceViewHolder;
import preview.SurfaceViewState;

import profile.FallbackConfig;
import profile.ProfileResolver;
import profile.ResolvedProfile;

import quirks.QuirkSettings;

import results.CameraProviderFuture;

import supply.ConfigSupplier;

import tasks.RecorderCallback;

import util.Dispatch;

import video.VideoPipeline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 16 each have their own case and any other value
     * runs the emoji font loading branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 12 task; the message and cause become the EncodeException that is delivered to
     * the callback's onError.
     */
    public TaskRunnable(EncoderCallback encoderCallback, int errorType, String message, Throwable cause) {
        this.kind = 12;
        this.first = encoderCallback;
        this.second = message;
        this.third = cause;
    }

    /**
     * General form. The caller must pass objects whose types match what run() casts them to for
     * the kind.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaskRunnable(Pipeline pipeline, DynamicRange dynamicRange, Completer completer) {
        this.kind = 4;
        this.first = pipeline;
        this.second = dynamicRange;
        this.third = completer;
    }

    /**
     * The executor goes into the second slot and the listener into the third, which is the layout
     * the kind 14 branch reads.
     */
    public TaskRunnable(CallbackRegistry callbackRegistry, Listener listener, Executor executor) {
        this.kind = 14;
        this.first = callbackRegistry;
        this.third = listener;
        this.second = executor;
    }

    public TaskRunnable(VideoPipeline videoPipeline, DynamicRange dynamicRange, Completer completer) {
        this.kind = 6;
        this.first = videoPipeline;
        this.second = dynamicRange;
        this.third = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResolvedProfile resolve;
        ConfigSupplier fallbackConfig;
        // The locals declared above are only used by the kind 8 branch.
        switch (this.kind) {
            case 0:
                ((CameraSession) this.first).register((Executor) this.second, (ImageCaptureListener) this.third);
                return;
            // A non-null failure wins; only when it is null does the callback get the list in the
            // third slot as its success value.
            case 1:
                Throwable failure = (Throwable) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                if (failure != null) {
                    resultHolder.callback.onFailure(failure);
                    return;
                } else {
                    resultHolder.callback.onSuccess((List) this.third);
                    return;
                }
            case 2:
                ArrayList entries = (ArrayList) this.first;
                LifecycleObserver cameraLifecycle = (LifecycleObserver) this.second;
                String id = (String) this.third;
                try {
                    // Linear search that stops at the first entry whose id equals the requested
                    // one; with no match, found ends up null and nothing is done.
                    Iterator it = entries.iterator();
                    Object found;
                    // Find the entry whose id matches the requested one
                    while (true) {
                        if (it.hasNext()) {
                            found = it.next();
                            if (Intrinsics.areEqual(((CameraEntry) found).getId(), id)) {
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    LifecycleSource cameraEntry = (CameraEntry) found;
                    // A missing entry or a null lifecycle both end the task quietly; otherwise the
                    // observer is passed to the lifecycle's i method.
                    if (cameraEntry != null) {
                        A_2 lifecycle = cameraEntry.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.i(cameraLifecycle);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            // Runs the second runnable when the pipeline is enabled and the third otherwise;
            // exactly one of them runs.
            case 3:
                if (((Pipeline) this.first).enabled) {
                    ((Runnable) this.second).run();
                    return;
                } else {
                    ((Runnable) this.third).run();
                    return;
                }
            case 4:
                Pipeline pipeline = (Pipeline) this.first;
                DynamicRange dynamicRange = (DynamicRange) this.second;
                Completer completer = (Completer) this.third;
                pipeline.getClass();
                // The completer is completed with null on success; a RuntimeException from the
                // controller fails it instead of escaping from run(), so the waiter gets an
                // outcome either way.
                try {
                    pipeline.controller.setDynamicRange(dynamicRange);
                    completer.complete(null);
                    return;
                } catch (RuntimeException e) {
                    completer.fail(e);
                    return;
                }
            case 5:
                ((Stream) this.first).register((StateNotifier) this.second, (Map.Entry) this.third);
                return;
            // Same as kind 4, but for a video pipeline's controller.
            case 6:
                VideoPipeline videoPipeline = (VideoPipeline) this.first;
                DynamicRange videoRange = (DynamicRange) this.second;
                Completer videoCompleter = (Completer) this.third;
                videoPipeline.getClass();
                try {
                    videoPipeline.controller.setDynamicRange(videoRange);
                    videoCompleter.complete(null);
                    return;
                } catch (RuntimeException e) {
                    videoCompleter.fail(e);
                    return;
                }
            // Runs the second runnable when the video pipeline is active, otherwise the third.
            case 7:
                if (((VideoPipeline) this.first).active) {
                    ((Runnable) this.second).run();
                    return;
                } else {
                    ((Runnable) this.third).run();
                    return;
                }
            // Sets up a new video encoder session for a preview request, unless the request has
            // already been serviced.
            case 8:
                RecorderTask recorderTask = (RecorderTask) this.first;
                PreviewRequest previewRequest = (PreviewRequest) this.second;
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.third;
                recorderTask.getClass();
                // A request whose surface future is already done skips all setup and only logs the
                // warning at the end of this branch.
                if (!previewRequest.surfaceResult.future.isDone()) {
                    VideoEncoderSession videoEncoderSession = recorderTask.recorder.encoderSession;
                    // A current session in ordinal 1 or 3 that already holds this same request is
                    // kept; that path also reaches the warning below and sets up nothing new.
                    int stateOrdinal = StateTypes.ordinal(videoEncoderSession.state);
                    // A session already configured for this request is kept as it is
                    if ((stateOrdinal == 1 || stateOrdinal == 3) && videoEncoderSession.surfaceRequest == previewRequest) {
                        recorderTask.recorder.getClass();
                    } else {
                        // Only ordinals 0 to 4 are handled; any other state stops the task with an
                        // IllegalStateException naming the state.
                        if (stateOrdinal != 0 && stateOrdinal != 1 && stateOrdinal != 2 && stateOrdinal != 3 && stateOrdinal != 4) {
                            throw new IllegalStateException("State " + EncoderSessionStates.stateName(videoEncoderSession.state) + " is not handled");
                        }
                        // The new session takes the recorder's quality level and both of its
                        // executors.
                        VideoEncoderSession newSession = new VideoEncoderSession(recorderTask.recorder.qualityLevel, recorderTask.recorder.callbackExecutor, recorderTask.recorder.executor);
                        Recorder recorder = recorderTask.recorder;
                        RecorderConfig recorderConfig = (RecorderConfig) Recorder.currentValue(recorder.configSource);
                        DynamicRange requestRange = previewRequest.dynamicRange;
                        // The profile is resolved from the request's dynamic range, the recorder's
                        // current config and its encoder profiles; its video profile decides which
                        // supplier builds the media spec.
                        resolve = ProfileResolver.resolve(requestRange, recorderConfig, recorder.encoderProfiles);
                        VideoSpec videoSpec = recorderConfig.videoSpec;
                        Size size = previewRequest.resolution;
                        Range range = previewRequest.expectedFrameRateRange;
                        VideoProfile videoProfile = resolve.videoProfile;
                        // With a video profile, a full EncoderConfig carries it; without one, a
                        // FallbackConfig is built from the same MIME type, timebase, spec, size,
                        // range and frame rate range.
                        if (videoProfile != null) {
                            EncoderConfig encoderConfig = new EncoderConfig();
                            encoderConfig.mimeType = resolve.mimeType;
                            encoderConfig.inputTimebase = surfaceOutput;
                            encoderConfig.videoSpec = videoSpec;
                            encoderConfig.surfaceSize = size;
                            encoderConfig.videoProfile = videoProfile;
                            encoderConfig.dynamicRange = requestRange;
                            encoderConfig.expectedFrameRateRange = range;
                            fallbackConfig = encoderConfig;
                        } else {
                            fallbackConfig = new FallbackConfig(resolve.mimeType, surfaceOutput, videoSpec, size, requestRange, range);
                        }
                        MediaSpec mediaSpec = (MediaSpec) fallbackConfig.get();
                        boolean dataSpaceFixEnabled = recorderTask.recorder.dataSpaceFixEnabled;
                        // Only an unspecified data space is replaced, and only when the recorder's
                        // fix flag is on and the device has the default data space quirk.
                        if (Intrinsics.areEqual(mediaSpec.dataSpace, DataSpace.UNSPECIFIED)) {
                            MediaCodecDefaultDataSpaceQuirk mediaCodecDefaultDataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) QuirkSettings.deviceQuirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceFixEnabled && mediaCodecDefaultDataSpaceQuirk != null) {
                                DataSpace defaultDataSpace = DataSpace.SDR;
                                MediaSpecBuilder mediaSpecBuilder = new MediaSpecBuilder();
                                mediaSpecBuilder.mimeType = mediaSpec.mimeType;
                                mediaSpecBuilder.profile = mediaSpec.profile;
                                mediaSpecBuilder.inputTimebase = mediaSpec.inputTimebase;
                                mediaSpecBuilder.resolution = mediaSpec.resolution;
                                mediaSpecBuilder.colorFormat = mediaSpec.colorFormat;
                                mediaSpecBuilder.dataSpace = mediaSpec.dataSpace;
                                mediaSpecBuilder.frameRate = mediaSpec.frameRate;
                                mediaSpecBuilder.captureFrameRate = mediaSpec.captureFrameRate;
                                mediaSpecBuilder.iFrameInterval = mediaSpec.iFrameInterval;
                                mediaSpecBuilder.bitrate = mediaSpec.bitrate;
                                // Every field is copied first and then the data space alone is
                                // overwritten with SDR, so the rebuilt spec differs only there.
                                mediaSpecBuilder.dataSpace = defaultDataSpace;
                                mediaSpec = mediaSpecBuilder.build();
                            }
                        }
                        // The chosen spec is stored on the recorder before configuration starts,
                        // whether or not it was rebuilt.
                        recorderTask.recorder.mediaSpec = mediaSpec;
                        CameraProviderFuture configure;
                        // configure() is allowed only on a session still in ordinal 0; any other
                        // state yields an already-failed future naming that state.
                        if (StateTypes.ordinal(newSession.state) != 0) {
                            configure = new ImmediateFailure(1, new IllegalStateException("configure() shouldn't be called in ".concat(EncoderSessionStates.stateName(newSession.state))));
                        } else {
                            // Moves the session out of its initial state and binds it to this
                            // request before its futures are created.
                            newSession.state = 2;
                            newSession.surfaceRequest = previewRequest;
                            Logger2.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            // The released and ready futures are created through SessionResolver
                            // modes 0 and 1 and kept on the session for later use.
                            newSession.releasedFuture = CameraScreens.getFuture(new SessionResolver(newSession, 0));
                            newSession.readyFuture = CameraScreens.getFuture(new SessionResolver(newSession, 1));
                            AsyncResult configured = CameraScreens.getFuture(new SurfaceReleaser(newSession, previewRequest, mediaSpec, 0));
                            // The configuration outcome is also handled by a TaskQueue bound to
                            // the new session, run on the session's own executor.
                            Futures.addCallback(configured, new TaskQueue(12, newSession), newSession.executor);
                            configure = Futures.nonCancellationPropagating(configured);
                        }
                        // The new session replaces the recorder's current one even when configure
                        // failed; the RecorderCallback then receives the outcome on the recorder's
                        // callback executor.
                        recorder.encoderSession = newSession;
                        Futures.addCallback(configure, new RecorderCallback(26, recorderTask, newSession, false), recorder.callbackExecutor);
                        return;
                    }
                }
                Logger2.warn("Recorder", "Ignore the SurfaceRequest " + previewRequest + " isServiced: " + previewRequest.surfaceResult.future.isDone() + " VideoEncoderSession: " + recorderTask.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            // Cancels a pending surface update; it must run on the main thread and stops with an
            // error otherwise.
            case 9:
                Dispatch.checkState(CameraUi.isMainThread(), "Surface update cancellation should only occur on main thread.");
                ((AtomicBoolean) this.first).set(true);
                // The AtomicBoolean is set first so code holding the same flag sees the
                // cancellation, then the listener is removed from both the session config's list
                // and the tracker's update listeners.
                SurfaceUpdateListener surfaceUpdateListener = (SurfaceUpdateListener) this.third;
                SurfaceTracker surfaceTracker = (SurfaceTrackerImpl) this.second;
                ArrayList listeners = (ArrayList) surfaceTracker.sessionConfig.listeners;
                listeners.remove(surfaceUpdateListener);
                surfaceTracker.updateListeners.remove(surfaceUpdateListener);
                return;
            // Stores the audio callback and its executor only while the holder is in ordinal 0.
            case 10:
                AudioCallbackHolder audioCallbackHolder = (AudioCallbackHolder) this.first;
                int callbackState = StateTypes.ordinal(audioCallbackHolder.state);
                if (callbackState != 0) {
                    // Ordinals 1 and 2 mean the callback came too late and raise an
                    // AssertionError; any other ordinal is ignored.
                    if (callbackState == 1 || callbackState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    audioCallbackHolder.callbackExecutor = (CallbackExecutor) this.second;
                    audioCallbackHolder.callback = (RecorderCallback) this.third;
                    return;
                }
            // Installs a new callback on an audio stream; the stream must not be started and must
            // not be released.
            case 11:
                AudioStreamState audioStreamState = ((AudioStream) this.first).streamState;
                AudioSession audioSession = (AudioSession) this.second;
                CallbackExecutor callbackExecutor = (CallbackExecutor) this.third;
                Dispatch.checkState(!audioStreamState.started.get(), "AudioStream can not be started when setCallback.");
                audioStreamState.checkNotReleased();
                audioStreamState.callback = audioSession;
                audioStreamState.callbackExecutor = callbackExecutor;
                // Any platform recording callback already registered is unregistered, then the
                // same object is registered again with the new executor; one is created only when
                // none exists yet.
                AudioRecordingCallbackImpl recordingCallback = audioStreamState.recordingCallback;
                if (recordingCallback != null) {
                    audioStreamState.audioRecord.unregisterAudioRecordingCallback(recordingCallback);
                }
                if (audioStreamState.recordingCallback == null) {
                    audioStreamState.recordingCallback = new AudioRecordingCallbackImpl(audioStreamState);
                }
                audioStreamState.audioRecord.registerAudioRecordingCallback(callbackExecutor, audioStreamState.recordingCallback);
                return;
            // Wraps the stored message and cause in an EncodeException and hands it to the encoder
            // callback's onError.
            case 12:
                ((EncoderCallback) this.first).onError(new EncodeException((String) this.second, (Throwable) this.third));
                return;
            // Stops or flushes the codec unless the session is in state 8, runs the given
            // runnable, then settles the session's state.
            case 13:
                MediaCodecSession mediaCodecSession = (MediaCodecSession) this.first;
                ArrayList pendingBuffers = (ArrayList) this.second;
                Runnable runnable = (Runnable) this.third;
                if (mediaCodecSession.state != 8) {
                    if (!pendingBuffers.isEmpty()) {
                        Logger2.debug(mediaCodecSession.tag, "encoded data and input buffers are returned");
                    }
                    // Only a surface input that is not removed, on a device without the
                    // stop-after-surface-removal quirk, may flush instead of stop, and only this
                    // path marks the session as stopped.
                    if ((mediaCodecSession.input instanceof SurfaceInput) && !mediaCodecSession.isRemoved && QuirkSettings.deviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (!mediaCodecSession.flushOnStop) {
                            Logger2.debug(mediaCodecSession.tag, "mMediaCodec.stop()");
                            mediaCodecSession.codec.stop();
                        } else {
                            Logger2.debug(mediaCodecSession.tag, "mMediaCodec.flush()");
                            mediaCodecSession.codec.flush();
                        }
                        mediaCodecSession.stopped = true;
                    } else {
                        Logger2.debug(mediaCodecSession.tag, "mMediaCodec.stop()");
                        mediaCodecSession.codec.stop();
                    }
                }
                // The state is read only after the runnable has run, so changes it makes decide
                // the steps below.
                runnable.run();
                int state = mediaCodecSession.state;
                // State 7 finishes the session and returns without releasing buffers or moving to
                // state 1.
                if (state == 7) {
                    mediaCodecSession.finish();
                    return;
                }
                // Buffers are released unless the flush-or-stop path above marked the session
                // stopped; then state becomes 1, states 5 and 6 notify completion, and 6 also
                // closes the session.
                if (!mediaCodecSession.stopped) {
                    mediaCodecSession.releaseBuffers();
                }
                mediaCodecSession.updateState(1);
                if (state == 5 || state == 6) {
                    mediaCodecSession.notifyDone();
                    if (state == 6) {
                        mediaCodecSession.close();
                        return;
                    }
                    return;
                }
                return;
            // Registers a listener with its executor and then posts the registry's current
            // lifecycle value to it through that executor.
            case 14:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.first;
                Map map = callbackRegistry.listeners;
                Listener listener = (Listener) this.third;
                // Both getClass calls fail fast with a NullPointerException on a null listener or
                // executor before the map is touched.
                listener.getClass();
                Executor executor = (Executor) this.second;
                executor.getClass();
                // Registering the same listener again replaces its executor in the map.
                map.put(listener, executor);
                NotifyTask notifyTask = new NotifyTask(listener, 20, callbackRegistry.lifecycle);
                executor.execute(notifyTask);
                return;
            // Posts an encoder callback task unless the codec session is in state 8.
            case 15:
                Executor postExecutor = (Executor) this.second;
                EncoderCallback encoderCallback = (EncoderCallback) this.third;
                MediaCodecSession codecSession = ((EncoderHolder) this.first).codecSession;
                if (codecSession.state != 8) {
                    try {
                        postExecutor.execute(new CallbackTask(encoderCallback, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        // A rejected executor is logged, not rethrown, so the callback is simply
                        // not delivered.
                        Logger2.error(codecSession.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            // Hands a preview request to a SurfaceView, closing any surface it currently holds
            // first.
            case 16:
                SurfaceViewState surfaceViewState = ((SurfaceViewHolder) this.first).surfaceState;
                surfaceViewState.closeSurface();
                PreviewRequest surfaceRequest = (PreviewRequest) this.second;
                // A pending cancellation is consumed here: the request is told no surface will
                // come, and its cancellation completer is completed.
                if (surfaceViewState.cancelPending) {
                    surfaceViewState.cancelPending = false;
                    surfaceRequest.willNotProvideSurface();
                    surfaceRequest.cancellationCompleter.complete(null);
                    return;
                } else {
                    // Otherwise the request, release callback and target size are stored, and the
                    // delivered flag is reset before trying to supply a surface.
                    surfaceViewState.surfaceRequest = surfaceRequest;
                    surfaceViewState.releaseCallback = (SurfaceReleaser) this.third;
                    Size resolution = surfaceRequest.resolution;
                    surfaceViewState.targetSize = resolution;
                    surfaceViewState.surfaceDelivered = false;
                    // When the current surface cannot complete the request, the SurfaceHolder is
                    // asked for a surface of the requested size, and the request waits for it to
                    // be created.
                    if (!surfaceViewState.tryToComplete()) {
                        Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceViewState.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                        return;
                    }
                    return;
                }
            // Loads the emoji font through a font provider on the given thread pool, reporting any
            // failure to the UI.
            default:
                EmojiInit emojiInit = (EmojiInit) this.first;
                CameraUi cameraUi = (CameraUi) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                emojiInit.getClass();
                try {
                    Context context = (Context) emojiInit.context;
                    FontResult findEmojiFontProvider = CameraScreens.findEmojiFontProvider(context);
                    // A missing provider is thrown as a RuntimeException, which the catch below
                    // turns into a reported failure.
                    if (findEmojiFontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontState fontState = (FontState) findEmojiFontProvider.loader;
                    // The loader's executor is set under its lock before load() starts, so the
                    // load runs with this pool.
                    synchronized (fontState.lock) {
                        fontState.executor = threadPoolExecutor;
                    }
                    findEmojiFontProvider.loader.load(new FontCallback(cameraUi, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    // Any throwable, including a missing provider, is reported and the pool is
                    // shut down, since it will not be used after a failure.
                    cameraUi.reportFailure(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
