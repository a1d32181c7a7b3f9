// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig: its metadata loader.
package emoji;

public class FontResult {
    public final FontState loader;

    public FontResult(FontState loader) {
        this.loader = loader;
    }
}
