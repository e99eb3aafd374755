/*
 * A FrameLayout that inflates a thumbnail layout holding a colored image and a gray image, each
 * with its own overlay. Setting thumbnailItemSize resizes all four views to one of two dimension
 * values. Setting thumbnailItemType shows one of two border containers. Both setters run only on
 * assignment, not for the default values at construction.
 */
package com.taltelin.mobile.swatch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.taltelin.mobile.core.R
import com.taltelin.mobile.core.databinding.KdsThumbNailItemViewBinding

class KdsThumbnailItem(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    attachToRoot: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resource dimensions in pixels, truncated toward zero by toInt, so 80.6 becomes 80.
     */
    val LARGE: Int = resources.getDimension(R.dimen.pdp_size_80).toInt()
    val SMALL: Int = resources.getDimension(R.dimen.pdp_size_20).toInt()

    /**
     * Size and type share one enum: the size setter treats anything but LARGE as small, and the
     * type setter treats anything but INTERACTIVE as read-only.
     */
    enum class ThumbnailItemProperties {
        LARGE, SMALL, READ_ONLY, INTERACTIVE
    }

    /**
     * When attachToRoot is false, as the adapter passes it, the inflated layout is not added to
     * this FrameLayout, and the adapter uses binding.root as the row view.
     */
    val binding: KdsThumbNailItemViewBinding = KdsThumbNailItemViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        attachToRoot
    )

    var thumbnailItemSize: ThumbnailItemProperties = ThumbnailItemProperties.LARGE
        set(value) {
            field = value
            if (value == ThumbnailItemProperties.LARGE) {
                setThumbNailLarge()
            } else {
                setThumbNailSmall()
            }
            // The layout params were changed in place, so requestLayout is needed before the new
            // sizes take effect.
            invalidate()
            requestLayout()
        }

    var thumbnailItemType: ThumbnailItemProperties = ThumbnailItemProperties.INTERACTIVE
        set(value) {
            field = value
            if (value == ThumbnailItemProperties.INTERACTIVE) {
                setThumbnailInteractive()
            } else {
                setThumbnailReadOnly()
            }
        }

    private fun setThumbnailReadOnly() {
        binding.thumbnailItemGrayBorder.visibility = VISIBLE
        binding.thumbnailItemNoGrayBorder.visibility = GONE
    }

    private fun setThumbnailInteractive() {
        binding.thumbnailItemGrayBorder.visibility = GONE
        binding.thumbnailItemNoGrayBorder.visibility = VISIBLE
    }

    fun setThumbNailLarge() {
        with(binding) {
            kdsThumbNail.layoutParams.height = LARGE
            kdsThumbNail.layoutParams.width = LARGE
            kdsThumbNailOverlay.layoutParams.height = LARGE
            kdsThumbNailOverlay.layoutParams.width = LARGE
            kdsThumbNailGray.layoutParams.height = LARGE
            kdsThumbNailGray.layoutParams.width = LARGE
            kdsThumbNailOverlayGray.layoutParams.height = LARGE
            kdsThumbNailOverlayGray.layoutParams.width = LARGE
        }
    }

    fun setThumbNailSmall() {
        with(binding) {
            kdsThumbNail.layoutParams.height = SMALL
            kdsThumbNail.layoutParams.width = SMALL
            kdsThumbNailOverlay.layoutParams.height = SMALL
            kdsThumbNailOverlay.layoutParams.width = SMALL
            kdsThumbNailGray.layoutParams.height = SMALL
            kdsThumbNailGray.layoutParams.width = SMALL
            kdsThumbNailOverlayGray.layoutParams.height = SMALL
            kdsThumbNailOverlayGray.layoutParams.width = SMALL
        }
    }
}
