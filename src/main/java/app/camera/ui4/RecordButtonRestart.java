package app.camera.ui4;

/** Restart lambda of RecordButton, with the captured label and recording flag. */
public final class RecordButtonRestart implements n3.e_2 {
    public final boolean recording;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ui.Modifier modifier;

    /**
     * changed is not stored; the composer comes from composerArg, and changedArg is never read.
     */
    public RecordButtonRestart(int changed, ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 onClick,
                         boolean recording) {
        this.recording = recording;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P0.p_2 composer = (P0.p_2) composerArg;
        int changed = P0.d_2.X(1);
        // The argument order differs from the constructor's order.
        ComponentsKt.RecordButton(recording, label, onClick, modifier, composer, changed);
        return Z2.o_2.a;
    }
}
