package app.panorama;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/** hasil stabilisasi: uri klip atau pesan error. */
public final class StabilizeResult {

    /**
     * @param uri uri klip hasil, atau {@code null} kalau gagal.
     * @param error pesan error jika gagal, atau {@code null} kalau sukses.
     */
    public StabilizeResult(@Nullable Uri uri, @Nullable String error) {
        // Neither field is checked, so both may be null or both may be set.
        this.uri = uri;
        this.error = error;
    }

    /** uri klip hasil, atau null kalau gagal. */
    @Nullable
    public final Uri uri;

    /** pesan error jika gagal, atau null kalau sukses. */
    @Nullable
    public final String error;

    @Override
    public boolean equals(Object o) {
        // Two results are equal when uri and error are both equal, with null equal to null.
        if (this == o) return true;
        if (!(o instanceof StabilizeResult)) return false;
        StabilizeResult that = (StabilizeResult) o;
        return Objects.equals(uri, that.uri) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, with null counted as 0, so equal
        // results hash the same.
        int h = uri == null ? 0 : uri.hashCode();
        h = 31 * h + (error == null ? 0 : error.hashCode());
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return "StabilizeResult(uri=" + uri + ", error=" + error + ")";
    }
}
