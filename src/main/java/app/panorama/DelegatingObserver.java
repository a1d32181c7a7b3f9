package app.panorama;

import kotlin.jvm.functions.Function1;

/** Hands each recording event from the recorder to the screen's event handler. */
public final class DelegatingObserver implements l2.a_2 {
    public final Function1 listener;

    public DelegatingObserver(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Object event) {
        listener.invoke(event);
    }
}
