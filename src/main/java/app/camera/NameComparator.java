/*
 * Orders Z2.h_2 items by comparing their T fields as strings through a.a_2.s.
 */
package app.camera;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public NameComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return a.a_2.s((String) ((Z2.h_2) first).T, (String) ((Z2.h_2) second).T);
    }
}
