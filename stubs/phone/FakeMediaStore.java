// Stand-in for the phone's media provider (MediaStore): rows and bytes of images and video.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Robolectric has no media provider: this one keeps rows of content://media/&lt;volume&gt;/&lt;images|video|...&gt;/media
 * in an in-memory SQLite table per collection (a column is added when a row first names it) and each item's bytes in
 * a cache file. Like the real one it fills date_added when the row gives none and _size from the file.
 */
public class FakeMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        return true;
    }

    private String table(Uri uri) {
        String table = uri.getPathSegments().get(1);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT,"
                + " date_added INTEGER, _size INTEGER DEFAULT 0, is_favorite INTEGER DEFAULT 0)");
        return table;
    }

    private String where(Uri uri, String selection) {
        boolean item = uri.getPathSegments().size() > 3;
        String byId = item ? "_id = ?" : null;
        return byId == null ? selection : selection == null ? byId : byId + " AND (" + selection + ")";
    }

    /** The selection's arguments, after the item's id when the uri names one. */
    private String[] whereArgs(Uri uri, String[] args) {
        if (uri.getPathSegments().size() <= 3) return args;
        String[] all = new String[1 + (args == null ? 0 : args.length)];
        all[0] = String.valueOf(ContentUris.parseId(uri));
        if (args != null) System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }

    private void addColumns(String table, ContentValues values) {
        // PRAGMA, not a cached "SELECT *": a prepared statement keeps the column names of its time.
        java.util.Set<String> columns = new java.util.HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) columns.add(c.getString(1));
        }
        for (String key : values.keySet()) {
            if (!columns.contains(key)) db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + key);
        }
    }

    private File file(Uri uri) {
        File dir = new File(getContext().getCacheDir(), "fake-media");
        dir.mkdirs();
        return new File(dir, table(uri) + "_" + ContentUris.parseId(uri));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        values = new ContentValues(values);
        if (!values.containsKey("date_added")) values.put("date_added", System.currentTimeMillis() / 1000);
        addColumns(table, values);
        Uri item = ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values));
        // Streams go straight to the file: a ParcelFileDescriptor's close needs java.io opened to Robolectric.
        ShadowContentResolver resolver = Shadow.extract(getContext().getContentResolver());
        resolver.registerOutputStreamSupplier(item, () -> open(() -> new FileOutputStream(file(item))));
        resolver.registerInputStreamSupplier(item, () -> open(() -> new FileInputStream(file(item))));
        return item;
    }

    private interface Opener<T> {
        T open() throws IOException;
    }

    private static <T> T open(Opener<T> opener) {
        try {
            return opener.open();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String table = table(uri);
        try (Cursor ids = db.query(table, new String[] {"_id"}, where(uri, selection), whereArgs(uri, args), null, null, null)) {
            while (ids.moveToNext()) {
                ContentValues size = new ContentValues();
                size.put("_size", file(ContentUris.withAppendedId(uri, ids.getLong(0))).length());
                db.update(table, size, "_id = ?", new String[] {String.valueOf(ids.getLong(0))});
            }
        }
        return db.query(table, projection, where(uri, selection), whereArgs(uri, args), null, null, order);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String table = table(uri);
        addColumns(table, values);
        return db.update(table, values, where(uri, selection), whereArgs(uri, args));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (uri.getPathSegments().size() > 3) file(uri).delete();
        return db.delete(table(uri), where(uri, selection), whereArgs(uri, args));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }
}
