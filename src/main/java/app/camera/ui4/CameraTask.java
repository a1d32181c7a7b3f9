/*
 * Bundles three unrelated UI actions behind one no-argument callback, and kind picks which one
 * runs: 0 starts or stops a video recording, 1 derives photo adjustment values from a bitmap's
 * palette, and 2 passes gallery selection state to CameraScreens.processSelection. Each
 * constructor stores its arguments in the shared generic fields, and a() casts them back for the
 * same kind. A constructor's field mapping and its matching case must therefore be changed
 * together. Every case ends by returning Z2.o_2.a.
 */
package app.camera.ui4;

import kotlinx.coroutines.CoroutineScope;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.provider.MediaStore;

import app.camera.ui.CameraScreens;
import app.panorama.CameraBinding;
import app.panorama.DelegatingObserver;
import scene.PaletteResult;
import scene.PaletteSwatch;
import scene.PaletteUtil;

import com.elvavex.rcam.vm.CameraViewModel;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraTask implements n3.a_2 {
    /**
     * Fixed at 0, 1 or 2 by the constructor that ran; a() switches on it, and any value other than
     * 0 or 1 takes the gallery path.
     */
    public final int kind;
    public final Object source;

    public final P0.a0_2 stateA;
    public final P0.a0_2 stateB;
    public final P0.a0_2 stateD;
    public final P0.a0_2 stateE;
    /**
     * Holds a Context for kinds 0 and 2, but the saturation state holder for kind 1, so its cast
     * in a() depends on kind.
     */
    public final Object contextOrState;
    /**
     * Typed Object because kind 0 stores the permission launcher here, while kinds 1 and 2 store
     * state holders.
     */
    public final Object stateC;

    /**
     * kind 2: contextOrState holds the Context, source holds the scope, and stateF holds the
     * counter.
     */
    public CameraTask(Context context, CoroutineScope scope, P0.a0_2 items, P0.a0_2 selected, P0.a0_2 selecting, P0.a0_2 busy, P0.a0_2 result, P0.e0_2 refresh) {
        this.kind = 2;
        this.contextOrState = context;
        this.source = scope;
        this.stateA = items;
        this.stateB = selected;
        this.stateC = selecting;
        this.stateD = busy;
        this.stateE = result;
        this.stateF = refresh;
    }

    /**
     * kind 1: source is the bitmap to analyse and may be null, in which case a() falls back to the
     * value of photo. The six adjustment holders are spread over stateB, contextOrState, stateC,
     * stateF, stateD and stateE.
     */
    public CameraTask(Bitmap bitmap, P0.a0_2 photo, P0.a0_2 ev, P0.a0_2 saturation, P0.a0_2 warmth, P0.a0_2 contrast, P0.a0_2 sharpen, P0.a0_2 look) {
        this.kind = 1;
        this.source = bitmap;
        this.stateA = photo;
        this.stateB = ev;
        this.contextOrState = saturation;
        this.stateC = warmth;
        this.stateF = contrast;
        this.stateD = sharpen;
        this.stateE = look;
    }

    /**
     * kind 0: stateC holds the permission launcher and stateE holds the mic level. a() casts
     * both back.
     */
    public CameraTask(CameraViewModel viewModel, Context context, c.i_2 permissionLauncher, P0.a0_2 bindingState, P0.a0_2 recordingState, P0.e0_2 recordingSeconds, P0.Y_2 micLevel, P0.e0_2 clipHold) {
        this.kind = 0;
        this.source = viewModel;
        this.contextOrState = context;
        this.stateC = permissionLauncher;
        this.stateA = bindingState;
        this.stateB = recordingState;
        this.stateF = recordingSeconds;
        this.stateE = micLevel;
        this.stateD = clipHold;
    }

    /**
     * Receives the seconds counter (kind 0), contrast (kind 1) or refresh value (kind 2); kinds 0
     * and 2 cast it back to P0.e0_2.
     */
    public final P0.a0_2 stateF;

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                CameraViewModel viewModel = (CameraViewModel) source;
                Context context = (Context) contextOrState;
                c.i_2 permissionLauncher = (c.i_2) stateC;
                P0.M0_2 bindingState = stateA;
                P0.a0_2 recordingState = stateB;
                P0.e0_2 recordingSeconds = (P0.e0_2) stateF;
                P0.Y_2 micLevel = (P0.Y_2) this.stateE;
                P0.e0_2 clipHold = (P0.e0_2) stateD;
                // A non-null recording in recordingState means this call stops it. A null one means
                // this call starts a new one.
                app.camera2.J_2 activeRecording = (app.camera2.J_2) recordingState.getValue();

                // Stopping closes the handle and clears the view model's recording flag; this
                // branch does not reset recordingState itself.
                if (activeRecording != null) {
                    activeRecording.close();
                    viewModel.setRecordingActive(false);
                } else {
                    // A non-zero result only launches the permission request. The start goes on
                    // without waiting for an answer, and the second check further down decides
                    // whether audio is included.
                    int permissionCheck = a3.y_2.j(context, "android.permission.RECORD_AUDIO");
                    if (permissionCheck != 0) {
                        permissionLauncher.s0("android.permission.RECORD_AUDIO");
                    }
                    CameraBinding binding = (CameraBinding) bindingState.getValue();
                    // With no binding or no settings, nothing starts and recordingState stays null.
                    if (binding != null) {
                        app.camera2.S_2 recordingOutputs = binding.settings;
                        if (recordingOutputs != null) {
                            // The listener gets the view model and the recording holders. It is
                            // wrapped in a DelegatingObserver below and handed to the recording as
                            // its event observer.
                            CaptureEventHandler listener = new CaptureEventHandler(viewModel, recordingSeconds, micLevel, clipHold, recordingState);

                            // The MediaStore entry is named RCam_ plus the local time in
                            // yyyyMMdd_HHmmss form, and is filed under Movies/RCam as MP4.
                            // Locale.US keeps the digits ASCII whatever the device locale.
                            ContentValues values = new ContentValues();
                            values.put("_display_name",
                                    "RCam_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
                            values.put("mime_type", "video/mp4");
                            values.put("relative_path", Environment.DIRECTORY_MOVIES + "/RCam");
                            ContentResolver contentResolver = context.getContentResolver();
                            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            a3.y_2.h(contentResolver, "Content resolver can't be null.");
                            a3.y_2.h(uri, "Collection Uri can't be null.");
                            if (c0.q_2.c == null) {
                                throw new NullPointerException("Null contentValues");
                            }
                            c0.d_2 options = new c0.d_2(0L, 0L, contentResolver, values);
                            // outputOptions is shared by the pending recording, any failed
                            // recording and the returned handle.
                            c0.q_2 outputOptions = new c0.q_2(options);

                            app.camera2.H_2 recorder = (app.camera2.H_2) recordingOutputs.P();
                            Context appContext = O.h_2.a(context);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "getPersistentApplicationContext(...)");

                            boolean withAudio = false;
                            // Audio is requested only when RECORD_AUDIO is already held at this
                            // moment; otherwise withAudio stays false.
                            if (a3.y_2.j(context, "android.permission.RECORD_AUDIO") == 0) {
                                int myPid = android.os.Process.myPid();
                                int myUid = android.os.Process.myUid();
                                String callingPackage = appContext.getPackageName();
                                // 0 = granted, -1 = permission denied, -2 = denied by app op
                                int audioPermission;
                                // The labelled block lets the case of a uid with no packages leave
                                // at once with -1.
                                check: {
                                    // checkPermission returns -1 (PERMISSION_DENIED) when the
                                    // runtime permission is missing.
                                    if (appContext.checkPermission("android.permission.RECORD_AUDIO", myPid, myUid) != -1) {
                                        String op = AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
                                        // A permission with no matching app op needs only the
                                        // runtime grant, so it counts as granted.
                                        if (op != null) {
                                            if (callingPackage == null) {
                                                String[] packagesForUid = appContext.getPackageManager().getPackagesForUid(myUid);
                                                if (packagesForUid == null || packagesForUid.length <= 0) {
                                                    audioPermission = -1;
                                                    break check;
                                                }
                                                callingPackage = packagesForUid[0];
                                            }
                                            int currentUid = android.os.Process.myUid();
                                            String ownPackage = appContext.getPackageName();
                                            int opMode;
                                            // For its own uid and package, the op is checked for
                                            // the Binder calling uid first. If that gives 0
                                            // (MODE_ALLOWED), it is checked again for this app's
                                            // uid and op package name. Any other caller goes
                                            // through noteProxyOpNoThrow.
                                            if (currentUid == myUid && Objects.equals(ownPackage, callingPackage)) {
                                                AppOpsManager appOpsManager = appContext.getSystemService(AppOpsManager.class);
                                                int callingUid = Binder.getCallingUid();
                                                // A missing AppOpsManager yields mode 1, which the
                                                // check below treats as not allowed.
                                                if (appOpsManager == null) {
                                                    opMode = 1;
                                                } else {
                                                    opMode = appOpsManager.checkOpNoThrow(op, callingUid, callingPackage);
                                                }
                                                if (opMode == 0) {
                                                    String opPackageName = appContext.getOpPackageName();
                                                    if (appOpsManager == null) {
                                                        opMode = 1;
                                                    } else {
                                                        opMode = appOpsManager.checkOpNoThrow(op, myUid, opPackageName);
                                                    }
                                                }
                                            } else {
                                                opMode = appContext.getSystemService(AppOpsManager.class)
                                                        .noteProxyOpNoThrow(op, callingPackage);
                                            }
                                            if (opMode != 0) {
                                                audioPermission = -2;
                                            } else {
                                                audioPermission = 0;
                                            }
                                        } else {
                                            audioPermission = 0;
                                        }
                                    } else {
                                        audioPermission = -1;
                                    }
                                }
                                // Only -1 throws. -2, an app op that is not allowed, falls through
                                // and still sets withAudio.
                                if (audioPermission == -1) {
                                    throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                                }
                                withAudio = true;
                                ((c0.p_2) app.camera2.H_2.o(recorder.E)).b.getClass();
                            }

                            // Recording events reach the observer on the main thread.
                            Executor mainExecutor = context.getMainExecutor();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
                            final DelegatingObserver delegatingObserver = new DelegatingObserver(listener);
                            c0.h_2 existingRecord;
                            IOException error;
                            long recordingId;
                            int errorCode;
                            // Under recorder.i, the id increment and the state change happen
                            // together. Every start attempt uses up a fresh recordingId, even one
                            // that fails or throws below.
                            synchronized (recorder.i) {
                                recordingId = recorder.q + 1L;
                                recorder.q = recordingId;
                                existingRecord = null;
                                // recorder.l is the recorder state. Ordinals 0, 3, 6, 7 and 8
                                // accept a new pending recording, 1 and 2 report the pending
                                // record p as existing, and 4 and 5 report the active record o.
                                // Anything else falls to default with no error.
                                switch (recorder.l.ordinal()) {
                                    case 0:
                                    case 3:
                                    case 6:
                                    case 7:
                                    case 8:
                                        if (recorder.l == app.camera2.G_2.IDLING) {
                                            a3.y_2.k(recorder.o == null && recorder.p == null, "Expected recorder to be idle but a recording is either pending or in progress.");
                                        }
                                        try {
                                            // Keeps the IOException handler valid for the calls below
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            // The new recording has its Y flag cleared and is set
                                            // up with recorder.g. It is stored as p before the
                                            // state changes, so a later start in the same state
                                            // finds it.
                                            final c0.h_2 pendingRecording = new c0.h_2(outputOptions, mainExecutor, delegatingObserver, withAudio, recordingId);
                                            pendingRecording.Y.set(false);
                                            pendingRecording.e(appContext, recorder.g);
                                            recorder.p = pendingRecording;
                                            // From IDLING a c0.y_2 task of variant 0 is posted on
                                            // recorder.d, and from ERROR one of variant 1. From
                                            // the other accepting states only the state changes.
                                            if (recorder.l == app.camera2.G_2.IDLING) {
                                                recorder.F(app.camera2.G_2.PENDING_RECORDING);
                                                recorder.d.execute(new c0.y_2(recorder, 0));
                                            } else if (recorder.l == app.camera2.G_2.ERROR) {
                                                recorder.F(app.camera2.G_2.PENDING_RECORDING);
                                                recorder.d.execute(new c0.y_2(recorder, 1));
                                            } else {
                                                recorder.F(app.camera2.G_2.PENDING_RECORDING);
                                            }
                                            errorCode = 0;
                                            error = null;
                                        } catch (IOException e) {
                                            // A non-zero errorCode marks the failure and is handed
                                            // to recorder.l below.
                                            errorCode = 5;
                                            error = e;
                                        }
                                        break;
                                    case 1:
                                    case 2:
                                        existingRecord = recorder.p;
                                        // getClass() only null-checks the pending record.
                                        existingRecord.getClass();
                                        error = null;
                                        errorCode = 0;
                                        break;
                                    case 4:
                                    case 5:
                                        // If o is null here, nothing is thrown below and a new
                                        // handle is created as normal.
                                        existingRecord = recorder.o;
                                        error = null;
                                        errorCode = 0;
                                        break;
                                    default:
                                        errorCode = 0;
                                        error = null;
                                        break;
                                }
                            }
                            // Thrown outside the lock after recordingId has been used up;
                            // recordingState keeps its null value.
                            if (existingRecord != null) {
                                throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                            }
                            app.camera2.J_2 newRecording;
                            // On a start error, a separate recording with the same id is passed
                            // with the code to recorder.l, and the returned handle gets true as
                            // its last argument.
                            if (errorCode != 0) {
                                F.e_2.E("Recorder", "Recording was started when the Recorder had encountered error " + error);
                                final c0.h_2 failedRecording = new c0.h_2(outputOptions, mainExecutor, delegatingObserver, withAudio, recordingId);
                                failedRecording.Y.set(false);
                                recorder.l(failedRecording, errorCode);
                                newRecording = new app.camera2.J_2(recorder, recordingId, outputOptions, true);
                            } else {
                                newRecording = new app.camera2.J_2(recorder, recordingId, outputOptions, false);
                            }
                            // The handle is kept in recordingState so that the next call stops it.
                            recordingState.setValue(newRecording);
                            viewModel.setRecordingActive(true);
                        }
                    }
                }
                return Z2.o_2.a;
            }
            case 1: {
                // kind 1: the bitmap is shrunk to 160 px wide and its palette is turned into
                // adjustment values; a null bitmap from both sources leaves every holder
                // unchanged.
                Bitmap bitmap = (Bitmap) this.source;
                if (bitmap == null) {
                    bitmap = (Bitmap) stateA.getValue();
                }

                if (bitmap != null) {
                    int width = 160;
                    // Height keeps the aspect ratio in integer math. For example, a 4000x3000
                    // bitmap gives 3000*160/4000 = 120 rows. At least 2 rows are used, so very
                    // wide images still scale.
                    int height = bitmap.getHeight() * width / bitmap.getWidth();
                    int rows = Math.max(2, height);

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, rows, true);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");

                    // The pixels are read row by row with stride width, e.g. 160*120 = 19200 ints.
                    int[] pixels = new int[width * rows];
                    scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, rows);

                    // Only a separate scaled copy is recycled. When createScaledBitmap returns the
                    // input itself, the caller's bitmap is left alone.
                    if (scaledBitmap != bitmap) {
                        scaledBitmap.recycle();
                    }

                    // analyze yields the swatch whose label becomes the look value; extractPalette
                    // derives the numeric adjustments from that swatch.
                    PaletteSwatch swatch = PaletteUtil.analyze(PaletteUtil.createImage(width, rows, pixels));
                    PaletteResult result = PaletteUtil.extractPalette(swatch);

                    // Saturation and contrast are stored with 1 added, so a result of 0 is stored
                    // as 1.
                    stateB.setValue(result.exposure);
                    ((P0.a0_2) contextOrState).setValue(result.saturation + 1.0f);
                    ((P0.a0_2) stateC).setValue(result.warmth);
                    stateF.setValue(result.contrast + 1.0f);
                    stateD.setValue(result.sharpen);
                    this.stateE.setValue(swatch.label);
                }
                return Z2.o_2.a;
            }
            default: {
                // Gallery path: a GpsStripJob built from the stored Context and null serves as the
                // loader, and processSelection receives the scope, the six holders in constructor
                // order and that loader.
                GpsStripJob galleryItemLoader = new GpsStripJob((Context) this.contextOrState, null);
                CameraScreens.processSelection((CoroutineScope) this.source, this.stateA, stateB, (P0.a0_2) this.stateC, stateD, this.stateE, (P0.e0_2) this.stateF, galleryItemLoader);
                return Z2.o_2.a;
            }
        }
    }
}
