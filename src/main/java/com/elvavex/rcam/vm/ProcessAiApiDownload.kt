/*
 * Returns whatever AiApiClient.download gives for the result URL and video flag.
 */
package com.elvavex.rcam.vm

import android.content.Context

import com.elvavex.rcam.data.AiApiClient

internal suspend fun processAiApiDownload(ctx: Context, out: String, video: Boolean) = AiApiClient.download(ctx, out, video)
