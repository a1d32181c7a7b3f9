/*
 * Copies the view model's keep-screen-on flag onto the View each time it runs, so the View follows
 * whatever value the model holds at that moment.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.view.View;

import com.elvavex.rcam.vm.CameraViewModel;

public final class KeepScreenOnSync extends f3.i_2 implements n3.e_2 {
    public final View $view;
    public final CameraViewModel $model;

    public KeepScreenOnSync(View view, CameraViewModel model, Continuation continuation) {
        super(2, continuation);
        this.$view = view;
        this.$model = model;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new KeepScreenOnSync(this.$view, this.$model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeepScreenOnSync)this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        boolean keepScreenOn = this.$model.getKeepScreenOn();
        // Both true and false are written, so a run after the flag turns off also clears the
        // View's keep-screen-on setting.
        this.$view.setKeepScreenOn(keepScreenOn);
        return Z2.o_2.a;
    }
}
