// Stand-in for media3's MdtaMetadataEntry: key, value bytes and type indicator.
package C2;

public class b_2 {
    public final String key;
    public final byte[] value;
    public final int typeIndicator;

    public b_2(String key, byte[] value, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
    }
}
