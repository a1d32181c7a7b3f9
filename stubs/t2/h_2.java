// Stand-in for emoji2's EmojiCompat.isConfigured (c): whether an EmojiCompat instance was set up.
package t2;

public class h_2 {
    public static volatile Object instance;

    public static boolean c() {
        return instance != null;
    }
}
