// Stand-in for androidx.compose.runtime.Composer under its minified name: its members as one-line aliases.
package P0;

import kotlin.jvm.functions.Function0;

/** The composer that ContentHost makes, so that it passes under both names; O is inserting and P compoundKeyHash. */
public class p_2 extends runtime.Composer {
    public boolean O;
    public int P;

    @Override
    protected void synced() {
        O = inserting;
        P = compoundKeyHash;
    }

    public boolean B() { return getSkipping(); }

    public void P() { skipToGroupEnd(); }

    public void U(int key) { startReplaceableGroup(key); }

    public void V(int key) { startReplaceableGroup(key); }

    public void p(boolean isNode) { endReplaceableGroup(isNode); }

    public boolean d(int value) { return changed(value); }

    public boolean f(Object value) { return changed(value); }

    public boolean h(Object value) { return changedInstance(value); }

    public Object K() { return rememberedValue(); }

    public void e0(Object value) { updateRememberedValue(value); }

    public k0_2 m() { return currentCompositionLocalMap(); }

    public Object k(y_2 local) { return consume(local); }

    public void Y() { startNode(); }

    public void l(Function0 factory) { createNode(factory); }

    public void h0() { useNode(); }
}
