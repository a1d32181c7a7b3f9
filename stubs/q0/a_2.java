// Stand-in for the GestureDetector listener of Compose's text selection, under its minified name.
package q0;

public final class a_2 extends android.view.GestureDetector.SimpleOnGestureListener {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }
}
