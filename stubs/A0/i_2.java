// Stand-in for androidx.compose.foundation.layout.Arrangement (b Center, g spacedBy), under its minified name.
package A0;

import layouts.Arrangement;

public final class i_2 {
    public static final Arrangement.Of b = Arrangement.Center;

    public static Arrangement.Of g(float space) {
        return Arrangement.spacedBy(space);
    }
}
