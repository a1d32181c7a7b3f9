// Stand-in for CameraX's MutableConfig (insert = insertOption).
package core;

public class MutableConfig extends L.MutableOptionsBundle {
    public void insert(L.g_2 option, Object value) {
        insertOption(option, value);
    }
}
