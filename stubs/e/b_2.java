// Stand-in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract under its minified name.
package e;

import androidx.activity.result.contract.ActivityResultContract;

public final class b_2 {
    public final F.C_2 a;
    public final ActivityResultContract b;

    public b_2(F.C_2 callback, ActivityResultContract contract) {
        this.a = callback;
        this.b = contract;
    }
}
