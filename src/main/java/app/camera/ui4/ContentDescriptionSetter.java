package app.camera.ui4;

public final class ContentDescriptionSetter implements n3.c_2 {
    public final String description;
    public final int index;

    public ContentDescriptionSetter(String str, int i) {
        index = i;
        description = str;
    }

    @Override
    public final Object e(Object obj) {
        G1.i_2 s;
        // Every index, listed or not, does the same thing: it sets description on the semantics
        // receiver.
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                s = (G1.i_2) obj;
                o3.i_2.f(s, "$this$semantics");
                G1.r_2.d(s, description);
                return Z2.o_2.a;
        }
    }
}
