/*
 * Lists, deletes and favorites this app's media in MediaStore. load queries the image and video
 * collections for rows whose display name matches the prefix pattern, builds GalleryItem values,
 * and merges the two lists newest first. Failures in the content-resolver calls are caught and
 * turned into an empty or partial list, or into false, instead of being thrown.
 */
package com.elvavex.rcam.data;

import result.Failure;

import kotlin.comparisons.ComparisonsKt;

import collections.CollectionSortUtils;
import collections.ListUtils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.MathUtils;

import text.StringUtils;

public final class GalleryRepository {
    public static final GalleryRepository INSTANCE;
    public static final int $stable = 0;
    /**
     * In SQL LIKE, % matches any suffix and the underscore matches any single character.
     */
    private static final String PREFIX = "RCam_%";

    private GalleryRepository() {
    }

    static {
        INSTANCE = new GalleryRepository();
    }

    public final List<GalleryItem> load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList items = new ArrayList();
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(imagesUri, "EXTERNAL_CONTENT_URI");
        ListUtils.addAll(query(context, imagesUri, false), items);
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(videoUri, "EXTERNAL_CONTENT_URI");
        ListUtils.addAll(query(context, videoUri, true), items);
        // Newest first
        return CollectionSortUtils.sortedWith(items, new Comparator<GalleryItem>() {
            @Override
            public final int compare(GalleryItem t, GalleryItem t2) {
                return ComparisonsKt.compareValues(Long.valueOf(t2.getDateSeconds()), Long.valueOf(t.getDateSeconds()));
            }
        });
    }

    private final List<GalleryItem> query(Context context, Uri collection, boolean isVideo) {
        // date_added is in seconds since the epoch, which is why GalleryItem stores it as
        // dateSeconds.
        String[] projection = {"_id", "_display_name", "date_added", "_size", "mime_type"};
        ArrayList<GalleryItem> items = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(collection, projection, "_display_name LIKE ?", new String[]{PREFIX}, "date_added DESC");
        } catch (Throwable th) {
            // A failing query yields an empty list; the failure value is built and then discarded.
            MathUtils.toFailure(th);
            return items;
        }
        // A null cursor is treated as no rows.
        if (cursor == null) {
            return items;
        }
        try {
            int idCol = cursor.getColumnIndexOrThrow("_id");
            int nameCol = cursor.getColumnIndexOrThrow("_display_name");
            int dateCol = cursor.getColumnIndexOrThrow("date_added");
            int sizeCol = cursor.getColumnIndexOrThrow("_size");
            int mimeCol = cursor.getColumnIndexOrThrow("mime_type");
            while (cursor.moveToNext()) {
                // A null mime type or name becomes an empty string, so GalleryItem always receives
                // non-null text.
                String mime = cursor.getString(mimeCol);
                if (mime == null) {
                    mime = "";
                }
                Uri itemUri = ContentUris.withAppendedId(collection, cursor.getLong(idCol));
                Intrinsics.checkNotNullExpressionValue(itemUri, "withAppendedId(...)");
                String name = cursor.getString(nameCol);
                if (name == null) {
                    name = "";
                }
                long dateSeconds = cursor.getLong(dateCol);
                long size = cursor.getLong(sizeCol);
                // DNG detection is a case-insensitive suffix test on the mime type; for example,
                // image/x-adobe-dng gives true.
                boolean isDng = StringUtils.endsWith(mime, "dng", true);
                items.add(new GalleryItem(itemUri, name, dateSeconds, size, isVideo, isDng));
            }
        } catch (Throwable th2) {
            try {
                // On a read error the cursor is closed with the error attached, and the error is
                // rethrown and caught at once, so the rows read before the failure are still
                // returned.
                MathUtils.closeFinally(cursor, th2);
                throw th2;
            } catch (Throwable th3) {
                MathUtils.toFailure(th3);
                return items;
            }
        }
        try {
            cursor.close();
        } catch (Throwable th4) {
            MathUtils.toFailure(th4);
        }
        return items;
    }

    public final boolean delete(Context context, GalleryItem item) {
        Object failure;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            // Success means at least one row was removed; zero rows and an exception both end as
            // false.
            failure = Boolean.valueOf(context.getContentResolver().delete(item.getUri(), null, null) > 0);
        } catch (Throwable th) {
            failure = MathUtils.toFailure(th);
        }
        if (failure instanceof Failure) {
            failure = false;
        }
        return ((Boolean) failure).booleanValue();
    }

    public final boolean setFavorite(Context context, GalleryItem item, boolean favorite) {
        Object failure;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            ContentValues values = new ContentValues();
            values.put("is_favorite", Integer.valueOf(favorite ? 1 : 0));
            // is_favorite is written as 1 or 0; success means at least one row was updated, and
            // zero rows or an exception give false.
            failure = Boolean.valueOf(context.getContentResolver().update(item.getUri(), values, null, null) > 0);
        } catch (Throwable th) {
            failure = MathUtils.toFailure(th);
        }
        if (failure instanceof Failure) {
            failure = false;
        }
        return ((Boolean) failure).booleanValue();
    }
}
