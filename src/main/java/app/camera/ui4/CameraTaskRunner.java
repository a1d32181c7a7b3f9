/*
 * Runs one of thirteen small jobs, picked by kind, on each call to a() or run(). Owner and
 * argument are stored untyped, and each branch casts them to the types its kind expects, so a
 * mismatched pair fails with ClassCastException only when the job runs. The jobs forward sources
 * to the view model, share text, and pass a gallery item to a callback. Others pair dynamic ranges
 * and resolution tiers with a codec, register a track built from a MediaFormat, check stream use
 * cases, pick a 30 fps range, or unregister availability callbacks. Branches with no result return
 * the shared Unit value.
 */
package app.camera.ui4;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

import app.camera.ActionDispatcher;
import app.camera.ui.CameraScreens;
import app.panorama.WhiteBalanceSource;
import scene.BatchRecipe;
import scene.ImageUtils;
import scene.SceneSource;

import com.elvavex.rcam.data.GalleryItem;
import com.elvavex.rcam.vm.CameraViewModel;

/** Zero-argument lambdas merged into one class; {@code kind} selects the body. */
@SuppressWarnings("unchecked")
public final class CameraTaskRunner implements n3.a_2 {
    /**
     * Set once in the constructor; values 0 to 11 pick a case and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a CameraViewModel in kinds 0 and 1, a Context in 2 and 4, a
     * CameraManager in 10 and the default.
     */
    public final Object owner;
    public final Object argument;

    public CameraTaskRunner(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        final kotlin.Unit unit = Z2.o_2.a;
        Object arg = argument;
        Object target = owner;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 differ only in the source type and the first ActionDispatcher
                // argument, 5 or 6, which the view model receives through updateManual.
                WhiteBalanceSource source = (WhiteBalanceSource) arg;
                ActionDispatcher dispatcher = new ActionDispatcher(5, source);
                ((CameraViewModel) target).updateManual(dispatcher);
                return unit;
            }
            case 1: {
                SceneSource source = (SceneSource) arg;
                ActionDispatcher dispatcher = new ActionDispatcher(6, source);
                ((CameraViewModel) target).updateManual(dispatcher);
                return unit;
            }
            case 2: {
                // The recipe is turned into a string first, then shared with the Context in owner;
                // kind 4 shares a ready-made string the same way.
                String serialized = ImageUtils.serializeRecipe((BatchRecipe) arg);
                CameraScreens.shareText((Context) target, serialized);
                return unit;
            }
            // Owner is a one-argument callback; the gallery item goes to its e and whatever e
            // returns is dropped.
            case 3:
                ((n3.c_2) target).e((GalleryItem) arg);
                return unit;
            case 4:
                CameraScreens.shareText((Context) target, (String) arg);
                return unit;
            case 5: {
                // Each stage can stop early with the no-argument c0.r_2: a null codec lookup, no
                // ranges from formats, nothing left after combining with the codec ranges, or no
                // tier with a usable size.
                c0.s_2 query = (c0.s_2) arg;
                String mimeType = query.b;
                j0.F_2 registry = (j0.F_2) target;
                registry.getClass();
                j0.E_2 codec = j0.F_2.a(mimeType);
                if (codec == null) {
                    return new c0.r_2();
                }
                L.D_2 formats = query.c;
                java.util.Set supportedRanges = formats.a();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportedRanges, "getSupportedDynamicRanges(...)");
                if (supportedRanges.isEmpty()) {
                    return new c0.r_2();
                }
                java.util.LinkedHashMap entries = i0.e_2.a;
                String mime = query.b;
                String mimeConstant = i0.b_2.a_3;
                // dynamic ranges for which some codec profile lists this mime type
                java.util.Set codecRanges = new java.util.LinkedHashSet();
                // A range is kept only if some profile map holds a non-empty set for this mime; a
                // null entry or an empty set adds nothing.
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) ((java.util.Map) i0.b_2.g.getValue()).entrySet()) {
                    F.K_2 dynamicRange = (F.K_2) entry.getKey();
                    i0.d_2 profiles = (i0.d_2) entry.getValue();
                    java.util.ArrayList matches = new java.util.ArrayList();
                    for (java.util.Map byMime : (java.util.Collection<java.util.Map>) profiles.a.values()) {
                        java.util.Set mimeRanges = (java.util.Set) byMime.get(mime);
                        if (mimeRanges != null) {
                            matches.addAll(mimeRanges);
                        }
                    }
                    if (!matches.isEmpty()) {
                        codecRanges.add(dynamicRange);
                    }
                }
                // Combines what formats report with the ranges collected above; the size work
                // below runs only when this is non-empty.
                java.util.Set supported = a3.n_2.r0(supportedRanges, codecRanges);
                if (supported.isEmpty()) {
                    return new c0.r_2();
                }
                java.util.List resolutions = formats.r(34);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolutions, "getSupportedResolutions(...)");
                // Sizes go into a HashSet so each per-tier check below is a hash lookup; the
                // capacity uses the list size, or 12 for a non-Collection.
                int capacity = a3.y_2.I(kotlin.collections.CollectionsKt.collectionSizeOrDefault(resolutions, 12));
                java.util.HashSet sizeSet = new java.util.HashSet(capacity);
                a3.n_2.B0(resolutions, sizeSet);
                c0.g_2 companion = c0.g_2.e;
                java.util.List tiers = c0.g_2.m;
                // The tier list is copied and filtered so only c0.g_2 entries get paired; anything
                // else in it is skipped.
                java.util.ArrayList tierList = new java.util.ArrayList(tiers);
                java.util.ArrayList resolutionTiers = new java.util.ArrayList();
                java.util.Iterator iterator = tierList.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof c0.g_2) {
                        resolutionTiers.add(item);
                    }
                }
                java.util.ArrayList pairs = new java.util.ArrayList();
                java.util.Iterator tierIterator = resolutionTiers.iterator();
                while (tierIterator.hasNext()) {
                    c0.g_2 tier = (c0.g_2) tierIterator.next();
                    // Each tier takes the first of its typical sizes, in their own order, that the
                    // camera lists and that codec.e accepts; if 3840x2160 is unlisted and
                    // 1920x1080 is listed and accepted, the tier gets 1920x1080. A tier with no
                    // such size gets no pair.
                    Iterable typicalSizes = tier.d;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typicalSizes, "getTypicalSizes(...)");
                    java.util.Iterator sizeIterator = typicalSizes.iterator();
                    Size match = null;
                    while (sizeIterator.hasNext()) {
                        Size candidate = (Size) sizeIterator.next();
                        if (sizeSet.contains(candidate) && codec.e(candidate.getWidth(), candidate.getHeight())) {
                            match = candidate;
                            break;
                        }
                    }
                    Z2.h_2 pair = null;
                    if (match != null) {
                        pair = new Z2.h_2(tier, match);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                // Pairs keep tier order; the two-argument c0.r_2 carries the combined ranges and
                // this tier-to-size result.
                java.util.Map map = a3.y_2.Z(pairs);
                if (map.isEmpty()) {
                    return new c0.r_2();
                }
                return new c0.r_2(supported, map);
            }
            case 6: {
                MediaFormat format = (MediaFormat) arg;
                D2.e_2 session = (D2.e_2) ((A.e_2) target).U;
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                F.e_2.z(!session.a);
                try {
                    // The lowest finite float marks capture-rate as absent; the key is read as a
                    // float when its stored type is 3 and as an integer otherwise.
                    float captureRate = -3.4028235E+38f;
                    if (format.containsKey("capture-rate")) {
                        captureRate = (format.getValueTypeForKey("capture-rate") == 3)
                                ? format.getFloat("capture-rate")
                                : format.getInteger("capture-rate");
                    }
                    D2.f_2 settings = (D2.f_2) session.d;

                    if (captureRate != -3.4028235E+38f) {
                        java.util.HashMap keys = B2.e_2.a;
                        // The rate's float bits are written big-endian: 30.0f has bits 0x41F00000,
                        // giving bytes 0x41, 0xF0, 0x00, 0x00.
                        byte[] bytes = new byte[4];
                        int floatToIntBits = java.lang.Float.floatToIntBits(captureRate);
                        bytes[0] = (byte) (floatToIntBits >> 24);
                        bytes[1] = (byte) (floatToIntBits >> 16);
                        bytes[2] = (byte) (floatToIntBits >> 8);
                        bytes[3] = (byte) floatToIntBits;
                        C2.b_2 entry = new C2.b_2("com.android.capture.fps", bytes, 23);
                        settings.c(entry);
                    }

                    A2.c_2 descriptor = B2.b_2.b(format);
                    // Reading settings.Y and then incrementing it gives each call its own id, e.g.
                    // 0 then 1.
                    int trackId = settings.Y;
                    settings.Y = trackId + 1;
                    D2.g_2 trackList = settings.V;
                    trackList.getClass();
                    D2.i_2 track = new D2.i_2(trackId, descriptor);
                    // The track is added to trackList.c, which is re-sorted with the A1.D_2
                    // comparator after each insert, and appended to settings.W in insert order;
                    // the id comes back boxed.
                    java.util.ArrayList tracks = trackList.c;
                    tracks.add(track);
                    java.util.Collections.sort(tracks, new A1.D_2(1));
                    settings.W.add(track);
                    return trackId;
                } catch (D2.h_2 cause) {
                    throw new java.lang.RuntimeException(cause);
                }
            }
            case 7: {
                L.g_2 option = w.g_2.a;
                y.r_2 meta = ((q.P_2) target).a_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meta, "cameraMetadata");
                java.util.List streams = (java.util.List) arg;
                // True only on SDK 33 or later when the camera lists at least one use case and
                // every stream's entry.c.T is listed; an empty stream list then gives true. A null
                // or empty array, or any unlisted value, gives false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "SCALER_AVAILABLE_STREAM_USE_CASES");
                    z.V_2 reader = (z.V_2) meta;
                    long[] useCasesArray = (long[]) reader.c(key);
                    boolean supported = false;
                    if (useCasesArray != null && useCasesArray.length != 0) {
                        java.util.HashSet useCaseSet = new java.util.HashSet();
                        for (long useCase : useCasesArray) {
                            useCaseSet.add(useCase);
                        }
                        java.util.Iterator streamIterator = streams.iterator();
                        while (true) {
                            if (!streamIterator.hasNext()) {
                                supported = true;
                                break;
                            }
                            L.T0_2 entry = (L.T0_2) streamIterator.next();
                            long useCaseValue = entry.c.T;
                            if (useCaseSet.contains(useCaseValue)) {
                                continue;
                            }
                            break;
                        }
                    }
                    return supported;
                }
                return false;
            }
            case 8: {
                // Only ranges whose normalized upper end is 30 are kept, and the one with the
                // smallest lower end wins, ties keeping the first seen. For example, [15000,
                // 30000], [30, 30] and [24, 30] become [15, 30], [30, 30] and [24, 30], and [15,
                // 30] is returned. With no such range, or a null or empty array, null is returned.
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES");
                z.V_2 reader = (z.V_2) ((y.r_2) target);
                Range[] cameraRanges = (Range[]) reader.c(key);
                ((AeFpsRangeLegacyQuirk) arg).getClass();
                Range best = null;
                if (cameraRanges != null && cameraRanges.length != 0) {
                    for (Range cameraRange : cameraRanges) {
                        Integer upper = (Integer) cameraRange.getUpper();
                        Integer lower = (Integer) cameraRange.getLower();
                        Integer normalizedUpper = upper;
                        Integer normalizedLower = lower;
                        // legacy devices may report the range scaled by 1000
                        if (((Number) cameraRange.getUpper()).intValue() >= 1000) {
                            // Integer division drops the remainder, so 29970 becomes 29; each end
                            // is checked alone, so [15, 30000] becomes [15, 30].
                            normalizedUpper = ((Number) cameraRange.getUpper()).intValue() / 1000;
                        }
                        if (((Number) cameraRange.getLower()).intValue() >= 1000) {
                            normalizedLower = ((Number) cameraRange.getLower()).intValue() / 1000;
                        }
                        Range normalizedRange = new Range(normalizedLower, normalizedUpper);
                        Integer upperValue = (Integer) normalizedRange.getUpper();
                        if (upperValue != null && upperValue.intValue() == 30) {
                            if (best == null) {
                                best = normalizedRange;
                            } else if (((Comparable) normalizedRange.getLower()).compareTo(best.getLower()) < 0) {
                                best = normalizedRange;
                            }
                        }
                    }
                }
                return best;
            }
            // Kind 9 hands a z.c_2 to the dispatcher's e; kinds 10, 11 and the default unregister
            // an availability callback from a CameraManager held in owner or, in kind 11, in the
            // holder's V field.
            case 9:
                ((ActionDispatcher) target).e((z.c_2) arg);
                return unit;
            case 10:
                ((CameraManager) target).unregisterAvailabilityCallback((z.C_2) arg);
                return unit;
            case 11:
                z.Z_2 holder = (z.Z_2) target;
                CameraManager mgr = holder.V;
                z.W_2 listener = (z.W_2) arg;
                mgr.unregisterAvailabilityCallback(listener);
                return unit;
            default:
                ((CameraManager) target).unregisterAvailabilityCallback((z.W_2) arg);
                return unit;
        }
    }

    /**
     * Gives the same result as a().
     */
    public final Object run() { return a(); }
}
