/*
 * Composes a rounded panel that holds a grey title, a text line and a row of two pill buttons. The
 * text line is formatted from the constructor's shutter time and ISO next to the view model's
 * manual shutter time and ISO. The column and the row are emitted through the same node steps.
 * Both click actions are kept in the composer, so they are only rebuilt when the model instance
 * changes.
 */
package app.camera.ui4;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.elvavex.rcam.vm.CameraViewModel;

import java.util.Arrays;

import app.camera.CameraCaptureKt;
import app.camera.ui2.CameraUi;
import scene.ImageUtils;

public final class ManualSettingsContent implements n3.e_2 {
    /**
     * Shutter time in nanoseconds, formatted by ImageUtils.formatNanosExposure. It is shown with
     * iso as the first pair in the text.
     */
    public final long $shutterSpeed;
    public final CameraViewModel $model;
    public final int iso;

    public ManualSettingsContent(long shutterSpeed, int iso, CameraViewModel model) {
        this.$shutterSpeed = shutterSpeed;
        this.iso = iso;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;

        // Nothing changed and the composer may skip this group
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            b1.l_2 modifier = b1.l_2.a;
            b1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float corner = 18;
            // The full-width modifier is clipped to a shape from F0.e_2.a(18) before colorPanel is
            // applied. The same 18 is also given to layout.a_2.f on the result.
            b1.o_2 panelModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.a(
                    CameraCaptureKt.clip(fullWidth, F0.e_2.a(corner)), ComponentsKt.colorPanel, i1.K_2.a_3), corner);
            float spacing = 10;
            A0.y_2 columnPolicy = A0.w_2.a(A0.i_2.g(spacing), b1.b_2.e0, composer, 6);
            int columnKeyHash = composer.P;
            P0.k0_2 columnLocals = composer.m();
            b1.o_2 columnModifier = b1.a_2.c(composer, panelModifier);
            z1.g_2.S.getClass();
            z1.k_2 nodeFactory = z1.f_2.b;
            composer.Y();

            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            z1.e_2 setPolicy = z1.f_2.e;
            P0.d_2.U(composer, columnPolicy, setPolicy);
            z1.e_2 setLocals = z1.f_2.d;
            P0.d_2.U(composer, columnLocals, setLocals);
            z1.e_2 setKeyHash = z1.f_2.f;

            // The key hash is rewritten only when inserting or when the value stored in the
            // composer differs from columnKeyHash, so an unchanged recomposition skips the write.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                q.h_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            z1.e_2 setModifier = z1.f_2.c;
            P0.d_2.U(composer, columnModifier, setModifier);
            String s = CameraUi.stringResource(2131492900, composer);
            long textColor = ComponentsKt.colorGrey;
            M0.z0_2.b(s, null, textColor, F.e_2.N(15), N1.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // The format arguments go in this order: constructor shutter, constructor ISO, model
            // manual shutter, model manual ISO. Arrays.copyOf passes a fresh four-element copy as
            // the varargs array.
            Object[] objArr = new Object[4];
            objArr[0] = ImageUtils.formatNanosExposure($shutterSpeed);
            objArr[1] = iso;
            CameraViewModel model = $model;
            objArr[2] = ImageUtils.formatNanosExposure(model.getManual().shutterNanos);
            objArr[3] = model.getManual().iso;
            composer.k(AndroidCompositionLocals_androidKt.a);
            // The text colour is the title grey passed through i1.s_2.b with 0.75. The string
            // comes from the resources of the Context read from the composition locals.
            M0.z0_2.b(((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(2131492898, Arrays.copyOf(objArr, 4)), null, i1.s_2.b(0.75F, textColor), F.e_2.M(12.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            b1.o_2 rowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            A0.L_2 rowPolicy = A0.J_2.a(A0.i_2.g(spacing), b1.b_2.c0, composer, 6);
            int rowKeyHash = composer.P;
            P0.k0_2 rowLocals = composer.m();
            b1.o_2 rowModifier = b1.a_2.c(composer, rowWidth);
            composer.Y();

            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            // The row reuses the setters taken for the column, in the same order: policy, locals,
            // key hash check, modifier.
            P0.d_2.U(composer, rowPolicy, setPolicy);
            P0.d_2.U(composer, rowLocals, setLocals);

            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                q.h_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            P0.d_2.U(composer, rowModifier, setModifier);
            String firstLabel = CameraUi.stringResource(2131492899, composer);
            b1.o_2 firstButtonModifier = A0.M_2.a();
            composer.U(-1617449641);
            boolean firstChanged = composer.h(model);
            Object firstAction = composer.K();
            P0.T_2 empty = P0.l_2.a;

            // The action is built once and kept in the composer. It is rebuilt only when
            // composer.h reports a different model or the slot still holds the empty marker
            // P0.l_2.a. For example, recomposing with the same model returns the stored
            // CameraUiAction with code 18.
            if (firstChanged || firstAction == empty) {
                firstAction = new CameraUiAction(model, 18);
                composer.e0(firstAction);
            }
            n3.a_2 firstClick = (n3.a_2) firstAction;
            composer.p(false);
            ComponentsKt.PillButton(firstLabel, false, firstButtonModifier, false, firstClick, composer, 48, 8);
            String secondLabel = CameraUi.stringResource(2131492901, composer);
            b1.o_2 secondButtonModifier = A0.M_2.a();
            composer.U(-1617439691);
            boolean secondChanged = composer.h(model);
            Object secondAction = composer.K();

            // Uses the same caching as the first button, under its own group key and with code 19.
            // This button also passes true where the first passes false.
            if (secondChanged || secondAction == empty) {
                secondAction = new CameraUiAction(model, 19);
                composer.e0(secondAction);
            }
            n3.a_2 secondClick = (n3.a_2) secondAction;
            composer.p(false);
            ComponentsKt.PillButton(secondLabel, true, secondButtonModifier, false, secondClick, composer, 48, 8);
            // Two closing calls, one for each node group opened above: the row's first, then the
            // column's.
            composer.p(true);
            composer.p(true);
        }
        return Z2.o_2.a;
    }
}
