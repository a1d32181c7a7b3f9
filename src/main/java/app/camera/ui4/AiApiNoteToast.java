/*
 * Shows a pending note from the camera view model as a long toast and then clears it on the model,
 * so each note is shown once. invoke builds a fresh instance through create, carrying over the
 * model and context, and then runs invokeSuspend on that instance.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.widget.Toast;

import com.elvavex.rcam.vm.CameraViewModel;

public final class AiApiNoteToast extends f3.i_2 implements n3.e_2 {
    public final Context $context;
    public final CameraViewModel $model;

    public AiApiNoteToast(CameraViewModel model, Context context, Continuation continuation) {
        super(2, continuation);
        this.$model = model;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AiApiNoteToast(this.$model, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AiApiNoteToast)this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        String s = this.$model.getAiApiNote();

        // A null note means nothing is pending, so no toast is shown and the model is not touched.
        if(s != null) {
            Toast.makeText(this.$context, s, Toast.LENGTH_LONG).show();
            this.$model.clearAiApiNote();
        }

        return Z2.o_2.a;
    }
}
