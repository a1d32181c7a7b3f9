package app.camera;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public NameComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders by the T field compared as strings, and any other element type fails the cast.
        return a.a_2.s((String) ((Z2.h_2) obj).T, (String) ((Z2.h_2) obj2).T);
    }
}
