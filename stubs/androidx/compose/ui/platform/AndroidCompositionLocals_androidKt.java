// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a LocalConfiguration, b LocalContext, f LocalView).
package androidx.compose.ui.platform;

import P0.y_2;

public final class AndroidCompositionLocals_androidKt {
    public static final y_2 a = new y_2("LocalConfiguration", null);
    public static final y_2 b = new y_2("LocalContext", null);
    public static final y_2 f = new y_2("LocalView", null);
    public static final y_2 LocalLifecycleOwner = new y_2("LocalLifecycleOwner", null);
}
