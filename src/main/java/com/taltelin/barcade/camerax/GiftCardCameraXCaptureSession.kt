package com.taltelin.barcade.camerax

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.taltelin.barcade.scannable.GiftCard

/**
 * Convenience session that wires a GiftCardAnalyzer into the generic CameraX session.
 */
@PublishedApi
internal class GiftCardCameraXCaptureSession(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : CameraXCaptureSession<GiftCard>(
    context,
    GiftCardAnalyzer(),
    lifecycleOwner
)
