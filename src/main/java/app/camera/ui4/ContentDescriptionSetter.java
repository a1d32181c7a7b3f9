/*
 * Semantics callback that writes the stored description onto the receiver through G1.r_2.d. Every
 * index takes the same branch, so index never changes the result. The receiver must be a non-null
 * G1.i_2.
 */
package app.camera.ui4;

public final class ContentDescriptionSetter implements n3.c_2 {
    public final String description;
    public final int index;

    public ContentDescriptionSetter(String description, int index) {
        this.index = index;
        this.description = description;
    }

    @Override
    public final Object e(Object receiver) {
        G1.i_2 semantics;
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                semantics = (G1.i_2) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                G1.r_2.d(semantics, description);
                return Z2.o_2.a;
        }
    }
}
