package scene;

import enums.IndexedList;

/** Composition guides, in the ordinal order that the grid overlay draws them and the settings store. */
public enum GridStyle {
    THIRDS,
    QUARTERS,
    SQUARE,
    CROSSHAIR,
    GOLDEN,
    SAFE_FRAME;

    public static final IndexedList<GridStyle> ENTRIES = new IndexedList<>(values());
}
