package scene;

import enums.IndexedList;

/** How many controls the camera screen shows; stored by ordinal, so the order is the saved format. */
public enum Tier {
    BASIC,
    PRO,
    EXPERT;

    public static final IndexedList<Tier> ENTRIES = new IndexedList<>(values());
}
