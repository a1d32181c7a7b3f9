/*
 * Calls a stored one-argument callback with a fixed value picked by kind: 1f for kind 0, false for
 * kind 1 and true for any other kind, returning Z2.o_2.a each time.
 */
package app.camera.ui4;

public final class ConstantValueAction implements n3.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ConstantValueAction(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                Float one = 1f;
                callback.invoke(one);
                return Z2.o_2.a;
            case 1:
                Boolean no = false;
                callback.invoke(no);
                return Z2.o_2.a;
            // Every kind other than 0 and 1, negative ones included, lands here and passes true.
            default:
                Boolean yes = true;
                callback.invoke(yes);
                return Z2.o_2.a;
        }
    }
}
