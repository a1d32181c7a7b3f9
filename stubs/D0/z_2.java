// Stand-in for androidx.compose.foundation.pager.PagerScope, under its minified name.
package D0;

public class z_2 {
    public static final z_2 INSTANCE = new z_2();
}
