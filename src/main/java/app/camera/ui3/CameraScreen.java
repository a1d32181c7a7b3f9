package app.camera.ui3;

import android.Manifest;
import android.content.pm.PackageManager;

import app.camera.CameraCaptureKt;

import androidx.compose.runtime.MutableState;

import com.elvavex.rcam.MainActivity;

import kotlin.Unit;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.SnapshotPolicy;

/**
 * MainActivity's content, a merged two-argument composable lambda; kind 1 is the only one made. It
 * keeps the camera-permission answer, starting from whether CAMERA is already granted, registers
 * the launcher that asks for it, and shows PermissionGate, which shows the camera or the request.
 */
public final class CameraScreen implements n3.e_2 {
    public final MainActivity activity;
    public final int kind;

    public CameraScreen(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        MainActivity activity = this.activity;
        composer.startReplaceableGroup(-1924163342);
        Object granted = composer.rememberedValue();
        if (granted == ComposerEmpty.Empty) {
            granted = ComposeRuntime.mutableStateOf(activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED, SnapshotPolicy.Structural);
            composer.updateRememberedValue(granted);
        }
        MutableState permission = (MutableState) granted;
        // The answer's writer is kept too, so the launcher sees one callback across passes.
        Object onResult = composer.rememberedValue();
        if (onResult == ComposerEmpty.Empty) {
            onResult = new StateUpdater(permission, 0);
            composer.updateRememberedValue(onResult);
        }
        composer.endReplaceableGroup(false);
        c.i_2 launcher = CameraCaptureKt.rememberPermissionLauncher(activity, (StateUpdater) onResult, composer);
        new PermissionGate(permission, activity, activity, launcher).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
