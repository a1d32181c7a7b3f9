// Stand-in for androidx.activity.compose.ActivityResultRegistryKt (rememberLauncherForActivityResult).
package androidx.activity.compose;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.SnapshotPolicy;

public final class ActivityResultRegistryKt {
    /**
     * Registers the contract once with the activity's result registry, under a key of its own, and unregisters
     * when the caller leaves the composition. The answer goes to the newest onResult (rememberUpdatedState).
     */
    public static c.i_2 rememberLauncherForActivityResult(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        composer.startReplaceableGroup(-1408504823);
        Object current = composer.rememberedValue();
        if (current == Composer.EMPTY) {
            current = ComposeRuntime.mutableStateOf(onResult, SnapshotPolicy.Structural);
            composer.updateRememberedValue(current);
        }
        // An equal onResult writes nothing, so passing a remembered one does not recompose.
        ((P0.a0_2) current).setValue(onResult);
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.EMPTY) {
            b.l_2 activity = (b.l_2) composer.consume(AndroidCompositionLocals_androidKt.b);
            launcher = activity.getActivityResultRegistry().register(UUID.randomUUID().toString(), contract, new F.C_2(0, current));
            composer.updateRememberedValue(launcher);
        }
        c.i_2 registered = (c.i_2) launcher;
        ComposeRuntime.disposableEffect(registered, scope -> (P0.F_2) registered::unregister, composer);
        composer.endReplaceableGroup(false);
        return registered;
    }
}
