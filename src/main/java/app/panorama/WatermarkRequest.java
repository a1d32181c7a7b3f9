/*
 * Value object that carries the watermark settings through the capture path as an Overlay. The
 * constructor requires a non-null device, while credit may be null. dark, label and author are set
 * to frameInk, device and credit, so both sets of names always hold the same values. equals,
 * hashCode and toString use only the four constructor values.
 */
package app.panorama;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

/**
 * Parameter pembubuhan watermark pada jalur capture.
 */
public final class WatermarkRequest implements Overlay {
    public final int style;
    public final boolean frameInk;
    public final String device;
    public final String credit;
    // The names the watermark drawing reads them by: dark ink, the device label and the author.
    public final boolean dark;
    public final String label;
    public final String author;

    /**
     * Throws from the null check when device is null, before any field is set.
     */
    public WatermarkRequest(int style, boolean frameInk, String device, String credit) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.style = style;
        this.frameInk = frameInk;
        this.device = device;
        this.credit = credit;
        this.dark = frameInk;
        this.label = device;
        this.author = credit;
    }

    @Override
    public final boolean equals(Object other) {
        // The alias fields are left out of the comparison because they always mirror the compared
        // ones.
        if (this == other) return true;
        if (!(other instanceof WatermarkRequest)) return false;
        WatermarkRequest watermarkRequest = (WatermarkRequest) other;
        if (this.style != watermarkRequest.style) return false;
        if (this.frameInk != watermarkRequest.frameInk) return false;
        if (!Intrinsics.areEqual(this.device, watermarkRequest.device)) return false;
        if (!Intrinsics.areEqual(this.credit, watermarkRequest.credit)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds style and frameInk into the running hash, then device is added and multiplied by
        // 31. Requests that are equal under equals therefore hash the same.
        int styleHash = HashCombiner.combineBoolean(Integer.hashCode(this.style) * 31, 31, this.frameInk);
        int deviceHash = (this.device.hashCode() + styleHash) * 31;
        String creditValue = this.credit;
        // A null credit contributes 0, matching equals, which treats two null credits as equal.
        return deviceHash + (creditValue == null ? 0 : creditValue.hashCode());
    }

    @Override
    public final String toString() {
        return "WatermarkRequest(style=" + this.style + ", frameInk=" + this.frameInk + ", device=" + this.device + ", credit=" + this.credit + ")";
    }
}
