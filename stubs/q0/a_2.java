// Stand-in for a gesture listener of a library view helper: it keeps the owner and takes every gesture it is offered.
package q0;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class a_2 extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }
}
