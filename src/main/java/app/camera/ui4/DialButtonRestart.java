package app.camera.ui4;

public final class DialButtonRestart implements n3.e_2 {
    public final String str;
    public final boolean v1;
    public final ui.ModifierCompanion modifier;
    public final boolean v2;
    public final functions.NoArgAction noArgAction;
    public final int intVal;

    public DialButtonRestart(String str, boolean v1, ui.ModifierCompanion modifier, boolean v2, functions.NoArgAction noArgAction, int flags, int intVal) {
        this.str = str;
        this.v1 = v1;
        this.modifier = modifier;
        this.v2 = v2;
        this.noArgAction = noArgAction;
        this.intVal = intVal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.p_2 composer = (P0.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked, and intVal is passed last unchanged.
        ComponentsKt.DialButton(str, v1, modifier, v2, noArgAction, composer, P0.d_2.X(1), intVal);
        return Z2.o_2.a;
    }
}
