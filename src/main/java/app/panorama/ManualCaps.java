package app.panorama;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

import java.util.List;

/**
 * Value holder for manual camera capabilities. equals, hashCode and toString all cover the same
 * seven fields.
 */
public final class ManualCaps {
   public final boolean aeLockAvailable;
    public final t3.f_2 exposureRangeNs;
   public final boolean awbLockAvailable;
    public final boolean manualSensor;
   public final float minFocusDiopters;
    public final t3.d_2 isoRange;
   public final List awbModes;
   /** minFocusDiopters under the manual focus slider's name: the nearest focus, the far end of the range. */
   public final float maxFocusDistance;

   public ManualCaps(boolean manualSensor, t3.d_2 isoRange, t3.f_2 exposureRangeNs, float minFocusDiopters, List awbModes, boolean aeLockAvailable, boolean awbLockAvailable) {
      super();
      this.manualSensor = manualSensor;
      this.isoRange = isoRange;
      this.exposureRangeNs = exposureRangeNs;
      this.minFocusDiopters = minFocusDiopters;
      this.awbModes = awbModes;
      this.aeLockAvailable = aeLockAvailable;
      this.awbLockAvailable = awbLockAvailable;
      this.maxFocusDistance = minFocusDiopters;
   }

   public final boolean getAeLockAvailable() {
      return this.aeLockAvailable;
   }

   public final boolean getAwbLockAvailable() {
      return this.awbLockAvailable;
   }

   public final List getAwbModes() {
      return this.awbModes;
   }

   public final boolean hasManualFocus() {
      // A minFocusDiopters of zero or below reports no manual focus, even when manualSensor is
      // true.
      return this.manualSensor && this.minFocusDiopters > 0.0F;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order of the constructor, returning false at the first
      // mismatch.
      if(this == other) {
         return true;
      } else if(!(other instanceof ManualCaps)) {
         return false;
      } else {
         ManualCaps caps = (ManualCaps)other;
         boolean otherManualSensor = caps.manualSensor;
         boolean ownManualSensor = this.manualSensor;
         if(ownManualSensor != otherManualSensor) {
            return false;
         } else {
            t3.d_2 ownIsoRange = this.isoRange;
            t3.d_2 otherIsoRange = caps.isoRange;
            // Intrinsics.areEqual is a null-tolerant equals, so two null ranges compare equal
            // here.
            if(!Intrinsics.areEqual(ownIsoRange, otherIsoRange)) {
               return false;
            } else {
               t3.f_2 ownExposureRange = this.exposureRangeNs;
               t3.f_2 otherExposureRange = caps.exposureRangeNs;
               if(!Intrinsics.areEqual(ownExposureRange, otherExposureRange)) {
                  return false;
               } else {
                  float otherMinFocus = caps.minFocusDiopters;
                  // Float.compare treats NaN as equal to itself and tells 0.0F from -0.0F, which a
                  // plain == would not.
                  int focusComparison = Float.compare(this.minFocusDiopters, otherMinFocus);
                  if(focusComparison != 0) {
                     return false;
                  } else {
                     List ownAwbModes = this.awbModes;
                     List otherAwbModes = caps.awbModes;
                     if(!Intrinsics.areEqual(ownAwbModes, otherAwbModes)) {
                        return false;
                     } else {
                        boolean otherAeLock = caps.aeLockAvailable;
                        boolean ownAeLock = this.aeLockAvailable;
                        if(ownAeLock != otherAeLock) {
                           return false;
                        } else {
                           boolean otherAwbLock = caps.awbLockAvailable;
                           boolean ownAwbLock = this.awbLockAvailable;
                           return ownAwbLock == otherAwbLock;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order as equals, multiplying by 31 at each step. Unlike
      // equals, this dereferences isoRange, exposureRangeNs and awbModes, so they must be
      // non-null.
      int sensorHash = Boolean.hashCode(this.manualSensor) * 31;
      int isoHash = (this.isoRange.hashCode() + sensorHash) * 31;
      int exposureHash = (this.exposureRangeNs.hashCode() + isoHash) * 31;
      float minFocus = this.minFocusDiopters;
      int focusHash = HashCombiner.combineFloat(minFocus, exposureHash, 31);
      int awbModesHash = (this.awbModes.hashCode() + focusHash) * 31;
      boolean aeLock = this.aeLockAvailable;
      int aeLockHash = HashCombiner.combineBoolean(awbModesHash, 31, aeLock);
      boolean awbLock = this.awbLockAvailable;
      return Boolean.hashCode(awbLock) + aeLockHash;
   }

   @Override
   public final String toString() {
      boolean manualSensor = this.manualSensor;
      t3.d_2 isoRange = this.isoRange;
      t3.f_2 exposureRangeNs = this.exposureRangeNs;
      float minFocusDiopters = this.minFocusDiopters;
      List awbModes = this.awbModes;
      boolean aeLockAvailable = this.aeLockAvailable;
      boolean awbLockAvailable = this.awbLockAvailable;
      // The output lists every field as name=value, matching the data-class form
      // ManualCaps(manualSensor=..., ...).
      StringBuilder head = (new StringBuilder("ManualCaps(manualSensor=")).append(manualSensor).append(", isoRange=").append((Object)isoRange).append(", exposureRangeNs=");
      StringBuilder middle = head.append((Object)exposureRangeNs).append(", minFocusDiopters=").append(minFocusDiopters).append(", awbModes=");
      StringBuilder tail = middle.append(awbModes).append(", aeLockAvailable=").append(aeLockAvailable).append(", awbLockAvailable=").append(awbLockAvailable);
      String closing = ")";
      return tail.append(closing).toString();
   }
}
