/*
 * Acts on one gallery item according to kind: kind 0 opens it in a viewer app, kind 1 offers it
 * through a share chooser, and any other kind marks it as a favorite through GalleryRepository.
 * Both intents carry the item's URI with a read grant, and their MIME type depends on whether the
 * item is a video.
 */
package app.camera.ui4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.data.GalleryRepository;

public final class GalleryItemAction implements n3.a_2 {
    public final int kind;
    public final Context appContext;
    public final GalleryItem item;

    public GalleryItemAction(Context context, GalleryItem galleryItem, int kind) {
        this.kind = kind;
        this.appContext = context;
        this.item = galleryItem;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Context context = this.appContext;
                GalleryItem galleryItem = this.item;
                // The URI is turned into a string and then parsed back into a Uri. The check
                // throws if toString returned null.
                String uriString = galleryItem.getUri().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                boolean video = galleryItem.isVideo();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(uriString), video ? "video/*" : "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(intent);
                } catch (Throwable e) {
                    // If no app handles the intent, or starting it fails for another reason, the
                    // throwable goes to r1.c_2.z and the call still returns.
                    r1.c_2.z(e);
                }
                return Z2.o_2.a;
            }
            case 1: {
                Context context = this.appContext;
                GalleryItem galleryItem = this.item;
                String uriString = galleryItem.getUri().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                boolean video = galleryItem.isVideo();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(video ? "video/*" : "image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriString));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // The chooser is created with a null title.
                    context.startActivity(Intent.createChooser(intent, null));
                } catch (Throwable e) {
                    r1.c_2.z(e);
                }
                return Z2.o_2.a;
            }
            default:
                // The flag is always set to true, so repeated calls keep the item a favorite
                // rather than toggling it off.
                GalleryRepository.INSTANCE.setFavorite(this.appContext, this.item, true);
                return Z2.o_2.a;
        }
    }
}
