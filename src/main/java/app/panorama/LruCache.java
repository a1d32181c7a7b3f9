/*
 * One class serves two unrelated uses, chosen by kind. The one-argument constructor makes kind 2,
 * an entry-counting cache whose get and put work under lock on map and keep size, hitCount and
 * missCount. The two-argument constructor, for any kind other than 1, makes map an ArrayList of
 * pixel arrays. addFrame then decodes each JPEG and, from the second frame on, shifts it to line
 * up with the first before adding it. In that mode the numeric fields and lock hold frame geometry
 * and a reference strip instead of cache counters.
 */
package app.panorama;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.TypefaceCompat;

import scene.AlignmentResult;
import scene.PixelOps;

import util.MathUtils;

import checks.ArgChecks;

import collections.CollectionSortUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * kind 2: cache LRU yang menghitung jumlah entri. mode lain: penumpuk frame yang disejajarkan
 * ke frame pertama; di mode ini field cache dipakai ulang untuk ukuran frame dan strip acuan.
 */
public class LruCache {

    public Object lock;

    public Object map;

    public int size;

    public int maxSize;

    public int hitCount;

    public int missCount;

    public final int kind;

    /**
     * maxSize must be positive. size counts entries, not bytes.
     */
    public LruCache(int maxSize) {
        this.kind = 2;
        this.maxSize = maxSize;
        if (maxSize <= 0) {
            ArgChecks.checkArg("maxSize <= 0");
            throw null;
        }
        this.map = new androidx.lifecycle.X_2(1);
        this.lock = new TypefaceCompat(20);
    }

    /**
     * The byte parameter only tells this constructor apart from the other one. kind 1 leaves map
     * null.
     */
    public LruCache(int kind, byte overloadMarker) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            default:
                this.map = new ArrayList();
                return;
        }
    }

    public boolean addFrame(byte[] jpeg) {
        // Returns false when the JPEG cannot be decoded, when its size differs from the first
        // frame's, or when no reference strip exists.
        Bitmap bmp = PanoramaUtils.decodeScaled(jpeg, 1600);
        if (bmp == null) {
            return false;
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] curr = new int[w * h];
        bmp.getPixels(curr, 0, w, 0, 0, w, h);
        bmp.recycle();
        ArrayList frames = (ArrayList) this.map;
        if (frames.isEmpty()) {
            // For the first frame, maxSize and size become its width and height, and hitCount and
            // missCount become the strip size: one sample per 8 pixels each way, with at least 1.
            // For example, a 1600x1200 frame gives a 200x150 strip sampled at every eighth pixel
            // of every eighth row. This first frame is stored unshifted.
            maxSize = w;
            size = h;
            int sw = Math.max(1, w / 8);
            this.hitCount = sw;
            int sh = Math.max(1, h / 8);
            this.missCount = sh;
            int[] first = new int[sw * sh];
            this.lock = first;
            int y = 0;
            while (y < sh) {
                int x = 0;
                while (x < sw) {
                    first[(y * sw) + x] = curr[(x * 8) + ((y * 8) * w)];
                    x++;
                }
                y++;
            }
            frames.add(curr);
            return true;
        }
        if (w != maxSize || h != size) {
            return false;
        }
        int[] prevStrip = (int[]) this.lock;
        if (prevStrip == null) {
            return false;
        }
        int[] strip = new int[this.hitCount * this.missCount];
        // Each later frame is sampled into a strip of the same size and compared with the first
        // frame's strip by PixelOps.findBestAlignmentByLuma, with 10 passed as the search
        // argument. The reference strip is never replaced, so every frame is matched against the
        // first.
        PixelOps.strideCopy(w, this.hitCount, this.missCount, 8, curr, strip);
        AlignmentResult alignment = PixelOps.findBestAlignmentByLuma(this.hitCount, this.missCount, 10, prevStrip, strip);
        // The offset is found in strip samples, so it is multiplied by 8 to get pixels. An invalid
        // result means no shift at all.
        int shiftX = alignment.isValid() ? alignment.dx * 8 : 0;
        int shiftY = alignment.isValid() ? alignment.dy * 8 : 0;
        // Shifts larger than a sixteenth of the frame are dropped to zero rather than clamped: on
        // a 1600x1200 frame that limit is 100 px across and 75 px down.
        int maxShift = (w / 4) / 4;
        int maxShiftY = (h / 4) / 4;
        if (Math.abs(shiftX) > maxShift || Math.abs(shiftY) > maxShiftY) {
            shiftX = 0;
            shiftY = 0;
        }
        int[] aligned = new int[w * h];
        // Each output pixel reads from the shifted source position, clamped to the frame. Pixels
        // pulled in at an edge therefore repeat the border row or column.
        for (int y2 = 0; y2 < h; y2++) {
            int srcY = MathUtils.clamp(y2 + shiftY, 0, h - 1);
            for (int x2 = 0; x2 < w; x2++) {
                aligned[(y2 * w) + x2] = curr[(srcY * w) + MathUtils.clamp(x2 + shiftX, 0, w - 1)];
            }
        }
        frames.add(aligned);
        return true;
    }

    @Nullable
    public Object get(@NonNull Object key) {
        Object mapValue;
        // The count runs under lock: a non-null result counts as a hit and a null result as a
        // miss.
        synchronized (this.lock) {
            mapValue = ((androidx.lifecycle.X_2) this.map).a.get(key);
            if (mapValue != null) {
                this.hitCount++;
            } else {
                this.missCount++;
            }
        }
        return mapValue;
    }

    @Nullable
    public Object put(@NonNull Object key, Object value) {
        Object previous;
        synchronized (this.lock) {
            // size is raised first and lowered again if the key already held a non-null value, so
            // replacing an entry leaves the count unchanged.
            this.size++;
            previous = ((androidx.lifecycle.X_2) this.map).a.put(key, value);
            if (previous != null) {
                this.size--;
            }
        }
        int limit = this.maxSize;
        // Eviction runs after the insert, removing the first entry of the map's entry set one at a
        // time until size is within maxSize. With maxSize 2, a third distinct key raises size to 3
        // and removes one entry. Each round takes the lock again.
        while (true) {
            synchronized (this.lock) {
                androidx.lifecycle.X_2 cacheMap = (androidx.lifecycle.X_2) this.map;
                // A negative size, or an empty map with a nonzero size, means the count no longer
                // matches the map; the method stops with an exception.
                if (this.size < 0 || cacheMap.a.isEmpty() && this.size != 0) {
                    throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
                }
                if (this.size > limit && !cacheMap.a.isEmpty()) {
                    Map<Object, Object> map = cacheMap.a;
                    Map.Entry eldest = (Map.Entry) CollectionSortUtils.first(map.entrySet());
                    if (eldest == null) {
                        return previous;
                    }
                    map.remove(eldest.getKey());
                    this.size--;
                    continue;
                }
                return previous;
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                synchronized (this.lock) {
                    int totalRequests = this.missCount + this.hitCount;
                    // Integer percent, rounded down: 2 hits and 1 miss give 66%.
                    int hitRate = totalRequests != 0 ? this.hitCount * 100 / totalRequests : 0;
                    return "LruCache[maxSize=" + this.maxSize + ",hits=" + this.hitCount + ",misses=" + this.missCount + ",hitRate=" + hitRate + "%]";
                }
            default:
                return super.toString();
        }
    }
}
