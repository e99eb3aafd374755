/*
 * A FrameLayout that inflates a RecyclerView layout and drives it with a thumbnail adapter built
 * from the current list, size and type. The init block reads size and type from XML attributes.
 * Each setter stores its value and builds a fresh adapter, so the adapter always reflects both
 * settings. The image list and click listener are pushed into whichever adapter is current.
 */
package com.taltelin.mobile.swatch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltelin.mobile.core.R
import com.taltelin.mobile.core.databinding.KdsThumbnailViewerBinding

class KdsThumbnailList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: KdsThumbnailViewerBinding

    /** list of thumbnail item models shown by the adapter */
    private var imageUriList: List<KdsThumbnailItemModel> = listOf()
    private var thumbnailItemType = KdsThumbnailItem.ThumbnailItemProperties.INTERACTIVE
    private var thumbnailItemSize = KdsThumbnailItem.ThumbnailItemProperties.LARGE

    /**
     * Placeholder adapter with an empty list and the defaults; init replaces it twice.
     */
    private var thumbnailAdapter: KdsThumbnailAdapter =
        KdsThumbnailAdapter(imageUriList, thumbnailItemSize, thumbnailItemType)

    init {
        binding = KdsThumbnailViewerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        attrs.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.KdsThumbnailList,
                0,
                0
                )
            // getInt defaults to 0, so a missing attribute gives LARGE; any other value, e.g. 1 or
            // 2, gives SMALL.
            setThumbnailItemSize(when (typedArray.getInt(R.styleable.KdsThumbnailList_thumbnailItemSize, 0)) {
                0 -> KdsThumbnailItem.ThumbnailItemProperties.LARGE
                else -> KdsThumbnailItem.ThumbnailItemProperties.SMALL
            })

            // Size is applied first, with type still INTERACTIVE; this call then builds the final
            // adapter holding both values.
            setThumbnailItemType(when (typedArray.getInt(R.styleable.KdsThumbnailList_thumbnailItemType, 0)) {
                0 -> KdsThumbnailItem.ThumbnailItemProperties.INTERACTIVE
                else -> KdsThumbnailItem.ThumbnailItemProperties.READ_ONLY
            })

            // Recycled only after both attributes are read.
            typedArray.recycle()
        }
    }

    /** Method to set the type of thumbnail (read only, interactive) */
    private fun setThumbnailItemType(value: KdsThumbnailItem.ThumbnailItemProperties) {
        // Assigned before setThumbnailAdapter because its layout suppression reads this field.
        thumbnailItemType = value
        setThumbnailAdapter (KdsThumbnailAdapter(imageUriList, thumbnailItemSize, value))
    }

    /** Method to set the size of the item view for the adapter */
    private fun setThumbnailItemSize(value: KdsThumbnailItem.ThumbnailItemProperties) {
        thumbnailItemSize = value
        setThumbnailAdapter (KdsThumbnailAdapter(imageUriList, value, thumbnailItemType))
    }

    private fun setThumbnailAdapter (value: KdsThumbnailAdapter) {
        thumbnailAdapter = value

        binding.kdsThumbnailViewerRecyclerView.apply {
            adapter = value
            // READ_ONLY freezes layout and INTERACTIVE unfreezes it; size values leave it
            // unchanged.
            when (thumbnailItemType) {
                KdsThumbnailItem.ThumbnailItemProperties.READ_ONLY -> suppressLayout(true)
                KdsThumbnailItem.ThumbnailItemProperties.INTERACTIVE -> {
                    suppressLayout(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Binds to the adapter current at the call, so call it after construction.
     */
    fun setThumbnailListener(listener: OnThumbnailClickListener) {
        thumbnailAdapter.setItemClickListener(listener)
    }

    /**
     * The adapter shares this list reference, and notifyDataSetChanged rebinds every item.
     */
    fun setImageList(imageList: ArrayList<KdsThumbnailItemModel>) {
        this.imageUriList = imageList
        thumbnailAdapter.imageUriList = imageList
        thumbnailAdapter.notifyDataSetChanged()
    }

    /**
     * Size of the list last passed in, or 0 before any.
     */
    fun getImageListSize(): Int {
        return imageUriList.size
    }

    interface OnThumbnailClickListener {
        fun onThumbnailClick(position: Int)
    }
}
