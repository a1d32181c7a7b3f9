// Stand-in for androidx.core's FontsContractCompat.FontInfo: the font file's Uri (a), TTC index (b), weight (c) and italic flag (d).
package j2;

import android.net.Uri;

public class h_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public h_2(Uri a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
