/*
 * Calls AiApiClient.enhance with the token, media URL and flags, reading only deviceId from the
 * PlanStore.
 */
package com.elvavex.rcam.vm

import com.elvavex.rcam.data.AiApiClient
import com.elvavex.rcam.data.PlanStore

internal suspend fun processAiApiEnhance(
    token: String, store: PlanStore, media: String, video: Boolean, hdr: Boolean, smooth60: Boolean,
) = AiApiClient.enhance(token, store.deviceId, media, video, hdr, smooth60)
