package color;

/**
 * Byte-to-byte tables that the video colour pass applies to Y, Cb and Cr (each int[256]).
 * flags says which tables are in use; buildToneCurve sets them all (15).
 */
public final class LookupTables {
    public final int[] luma;
    public final int[] cb;
    public final int[] cr;
    public final int flags;

    public LookupTables(int[] luma, int[] cb, int[] cr, int flags) {
        this.luma = luma;
        this.cb = cb;
        this.cr = cr;
        this.flags = flags;
    }
}
