/*
 * Holds the manual camera controls a device reports as a value object. Equality, hashing and text
 * form cover exactly the seven constructor arguments. maxFocusDistance repeats minFocusDiopters
 * under another name and is left out of all three. hasManualFocus combines the manual-sensor flag
 * with the focus limit.
 */
package app.panorama;

import kotlin.jvm.internal.Intrinsics;
import util.HashCombiner;

import java.util.List;

public final class ManualCaps {
   public final boolean aeLockAvailable;
    public final t3.f_2 exposureRangeNs;
   public final boolean awbLockAvailable;
    public final boolean manualSensor;
   /**
    * Zero or less makes hasManualFocus return false, even when the sensor supports manual control.
    */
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
      // This is copied from minFocusDiopters, so the two fields always match and leaving this one
      // out of equals keeps equality consistent.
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
      // For example, manualSensor true with minFocusDiopters 0 gives false, and with 10 gives
      // true.
      return this.manualSensor && this.minFocusDiopters > 0.0F;
   }

   /**
    * Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. Object
    * fields go through Intrinsics.areEqual, which accepts nulls.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ManualCaps)) {
         return false;
      } else {
         ManualCaps caps = (ManualCaps)other;
         if(this.manualSensor != caps.manualSensor) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.isoRange, caps.isoRange)) {
               return false;
            } else {
               if(!Intrinsics.areEqual(this.exposureRangeNs, caps.exposureRangeNs)) {
                  return false;
               } else {
                  if(Float.compare(this.minFocusDiopters, caps.minFocusDiopters) != 0) {
                     return false;
                  } else {
                     if(!Intrinsics.areEqual(this.awbModes, caps.awbModes)) {
                        return false;
                     } else {
                        if(this.aeLockAvailable != caps.aeLockAvailable) {
                           return false;
                        } else {
                           return this.awbLockAvailable == caps.awbLockAvailable;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Folds the same seven fields as equals, each with multiplier 31, so equal instances get equal
    * hashes. HashCombiner receives the running hash and the multiplier for the float and boolean
    * steps.
    */
   @Override
   public final int hashCode() {
      int sensorHash = Boolean.hashCode(this.manualSensor) * 31;
      int isoHash = (this.isoRange.hashCode() + sensorHash) * 31;
      int exposureHash = (this.exposureRangeNs.hashCode() + isoHash) * 31;
      int focusHash = HashCombiner.combineFloat(this.minFocusDiopters, exposureHash, 31);
      int awbModesHash = (this.awbModes.hashCode() + focusHash) * 31;
      int aeLockHash = HashCombiner.combineBoolean(awbModesHash, 31, this.aeLockAvailable);
      return Boolean.hashCode(this.awbLockAvailable) + aeLockHash;
   }

   @Override
   public final String toString() {
      // The text is built in three chained pieces. It names the same seven fields as equals, and
      // maxFocusDistance does not appear.
      StringBuilder head = (new StringBuilder("ManualCaps(manualSensor=")).append(manualSensor).append(", isoRange=").append(isoRange).append(", exposureRangeNs=");
      StringBuilder middle = head.append(exposureRangeNs).append(", minFocusDiopters=").append(minFocusDiopters).append(", awbModes=");
      StringBuilder tail = middle.append(awbModes).append(", aeLockAvailable=").append(aeLockAvailable).append(", awbLockAvailable=").append(awbLockAvailable);
      return tail.append(")").toString();
   }
}
