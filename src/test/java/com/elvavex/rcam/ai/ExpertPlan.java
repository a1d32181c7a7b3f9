package com.elvavex.rcam.ai;

import com.elvavex.rcam.data.PlanStore;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import scene.LicenseTier;

/**
 * A test double of PlanStore, as if this device held a verified EXPERT licence: no key exists here, so the tests
 * that need the plan put it in place of the store's answers (with instrumentedPackages = its package).
 */
@Implements(PlanStore.class)
public class ExpertPlan {
    @Implementation
    protected LicenseTier plan() {
        return LicenseTier.EXPERT;
    }

    @Implementation
    protected String token() {
        return "token-uji";
    }
}
