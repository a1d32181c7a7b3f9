/*
 * Runs GalleryRepository.INSTANCE.load with the held Context as a two-argument coroutine body.
 * invoke builds a fresh instance with the given continuation through create and runs invokeSuspend
 * on it, which passes the resume value to r1.c_2.i0 and then returns the load result.
 */
package app.camera.ui4;

import kotlin.coroutines.Continuation;
import android.content.Context;
import com.elvavex.rcam.data.GalleryRepository;

public final class GalleryLoadJob extends f3.i_2 implements n3.e_2 {
    public final Context context;

    public GalleryLoadJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only the context and the completion carry over to the new
        // instance.
        return (Continuation) (new GalleryLoadJob(this.context, completion));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GalleryLoadJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Z2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.c_2.i0(result);
        return GalleryRepository.INSTANCE.load(this.context);
    }
}
