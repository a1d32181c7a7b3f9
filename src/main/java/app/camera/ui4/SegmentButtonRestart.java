package app.camera.ui4;

public final class SegmentButtonRestart implements n3.e_2 {
    public final String str;
    public final boolean v1;
    public final boolean v2;
    public final functions.NoArgAction noArgAction;
    public final int intVal;

    public SegmentButtonRestart(String str, boolean v1, boolean v2, functions.NoArgAction noArgAction, int intVal) {
        this.str = str;
        this.v1 = v1;
        this.v2 = v2;
        this.noArgAction = noArgAction;
        this.intVal = intVal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.p_2 composer = (P0.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit of intVal is set before it passes through P0.d_2.X. The Integer argument is
        // unboxed but otherwise unused.
        ComponentsKt.SegmentButton(str, v1, v2, noArgAction, composer, P0.d_2.X(intVal | 1));
        return Z2.o_2.a;
    }
}
