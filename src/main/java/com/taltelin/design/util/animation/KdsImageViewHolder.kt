/*
 * Binds one thumbnail cell: populateData looks up the thumbnail ImageView on every bind and loads
 * the given image into it, while clicks go to the whole row view.
 */
package com.taltelin.design.util.animation

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R
import com.taltelin.design.extensions.loadSpinner

class KdsImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun populateData(imageUri: Any?) {
        val imageView = itemView.findViewById<ImageView>(R.id.kds_image_viewer_thumb_nail)
        imageView.loadSpinner(imageUri, true)
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
    }
}
