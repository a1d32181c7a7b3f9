// Stand-in for an R8-merged lambda class; here only activity-compose's result callback { currentOnResult.value(it) }.
package F;

import kotlin.jvm.functions.Function1;

public final class C_2 {
    /** The state that holds the latest onResult (a Function1), so that a recomposed caller's newest one gets the answer. */
    public Object U;

    public C_2(P0.M0_2 onResultState) {
        this.U = onResultState;
    }

    public void onActivityResult(Object result) {
        ((Function1) ((P0.M0_2) U).getValue()).invoke(result);
    }
}
