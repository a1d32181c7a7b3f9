// Stand-in for CameraX's MutableOptionsBundle under its minified name (o = insertOption, m = insertOption with priority).
package L;

public class u0_2 extends MutableOptionsBundle {
    public void o(g_2 option, Object value) {
        insertOption(option, value);
    }

    public void m(g_2 option, X_2 priority, Object value) {
        insertOption(option, priority, value);
    }
}
