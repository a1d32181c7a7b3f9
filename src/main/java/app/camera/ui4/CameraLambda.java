/*
 * Reads only the fields that the chosen kind needs, casting each to the type that branch expects.
 * Kind 0 takes one snapshot of the item list and hands it to both the key function and the item
 * content, then registers a single interval on the grid builder. Any other kind routes a nullable
 * Throwable either into a relaunch on the owner's coroutine scope or into one of three calls on
 * the request's job.
 */
package app.camera.ui4;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One callback type with two behaviours picked by kind. The fields are named for kind 0, the
 * gallery grid; any other kind reuses them as owner, source, request and target.
 */
public final class CameraLambda implements n3.c_2 {
    public final Object itemsState;
    public final Object selectingState;
    public final Object selectedState;
    public final Object openIndexState;
    public final int kind;

    public CameraLambda(Object itemsState, Object selectingState, Object selectedState, Object openIndexState, int kind) {
        this.kind = kind;
        this.itemsState = itemsState;
        this.selectingState = selectingState;
        this.selectedState = selectedState;
        this.openIndexState = openIndexState;
    }

    @Override
    public final Object e(Object arg) {
        switch (kind) {
            case 0:
                {
                    B0.i_2 lazyGridItems = (B0.i_2) arg;
                    // The list is read once so that the count registered below and the list that
                    // itemKey and content index are the same snapshot; reading it again could make
                    // them disagree.
                    P0.a0_2 itemsState = (P0.a0_2) this.itemsState;
                    List items = (List) itemsState.getValue();
                    int size = items.size();
                    A1.a0_2 itemKey = new A1.a0_2(22, items);
                    P0.a0_2 selecting = (P0.a0_2) selectingState;
                    P0.a0_2 openIndex = (P0.a0_2) openIndexState;
                    P0.a0_2 selected = (P0.a0_2) selectedState;
                    GalleryItemComposable content = new GalleryItemComposable(items, selecting, selected, itemsState, openIndex);
                    X0.a_2 composable = new X0.a_2(699646206, content, true);
                    B0.h_2 itemSpan = B0.h_2.V;
                    B0.g_2 interval = new B0.g_2(itemSpan, itemKey, composable);
                    // One interval covers all `size` entries; an empty list registers zero items.
                    lazyGridItems.c.a(size, interval);
                    return Z2.o_2.a;
                }
            default:
                {
                    Throwable error = (Throwable) arg;
                    // instanceof is false for null, so a null arg never relaunches and always
                    // takes the else branch.
                    boolean isCameraError = error instanceof F.k0_2;
                    v.Q0_2 request = (v.Q0_2) selectedState;
                    // Error code 3 is handled by relaunching on the owner's context
                    if (isCameraError && ((F.k0_2) error).T == 3) {
                        v.X0_2 owner = (v.X0_2) itemsState;
                        CoroutineScope context = owner.b.e;
                        v.k1_2 target = (v.k1_2) openIndexState;
                        y3.B_2.u(context, null, null, new v.S0_2(owner, target, request, null), 3);
                    } else {
                        y3.r_2 job = (y3.r_2) request.d;
                        y3.E_2 source = (y3.E_2) selectingState;
                        // A null error goes to X with the value from source.j(); a non-null error
                        // goes to E if it is a CancellationException and to k0 otherwise.
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                job.E((CancellationException) error);
                            } else {
                                job.k0(error);
                            }
                        } else {
                            job.X(source.j());
                        }
                    }
                    return Z2.o_2.a;
                }
        }
    }
}
