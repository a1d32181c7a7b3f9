// Stand-in for VideoRecordEvent.Finalize: the output results (c, whose a is the saved Uri) and the error code (d: 0 none, 4 source inactive, 8 no valid data, 1 unknown).
package app.camera2;

import android.net.Uri;

public final class X_2 extends c0.c0_2 {
    public final Results c;
    public final int d;
    public final Throwable cause;

    public X_2(c0.q_2 options, c0.i_2 stats, Uri savedUri, int error, Throwable cause) {
        super(options, stats);
        this.c = new Results(savedUri);
        this.d = error;
        this.cause = cause;
    }

    // Stand-in for OutputResults.
    public static final class Results {
        public final Uri a;

        public Results(Uri savedUri) {
            this.a = savedUri;
        }
    }
}
