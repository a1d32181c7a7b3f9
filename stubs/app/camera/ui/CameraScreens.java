// Stand-in for CallbackToFutureAdapter.getFuture and EmojiCompat's font provider lookup, under an app class name the library fragments use.
package app.camera.ui;

public class CameraScreens {
    // EmojiCompat's DefaultEmojiCompatConfig lookup: the font provider to load emoji from, or null when the device has none.
    public static emoji.FontResult findEmojiFontProvider(android.content.Context context) {
        return context.getPackageManager().resolveContentProvider("com.google.android.gms.fonts", 0) != null ? new emoji.FontResult(new emoji.FontState()) : null;
    }

    // A future that the resolver settles through the completer it is given; if the resolver throws, the future fails.
    public static futures.AsyncResult getFuture(futures.Resolver resolver) {
        futures.AsyncResult future = new futures.AsyncResult();
        futures.Completer completer = new futures.Completer(future);
        try {
            future.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
