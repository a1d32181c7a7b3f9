/*
 * Does one of four jobs in e, chosen by kind. It maps a slider fraction to an EV index and applies
 * it, imports settings text from a Uri, passes an application context into a P0.t_2 call, or
 * completes a y3.r_2 target from an error or result. The three Object fields change meaning with
 * kind, so each branch casts them to its own types.
 */
package app.camera.ui4;

import android.content.Context;
import android.net.Uri;
import android.util.Range;

import com.elvavex.rcam.vm.CameraViewModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;

import app.camera.MultiLambda;
import app.panorama.CameraBinding;

public final class MultiActionCallback implements n3.c_2 {
    /**
     * Holds a Range for kind 0, a Context for kind 1, a P0.t_2 for kind 2 and a y3.E_2 source for
     * any other kind.
     */
    public final Object $context;
    public final int $kind;
    public final Object $target;
    public final Object $state;

    public MultiActionCallback(CameraViewModel model, Context context, P0.a0_2 state) {
        this.$kind = 1;
        this.$target = model;
        this.$context = context;
        this.$state = state;
    }

    public MultiActionCallback(Object context, Object target, Object state, int kind) {
        this.$kind = kind;
        this.$context = context;
        this.$target = target;
        this.$state = state;
    }

    @Override
    public final Object e(Object value) {
        switch(this.$kind) {
            case 0: {
                float fraction = ((float)((Float)value));
                Range range = (Range)this.$context;
                float lower = ((Number)range.getLower()).floatValue();
                int upper = ((Number)range.getUpper()).intValue();
                Comparable lowerBound = range.getLower();
                // The fraction is scaled across the range width and shifted by the lower bound
                // before a3.y_2.T. With a range of -12 to 12, 0.5 gives 0.5 * 24 - 12 = 0. The
                // same index goes to the view model first and then to the bound camera.
                int evIndex = a3.y_2.T(fraction * (upper - ((Number)lowerBound).intValue()) + lower);
                ((CameraViewModel)this.$target).setEvIndex(evIndex);
                ((L.b_2)((CameraBinding)this.$state).camera.n()).i(evIndex);
                return Z2.o_2.a;
            }
            case 1: {
                Context context = (Context)this.$context;
                Uri uri = (Uri)value;
                // A null Uri does nothing and leaves the message state unchanged.
                if(uri != null) {
                    Object text;
                    try {
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        if(inputStream == null) {
                            text = null;
                        }
                        else {
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            // The text is read as UTF-8 through an 8192-char buffer. A throw while
                            // reading passes the reader and the throwable to r1.c_2.p and rethrows
                            // into the outer catch.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                            try {
                                text = F.e_2.e0(reader);
                            }
                            catch(Throwable throwable) {
                                r1.c_2.p(reader, throwable);
                                throw throwable;
                            }
                            reader.close();
                        }
                    }
                    catch(Throwable throwable) {
                        text = r1.c_2.z(throwable);
                    }

                    if(text instanceof result.Failure) {
                        text = null;
                    }

                    String settings = (String)text;
                    // A null stream, a failed read and a rejection by importSettings all set the
                    // same failure message. Only a successful import sets the other message.
                    if(settings == null || !((CameraViewModel)this.$target).importSettings(settings)) {
                        ((P0.a0_2)this.$state).setValue("Berkas setelan tidak dikenali.");
                    }
                    else {
                        ((P0.a0_2)this.$state).setValue("Setelan diimpor.");
                    }
                }

                return Z2.o_2.a;
            }
            case 2: {
                Void unused = (Void)value;
                // The fields are swapped relative to kind 1: $state holds the Context and $context
                // holds the P0.t_2 receiver. This branch returns null rather than the Unit value.
                Context appContext = O.h_2.a(((Context)this.$state));
                ((P0.t_2)this.$context).k(((F.E_2)this.$target), appContext);
                return null;
            }
        }

        Throwable error = (Throwable)value;
        kotlin.Unit unit = Z2.o_2.a;
        y3.r_2 target = (y3.r_2)this.$target;
        y3.E_2 source = (y3.E_2)this.$context;
        MultiLambda completer = (MultiLambda)this.$state;
        // A CancellationException goes to target.E and any other error to target.k0. With no
        // error, completer receives source.j() before target.X is called with Unit.
        if(error != null) {
            if(error instanceof CancellationException) {
                target.E(((CancellationException)error));
            }
            else {
                target.k0(error);
            }
        }
        else {
            completer.e(source.j());
            target.X(unit);
        }

        return unit;
    }
}
