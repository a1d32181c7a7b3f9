package scene;

/** The kind of scene that PaletteUtil.classify sees; NONE needs no correction. */
public enum PaletteSwatch {
    NONE("Seimbang"),
    DARK("Gelap"),
    BRIGHT("Terang"),
    FLAT("Datar"),
    DULL("Pucat"),
    WARM("Hangat"),
    COOL("Dingin");

    public final String label;

    PaletteSwatch(String label) {
        this.label = label;
    }
}
