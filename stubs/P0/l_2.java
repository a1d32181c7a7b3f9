// Stand-in for androidx.compose.runtime.Composer.Companion (a = Empty), under its minified name.
package P0;

public final class l_2 {
    public static final T_2 a = new T_2();
}
