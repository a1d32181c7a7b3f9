/*
 * Coroutine body that binds the activity to the camera view model and then consumes the activity's
 * pending token. It tries a license activation with that token, shows the outcome in a long toast
 * and clears the token. create copies the action onto a new continuation, and invoke runs create
 * and then invokeSuspend with the unit value.
 */
package app.camera.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Z2.o_2;

import android.widget.Toast;

import com.elvavex.rcam.MainActivity;
import com.elvavex.rcam.vm.CameraViewModel;

import f3.i_2;

import kotlinx.coroutines.CoroutineScope;

public final class LicenseActivationAction extends i_2 implements n3.e_2 {
    public final CameraViewModel model;
    public final MainActivity activity;
    public final MainActivity pendingActivity;

    public LicenseActivationAction(CameraViewModel cameraViewModel, MainActivity mainActivity, MainActivity mainActivity2, Continuation continuation) {
        super(2, continuation);
        this.model = cameraViewModel;
        this.activity = mainActivity;
        this.pendingActivity = mainActivity2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MainActivity mainActivity = this.activity;
        return new LicenseActivationAction(this.model, mainActivity, this.pendingActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LicenseActivationAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r1.c_2.i0(result);
        CameraViewModel cameraViewModel = this.model;
        MainActivity mainActivity = this.activity;
        // attach runs before the token check, so the model is bound on every run, even when no
        // token is pending.
        cameraViewModel.attach(mainActivity);
        MainActivity mainActivity2 = this.pendingActivity;
        String token = mainActivity2.pendingToken;
        if (token != null) {
            String note;
            // A successful activateLicense gives the success text. On failure, getLicenseNote() is
            // shown if it is non-null, otherwise the fixed invalid-code text; for example, a
            // rejected token with a null note shows "Kode tidak sah".
            String string = cameraViewModel.activateLicense(token) ? "EXPERT aktif di perangkat ini" : (note = cameraViewModel.getLicenseNote()) != null ? note : "Kode tidak sah";
            Toast.makeText(mainActivity, (CharSequence) string, 1).show();
            // Clearing the token after the toast means a later run finds null and neither
            // activates nor shows a message again.
            mainActivity2.pendingToken = null;
        }
        return o_2.a;
    }
}
