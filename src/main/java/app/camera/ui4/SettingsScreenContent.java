/*
 * Builds one of two settings cards for a composer, chosen by kind. Kind 0 shows a title, the given
 * text and two pill buttons: the first runs a CameraTaskRunner on the text, and the second runs a
 * StateActionRunner on $textState. Any other kind shows a title, a text field wired to $textState,
 * an optional license note from the view model, and confirm and second buttons. $context is cast
 * to Context in kind 0 but to CameraViewModel in the other kind, so the caller must pass the type
 * that matches kind.
 */
package app.camera.ui4;

import android.content.Context;

import app.camera.ui2.CameraUi;
import app.camera.ui3.StateUpdater;

import com.elvavex.rcam.vm.CameraViewModel;

public final class SettingsScreenContent implements n3.e_2 {
    public final int kind;
    public final Object $context;
    public final String $text;
    public final P0.a0_2 $textState;

    public SettingsScreenContent(String text, Object context, P0.a0_2 textState, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$context = context;
        this.$textState = textState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Card with a title, the text and two buttons
                P0.p_2 composer = (P0.p_2) composerArg;
                // Only composer.P() runs, and the card is not built, when the low two bits of
                // changedArg equal 2 and composer.B() is true. For example, 6 gives 6 & 3 = 2 and
                // may skip, while 7 gives 3 and always builds.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    b1.l_2 modifier = b1.l_2.a;
                    b1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    float cardSpacing = 18;
                    // The same 18 goes to F0.e_2.a for the card style and to layout.a_2.f, so
                    // changing cardSpacing changes both together.
                    b1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.f(ComponentsKt.applyCardStyle(fullWidth, F0.e_2.a(cardSpacing)), cardSpacing);
                    A0.y_2 columnPolicy = A0.w_2.a(A0.i_2.g(10), b1.b_2.e0, composer, 6);
                    // The hash is read from composer.P before composer.Y() is called, and is later
                    // compared with composer.K() to decide whether q.h_2.q runs.
                    int columnHash = composer.P;
                    P0.k0_2 columnLocals = composer.m();
                    b1.o_2 columnModifier = b1.a_2.c(composer, cardModifier);
                    z1.g_2.S.getClass();
                    z1.k_2 nodeFactory = z1.f_2.b;
                    composer.Y();
                    // composer.O chooses between composer.l with the node factory and
                    // composer.h0(). The row below repeats the same branch with the same factory.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    z1.e_2 setPolicy = z1.f_2.e;
                    // The column is set up in a fixed order: policy, then locals, then the hash
                    // step, then the modifier. The row follows the same order.
                    P0.d_2.U(composer, columnPolicy, setPolicy);
                    z1.e_2 setLocals = z1.f_2.d;
                    P0.d_2.U(composer, columnLocals, setLocals);
                    z1.e_2 setHash = z1.f_2.f;
                    // q.h_2.q runs when composer.O is true or when the value from composer.K()
                    // differs from columnHash.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(columnHash))) {
                        q.h_2.q(columnHash, composer, columnHash, setHash);
                    }
                    z1.e_2 setModifier = z1.f_2.c;
                    P0.d_2.U(composer, columnModifier, setModifier);
                    String title = CameraUi.stringResource(2131493090, composer);
                    long colorGrey = ComponentsKt.colorGrey;
                    M0.z0_2.b(title, null, colorGrey, F.e_2.N(14), N1.k_2.X, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    // The body color is derived from the title's grey through i1.s_2.b with 0.85.
                    long bodyColor = i1.s_2.b(0.85f, colorGrey);
                    long bodySize = F.e_2.N(10);
                    N1.m_2 bodyFont = N1.p_2.c;
                    b1.o_2 bodyModifier = v0.o0_2.k(androidx.compose.foundation.layout.c_2.g(modifier, 0.0f, 380, 1), v0.o0_2.j(composer));
                    String text = this.$text;
                    M0.z0_2.b(text, bodyModifier, bodyColor, bodySize, null, bodyFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130992);
                    A0.L_2 rowPolicy = A0.J_2.a(A0.i_2.g(8), b1.b_2.c0, composer, 6);
                    int rowHash = composer.P;
                    P0.k0_2 rowLocals = composer.m();
                    b1.o_2 rowModifier = b1.a_2.c(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    P0.d_2.U(composer, rowPolicy, setPolicy);
                    P0.d_2.U(composer, rowLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(rowHash))) {
                        q.h_2.q(rowHash, composer, rowHash, setHash);
                    }
                    P0.d_2.U(composer, rowModifier, setModifier);
                    String firstLabel = CameraUi.stringResource(2131493091, composer);
                    // Each composer.U key in this card is followed by exactly one
                    // composer.p(false) before the button that uses the action.
                    composer.U(2082145541);
                    Context context = (Context) this.$context;
                    // The single | makes composer.h and composer.f both run every time. With ||,
                    // composer.f would be skipped whenever composer.h returned true.
                    boolean changed = composer.h(context) | composer.f(text);
                    Object firstAction = composer.K();
                    P0.T_2 empty = P0.l_2.a;
                    // A new CameraTaskRunner is made and passed to composer.e0 when either check
                    // is true or when composer.K() returns the P0.l_2.a marker. Otherwise the
                    // object read from composer.K() is used as it is.
                    if (changed || firstAction == empty) {
                        firstAction = new CameraTaskRunner(context, 4, text);
                        composer.e0(firstAction);
                    }
                    composer.p(false);
                    ComponentsKt.PillButton(firstLabel, true, null, false, (n3.a_2) firstAction, composer, 48, 12);
                    String secondLabel = CameraUi.stringResource(2131492910, composer);
                    composer.U(2082150746);
                    Object secondAction = composer.K();
                    // This action is built only when the marker is read. Unlike the first button,
                    // which checks context and text, there is no change check on $textState.
                    if (secondAction == empty) {
                        secondAction = new StateActionRunner(this.$textState, 22);
                        composer.e0(secondAction);
                    }
                    composer.p(false);
                    ComponentsKt.PillButton(secondLabel, false, null, false, (n3.a_2) secondAction, composer, 24624, 12);
                    // There is one composer.p(true) for each composer.Y() call: the first matches
                    // the row and the second matches the column.
                    composer.p(true);
                    composer.p(true);
                }
                return Z2.o_2.a;
            }
            default: {
                // Card with a title, an editable text field and two buttons
                P0.p_2 composer = (P0.p_2) composerArg;
                // The skip rule is the same as in kind 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    b1.l_2 modifier = b1.l_2.a;
                    b1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    float cardSpacing = 18;
                    b1.o_2 cardModifier = androidx.compose.foundation.layout.a_2.f(ComponentsKt.applyCardStyle(fullWidth, F0.e_2.a(cardSpacing)), cardSpacing);
                    A0.y_2 columnPolicy = A0.w_2.a(A0.i_2.g(10), b1.b_2.e0, composer, 6);
                    int columnHash = composer.P;
                    P0.k0_2 columnLocals = composer.m();
                    b1.o_2 columnModifier = b1.a_2.c(composer, cardModifier);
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
                    z1.e_2 setHash = z1.f_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(columnHash))) {
                        q.h_2.q(columnHash, composer, columnHash, setHash);
                    }
                    z1.e_2 setModifier = z1.f_2.c;
                    P0.d_2.U(composer, columnModifier, setModifier);
                    M0.z0_2.b(CameraUi.stringResource(2131493066, composer), null, ComponentsKt.colorGrey, F.e_2.N(14), N1.k_2.X, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 200064, 0, 131026);
                    G0.V_2 keyboardOptions = new G0.V_2(119);
                    composer.U(1637658577);
                    Object onValueChange = composer.K();
                    P0.T_2 empty = P0.l_2.a;
                    P0.a0_2 textState = this.$textState;
                    // The value-change handler is built only when the marker is read. The field
                    // shows $text as passed to the constructor, while its edits go to the
                    // StateUpdater bound to $textState.
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdater(textState, 14);
                        composer.e0(onValueChange);
                    }
                    composer.p(false);
                    String text = this.$text;
                    M0.B_2.a(text, (n3.c_2) onValueChange, null, false, null, PreviewSingletons.lambda0, null, null, keyboardOptions, null, false, 0, 0, null, null, composer,
                            1572912, 8224700);
                    // In this kind $context must be a CameraViewModel; passing a Context here
                    // throws ClassCastException.
                    CameraViewModel cameraViewModel = (CameraViewModel) this.$context;
                    String licenseNote = cameraViewModel.getLicenseNote();
                    // The U and p(false) pair around the note runs whether or not the note is
                    // null, so a null note only drops the text.
                    composer.U(1637667542);
                    if (licenseNote != null) {
                        M0.z0_2.b(licenseNote, null, ComponentsKt.colorSurface, F.e_2.N(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 3456, 0, 131058);
                    }
                    composer.p(false);
                    A0.L_2 rowPolicy = A0.J_2.a(A0.i_2.g(8), b1.b_2.c0, composer, 6);
                    int rowHash = composer.P;
                    P0.k0_2 rowLocals = composer.m();
                    b1.o_2 rowModifier = b1.a_2.c(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    P0.d_2.U(composer, rowPolicy, setPolicy);
                    P0.d_2.U(composer, rowLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(rowHash))) {
                        q.h_2.q(rowHash, composer, rowHash, setHash);
                    }
                    P0.d_2.U(composer, rowModifier, setModifier);
                    String confirmLabel = CameraUi.stringResource(2131493068, composer);
                    composer.U(2082196492);
                    // The confirm action is rebuilt on a change to the view model or the text, or
                    // when the marker is read. $textState is passed to ViewModelActionRunner but
                    // is not checked for change.
                    boolean changed = composer.h(cameraViewModel) | composer.f(text);
                    Object confirmAction = composer.K();
                    if (changed || confirmAction == empty) {
                        confirmAction = new ViewModelActionRunner(cameraViewModel, text, textState);
                        composer.e0(confirmAction);
                    }
                    composer.p(false);
                    ComponentsKt.PillButton(confirmLabel, true, null, false, (n3.a_2) confirmAction, composer, 48, 12);
                    // Both kinds use the same string resource for the second button's label.
                    String secondLabel = CameraUi.stringResource(2131492910, composer);
                    composer.U(2082205932);
                    // This action uses both the view model and $textState, but only the view model
                    // is checked for change.
                    boolean modelChanged = composer.h(cameraViewModel);
                    Object secondAction = composer.K();
                    if (modelChanged || secondAction == empty) {
                        secondAction = new CameraCommand(cameraViewModel, textState, 3);
                        composer.e0(secondAction);
                    }
                    composer.p(false);
                    ComponentsKt.PillButton(secondLabel, false, null, false, (n3.a_2) secondAction, composer, 48, 12);
                    composer.p(true);
                    composer.p(true);
                }
                return Z2.o_2.a;
            }
        }
    }
}
