// Stand-in for an R8-merged class; here only lifecycle's ViewModelProvider, whose work its delegate (C0.W_2) does.
package app.text;

import C0.W_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

import app.camera2.t_2;

public final class TaskQueue {
    public Object delegate;

    public TaskQueue(X_2 store, V_2 factory, t_2 extras) {
        this.delegate = new W_2(store, factory, extras);
    }
}
