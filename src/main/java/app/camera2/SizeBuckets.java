/*
 * Groups camera output sizes into buckets keyed by resolution tier and aspect-ratio index. The
 * constructor first creates an empty list for each tier with index -1 and for each tier-and-ratio
 * pair. It then puts each tier's highest size into that tier's -1 bucket and places each input
 * size by its height range and matching ratio. Finally it sorts the buckets of tiers that have a
 * highest size, using an area comparator. The static tables define the tiers and the ratios.
 */
package app.camera2;

import android.util.Range;
import android.util.Rational;
import android.util.Size;

import app.camera.ui.AspectRatio;

import sizing.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SizeBuckets {

    /**
     * Maps each tier to an inclusive height range. The ranges leave gaps, so heights from 1440 to
     * 2159, above 4319, or 240 and below match no tier.
     */
    public static final HashMap heightRanges;
    public static final HashMap aspectRatios;

    /**
     * Maps BucketKey to a list of Size. requireNonNull below throws if highestSizes holds a tier
     * that is missing from heightRanges.
     */
    public final HashMap buckets = new HashMap();

    public SizeBuckets(List sizes, HashMap highestSizes) {
        Iterator iterator = heightRanges.keySet().iterator();
        while (iterator.hasNext()) {
            ResolutionTier tier = (ResolutionTier) iterator.next();
            
            // Bucket without an aspect ratio (-1)
            this.buckets.put(new BucketKey(tier, -1), new ArrayList());
            
            // Create buckets for each aspect ratio
            Iterator ratioIterator = aspectRatios.keySet().iterator();
            while (ratioIterator.hasNext()) {
                int ratioIndex = ((Integer) ratioIterator.next()).intValue();
                this.buckets.put(new BucketKey(tier, ratioIndex), new ArrayList());
            }
        }
        
        Iterator entryIterator = highestSizes.entrySet().iterator();
        while (entryIterator.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) entryIterator.next();
            ResolutionTier tier = (ResolutionTier) entry.getKey();
            List bucketSizes = (List) this.buckets.get(new BucketKey(tier, -1));
            Objects.requireNonNull(bucketSizes);
            bucketSizes.add((Size) entry.getValue());
        }
        
        Iterator sizeIterator = sizes.iterator();
        while (sizeIterator.hasNext()) {
            Size size = (Size) sizeIterator.next();
            ResolutionTier tier = null;
            
            // Find resolution tier based on height
            Iterator rangeIterator = heightRanges.entrySet().iterator();
            while (rangeIterator.hasNext()) {
                java.util.Map.Entry rangeEntry = (java.util.Map.Entry) rangeIterator.next();
                Range range = (Range) rangeEntry.getValue();
                // The ranges don't overlap, so at most one tier matches whatever the HashMap
                // order. Example: a 1920x1080 size has height 1080 and lands in HIGH.
                if (range.contains(Integer.valueOf(size.getHeight()))) {
                    tier = (ResolutionTier) rangeEntry.getKey();
                    break;
                }
            }
            
            // Sizes outside every range are dropped.
            if (tier == null) continue;
            
            Integer ratioIndex = null;
            
            // Find aspect ratio match
            Iterator ratioIterator = aspectRatios.entrySet().iterator();
            while (ratioIterator.hasNext()) {
                java.util.Map.Entry ratioEntry = (java.util.Map.Entry) ratioIterator.next();
                Rational ratio = (Rational) ratioEntry.getValue();
                if (AspectRatio.matches(size, ratio, SizeUtils.tolerance)) {
                    ratioIndex = (Integer) ratioEntry.getKey();
                    break;
                }
            }
            
            // Sizes that match neither ratio within SizeUtils.tolerance are dropped, so only the
            // highest sizes ever reach the -1 buckets.
            if (ratioIndex == null) continue;
            
            List bucketSizes = (List) this.buckets.get(new BucketKey(tier, ratioIndex));
            Objects.requireNonNull(bucketSizes);
            bucketSizes.add(size);
        }
        
        // Sort each bucket relative to the area of the tier's highest size
        Iterator bucketIterator = this.buckets.entrySet().iterator();
        while (bucketIterator.hasNext()) {
            java.util.Map.Entry bucket = (java.util.Map.Entry) bucketIterator.next();
            BucketKey key = (BucketKey) bucket.getKey();
            // Buckets whose tier has no entry in highestSizes keep their insertion order.
            Size referenceSize = (Size) highestSizes.get(key.tier);
            
            if (referenceSize != null) {
                // Example: a 3840x2160 reference gives the area 8294400, which is passed to the
                // comparator.
                int referenceArea = referenceSize.getWidth() * referenceSize.getHeight();
                Collections.sort((List) bucket.getValue(), new AreaComparator(referenceArea));
            }
        }
    }
    
    static {
        heightRanges = new HashMap();
        heightRanges.put(ResolutionTier.HIGHEST, Range.create(2160, 4319));
        heightRanges.put(ResolutionTier.HIGH, Range.create(1080, 1439));
        heightRanges.put(ResolutionTier.MEDIUM, Range.create(720, 1079));
        heightRanges.put(ResolutionTier.LOW, Range.create(241, 719));
        aspectRatios = new HashMap();
        aspectRatios.put(Integer.valueOf(0), AspectRatio.first);
        aspectRatios.put(Integer.valueOf(1), AspectRatio.second);
    }
}
