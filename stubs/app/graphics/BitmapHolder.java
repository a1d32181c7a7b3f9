// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap, under an invented name.
package app.graphics;

public class BitmapHolder extends graphics.BitmapHolder {
    public BitmapHolder(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
