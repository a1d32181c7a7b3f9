// Stand-in for appcompat's MenuBuilder.
package k;

import android.content.Context;

public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
