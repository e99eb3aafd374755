/*
 * Supplies a RecyclerView with one KdsThumbnailItem row per model in imageUriList and tracks a
 * single selected index in currentPosition. Each holder gets the adapter's size and type when it
 * is created. Binding then sets the overlays, the dimming and the image on either the interactive
 * or the gray view. A click moves the selection, redraws the old and new rows and reports the
 * index to thumbnailListener.
 */
package com.taltelin.mobile.swatch

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.loadSpinnerNoPadding
import com.taltelin.mobile.util.log.Log

class KdsThumbnailAdapter(
    var imageUriList: List<KdsThumbnailItemModel> = listOf(),
    var thumbnailSize: KdsThumbnailItem.ThumbnailItemProperties,
    var thumbnailType: KdsThumbnailItem.ThumbnailItemProperties
) : RecyclerView.Adapter<KdsThumbnailAdapter.KdsThumbnailViewHolder>() {

    /**
     * Index of the selected row, starting at 0, so the first item shows as selected before any
     * click.
     */
    var currentPosition: Int = 0
    var thumbnailListener: KdsThumbnailList.OnThumbnailClickListener? = null

    inner class KdsThumbnailViewHolder(
        private val kdsThumbnailItem: KdsThumbnailItem
    ) : RecyclerView.ViewHolder(kdsThumbnailItem.binding.root) {

        fun bind(thumbnailItemModel: KdsThumbnailItemModel?) {
            thumbnailItemModel?.let {
                with(kdsThumbnailItem.binding) {
                    kdsThumbNailOverlay.visibility = if (thumbnailItemModel.isItemUnavailable) View.VISIBLE else View.GONE
                    kdsThumbNailOverlayGray.visibility = if (thumbnailItemModel.isItemUnavailable) View.VISIBLE else View.GONE
                    if (thumbnailItemModel.isItemUnavailable) {
                        kdsThumbNail.alpha = .4f
                        kdsThumbNailGray.alpha = .4f
                    } else {
                        kdsThumbNail.alpha = 1f
                        kdsThumbNailGray.alpha = 1f
                    }
                    // Only the view that matches the type gets the image; the other image view is
                    // left untouched.
                    if (thumbnailType == KdsThumbnailItem.ThumbnailItemProperties.INTERACTIVE) {
                        kdsThumbNail.loadSpinnerNoPadding(thumbnailItemModel.image)
                    } else {
                        kdsThumbNailGray.loadSpinnerNoPadding(thumbnailItemModel.image)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KdsThumbnailViewHolder {
        val kdsThumbnailItem = KdsThumbnailItem(parent.context, attachToRoot = false)
        kdsThumbnailItem.thumbnailItemSize = thumbnailSize
        kdsThumbnailItem.thumbnailItemType = thumbnailType
        return KdsThumbnailViewHolder(kdsThumbnailItem)
    }

    fun notifyThumbnailClick(position: Int) {
        thumbnailListener?.onThumbnailClick(position)
    }

    override fun getItemCount(): Int {
        return imageUriList.size
    }

    override fun onBindViewHolder(holder: KdsThumbnailViewHolder, position: Int) {
        holder.bind(imageUriList[position])
        // The old row is notified before currentPosition changes, so it rebinds unselected, and
        // then the new row rebinds selected; for example, from 2, clicking 5 redraws rows 2 and 5.
        holder.itemView.setOnClickListener {
            notifyItemChanged(currentPosition)
            currentPosition = position
            notifyItemChanged(position)
            notifyThumbnailClick(position)
            Log.d("THUMBNAIL", "clicked at position $position")
        }
        // This is set on every bind so that a recycled view does not keep a stale selected state.
        holder.itemView.isSelected = currentPosition == position
    }

    fun setItemClickListener(listener: KdsThumbnailList.OnThumbnailClickListener) {
        this.thumbnailListener = listener
    }
}
