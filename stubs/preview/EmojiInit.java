// Stand-in for EmojiCompat's font loader init: the context it loads with.
package preview;

public class EmojiInit {
    public final Object context;

    public EmojiInit(Object context) {
        this.context = context;
    }
}
