// Stand-in for CameraX's MutableOptionsBundle.
package L;

public class MutableOptionsBundle extends OptionsBundle {
    public MutableOptionsBundle() {
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(g_2 option, Object value) {
        insertOption(option, X_2.OPTIONAL, value);
    }

    // A value set with a stronger (lower ordinal) priority is not replaced by a weaker one.
    public void insertOption(g_2 option, X_2 priority, Object value) {
        X_2 existing = priorities.get(option);
        if (existing != null && existing.ordinal() < priority.ordinal() && existing != X_2.OPTIONAL) {
            return;
        }
        values.put(option, value);
        priorities.put(option, priority);
    }
}
