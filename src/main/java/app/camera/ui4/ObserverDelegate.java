package app.camera.ui4;

import androidx.lifecycle.Observer;

import app.camera.ZoomStateObserver;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a ZoomStateObserver as a LiveData Observer. equals and hashCode follow the wrapped logger,
 * so two wrappers of the same logger count as the same observer.
 */
public final class ObserverDelegate implements Observer, FunctionAdapter {
    public final ZoomStateObserver function;

    public ObserverDelegate(ZoomStateObserver zoomStateObserver) {
        this.function = zoomStateObserver;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.update(value);
    }

    public final boolean equals(Object other) {
        // Equal only to objects that are both Observer and FunctionAdapter and have an equal
        // delegate.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
