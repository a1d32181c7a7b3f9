// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap, under an invented name.
package graphics;

public class BitmapHolder extends i1.AndroidImageBitmap {
    public BitmapHolder(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
