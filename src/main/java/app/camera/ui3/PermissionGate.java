/*
 * Composable content that branches on a Boolean state: true shows the camera screen and false
 * shows a permission screen whose callback asks for the camera permission. On the true path it
 * fetches a CameraViewModel from the nearest view model store owner under the provider's default
 * key, stores it on the activity, hands a LicenseActivationAction to P0.d_2.f with unit as its key
 * and draws the camera screen. Objects kept through the composer are rebuilt only when one of
 * their inputs fails its composer.h check or nothing has been stored yet.
 */
package app.camera.ui3;

import app.camera.CameraCaptureKt;

import app.text.TaskQueue;

import C0.W_2;

import P0.T_2;
import P0.a0_2;
import P0.l_2;
import P0.p_2;

import Z2.o_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.N_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.j_2;

import c.i_2;

import app.camera2.t_2;

import com.elvavex.rcam.MainActivity;
import com.elvavex.rcam.vm.CameraViewModel;

import java.util.HashMap;

import o3.u_2;

public final class PermissionGate implements n3.e_2 {
    public final a0_2 cameraGranted;
    public final MainActivity activity;
    public final MainActivity pendingActivity;
    public final i_2 launcher;

    public PermissionGate(a0_2 cameraGranted, MainActivity activity, MainActivity pendingActivity, i_2 launcher) {
        this.cameraGranted = cameraGranted;
        this.activity = activity;
        this.pendingActivity = pendingActivity;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        p_2 composer = (p_2) composerObject;
        // Only the low two flag bits matter here: the value 2 together with composer.B() returning
        // true makes the whole body return early after composer.P().
        int skipBits = ((Number) flags).intValue() & 3;
        kotlin.Unit unit = o_2.a;
        if (skipBits == 2 && composer.B()) {
            composer.P();
            return unit;
        }
        boolean granted = ((Boolean) this.cameraGranted.getValue()).booleanValue();
        T_2 empty = l_2.a;
        if (granted) {
            composer.U(973039606);
            composer.V(1729797275);
            composer.V(-584162872);
            Y_2 owner = (Y_2) composer.k(y2.b_2.a);
            // If the first lookup yields no owner, a second one is derived from the composition's
            // current View; if that is also null, the exception below fires.
            if (owner == null) {
                composer.V(1382572291);
                owner = N_2.e((View) composer.k(AndroidCompositionLocals_androidKt.f));
                composer.p(false);
            }
            composer.p(false);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that are j_2 supply their own extras and factory; every other owner falls
            // back to x2.a_2.b extras.
            boolean hasDefaults = owner instanceof j_2;
            t_2 extras = hasDefaults ? ((b.l_2) ((j_2) owner)).e() : x2.a_2.b;
            o3.d_2 modelClass = u_2.a(CameraViewModel.class);
            composer.V(1673618944);
            o3.i_2.f(extras, "extras");
            TaskQueue provider;
            if (hasDefaults) {
                X_2 store = ((b.l_2) owner).f();
                V_2 factory = (V_2) ((b.l_2) ((j_2) owner)).j0.getValue();
                o3.i_2.f(factory, "factory");
                provider = new TaskQueue(store, factory, extras);
            } else {
                // In this branch hasDefaults is false, so each ternary picks its second value: the
                // z2.b_2.a factory and the x2.a_2.b extras.
                V_2 factory = hasDefaults ? (V_2) ((b.l_2) ((j_2) owner)).j0.getValue() : z2.b_2.a;
                t_2 fallbackExtras = hasDefaults ? ((b.l_2) ((j_2) owner)).e() : x2.a_2.b;
                o3.i_2.f(factory, "factory");
                o3.i_2.f(fallbackExtras, "extras");
                provider = new TaskQueue(((b.l_2) owner).f(), factory, fallbackExtras);
            }
            // Kotlin qualified name of the view model class, used in the default key
            Class javaClass = modelClass.a;
            String qualifiedName;
            // Anonymous and local classes get no name, which leads to the IllegalArgumentException
            // below.
            if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
                qualifiedName = null;
            } else {
                // For arrays, a primitive component type found in the names table gets that name
                // with "Array" appended; every other array becomes kotlin.Array.
                boolean array = javaClass.isArray();
                HashMap names = o3.d_2.c;
                if (array) {
                    Class componentType = javaClass.getComponentType();
                    String primitiveName;
                    if (componentType.isPrimitive() && (primitiveName = (String) names.get(componentType.getName())) != null) {
                        qualifiedName = primitiveName.concat("Array");
                    } else {
                        qualifiedName = null;
                    }
                    if (qualifiedName == null) {
                        qualifiedName = "kotlin.Array";
                    }
                } else {
                    // A class missing from the names table falls back to its Java canonical name.
                    qualifiedName = (String) names.get(javaClass.getName());
                    if (qualifiedName == null) {
                        qualifiedName = javaClass.getCanonicalName();
                    }
                }
            }
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // For example, if CameraViewModel is absent from the table, the key is the prefix
            // followed by com.elvavex.rcam.vm.CameraViewModel.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);
            androidx.lifecycle.T_2 viewModel = ((W_2) provider.delegate).E(key, modelClass);
            composer.p(false);
            composer.p(false);
            CameraViewModel model = (CameraViewModel) viewModel;
            MainActivity activity = this.activity;
            // The activity's viewModel field is reassigned on every composition of the granted
            // branch.
            activity.viewModel = model;
            composer.U(1832508403);
            boolean modelChanged = composer.h(model);
            MainActivity pendingActivity = this.pendingActivity;
            // The non-short-circuit | makes all three composer.h checks run on every pass, in this
            // order, whatever the earlier ones return.
            boolean invalid = modelChanged | composer.h(pendingActivity) | composer.h(activity);
            Object remembered = composer.K();
            // A new action is built and passed to composer.e0 when any check returned true or
            // composer.K() gave the empty marker; otherwise the stored one is reused.
            if (invalid || remembered == empty) {
                remembered = new LicenseActivationAction(model, pendingActivity, activity, null);
                composer.e0(remembered);
            }
            n3.e_2 effect = (n3.e_2) remembered;
            composer.p(false);
            P0.d_2.f(composer, unit, effect);
            CameraCaptureKt.CameraScreen(model, composer, 0);
            composer.p(false);
            return unit;
        }
        composer.U(973811041);
        composer.U(1832529826);
        i_2 permissionLauncher = this.launcher;
        boolean launcherChanged = composer.h(permissionLauncher);
        Object rememberedRequest = composer.K();
        if (launcherChanged || rememberedRequest == empty) {
            // Kind 0 makes PermissionRequester pass the camera permission to the launcher.
            rememberedRequest = new PermissionRequester(permissionLauncher, 0);
            composer.e0(rememberedRequest);
        }
        n3.a_2 request = (n3.a_2) rememberedRequest;
        composer.p(false);
        CameraCaptureKt.PermissionScreen(request, composer, 0);
        composer.p(false);
        return unit;
    }
}
