// Stand-in for appcompat's SubMenuBuilder.
package k;

public class s_2 {
    public final i_2 parent;

    public s_2(i_2 parent) {
        this.parent = parent;
    }
}
