package app.camera.ui4;

/** Composable content callback for a record button with the captured label and flag. */
public final class GalleryImportHandler implements n3.e_2 {
    public final boolean useFlag;
    public final String text;
    public final functions.NoArgAction callback;
    public final ui.Modifier output;

    /**
     * parameter is not stored; the composer comes from obj, and obj2 is never read.
     */
    public GalleryImportHandler(int parameter, ui.Modifier output, String text, functions.NoArgAction callback,
                         boolean useFlag) {
        this.useFlag = useFlag;
        this.text = text;
        this.callback = callback;
        this.output = output;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P0.p_2 composer = (P0.p_2) obj;
        int changed = P0.d_2.X(1);
        functions.NoArgAction action2 = callback;
        ui.Modifier handler = output;
        // The argument order differs from the constructor's order.
        ComponentsKt.RecordButton(useFlag, text, action2, handler, composer, changed);
        return Z2.o_2.a;
    }
}
