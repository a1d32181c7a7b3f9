package scene;

import enums.IndexedList;

/** Whether HDR is handed to the AI service; stored by ordinal. */
public enum AiHdrMode {
    OFF,
    LOCAL;

    public static final IndexedList<AiHdrMode> ENTRIES = new IndexedList<>(values());
}
