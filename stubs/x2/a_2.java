// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under its minified name.
package x2;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.camera2.t_2;

public final class a_2 {
    public static final t_2 b = new t_2(CreationExtras.Empty.INSTANCE);
}
