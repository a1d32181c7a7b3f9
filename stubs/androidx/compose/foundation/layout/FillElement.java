// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxSize, fillMaxWidth, fillMaxHeight).
package androidx.compose.foundation.layout;

public final class FillElement extends ui.ModifierCompanion {
    public FillElement(String direction, float fraction) {
        super("fill", direction, fraction);
    }
}
