/*
 * Each invoke builds a new instance through create, holding the same view model and preview, and
 * runs invokeSuspend on it once. That single pass computes the effect and sets it without
 * suspending.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RenderEffect;
import android.os.Build;

import com.elvavex.rcam.vm.CameraViewModel;

/**
 * Coroutine body that applies the current look's color matrix to $previewView as a render effect.
 */
public final class LookEffectApplier extends f3.i_2 implements n3.e_2 {
    public final CameraViewModel $viewModel;
    public final n0.l_2 $previewView;

    public LookEffectApplier(CameraViewModel viewModel, n0.l_2 previewView, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$previewView = previewView;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LookEffectApplier(this.$viewModel, this.$previewView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LookEffectApplier) create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RenderEffect lookEffect;
        r1.c_2.i0(result);
        // RenderEffect needs API 31
        if (Build.VERSION.SDK_INT >= 31) {
            // An effect is built only when a look exists and video mode is off. In video mode, or
            // when there is no look, null is set in place of a filter.
            if (this.$viewModel.hasLook() && !this.$viewModel.getVideoMode()) {
                // lookMatrix must supply at least the 20 values of a 4x5 ColorMatrix.
                lookEffect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(new ColorMatrix(this.$viewModel.lookMatrix())));
            } else {
                lookEffect = null;
            }
            // This call runs only on API 31 or higher; on lower levels the preview is left as it
            // was.
            this.$previewView.setRenderEffect(lookEffect);
        }
        return Z2.o_2.a;
    }
}
