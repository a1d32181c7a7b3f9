/*
 * Returns AiApiClient.upload's result for the given URI unchanged.
 */
package com.elvavex.rcam.vm

import android.content.Context
import android.net.Uri

import com.elvavex.rcam.data.AiApiClient

internal suspend fun processAiApiMedia(ctx: Context, uri: Uri) = AiApiClient.upload(ctx, uri)
