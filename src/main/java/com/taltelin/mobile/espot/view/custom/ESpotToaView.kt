/*
 * A card that shows the first Espot from the view model's showESpotToa LiveData as a clickable
 * image, and hides itself when there is nothing to show. bind must be called after construction.
 * Each emission from then on updates the card's visibility and the image's picture, click action
 * and description.
 */
package com.taltelin.mobile.espot.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import com.taltelin.mobile.espot.R
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.ui.extensions.loadImageNoPlaceHolderNoError

/**
 * Custom view that manages the ESpots TOA image view.
 */
class ESpotToaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated layout to the card, so findViewById in
        // bind can find espot_toa_image.
        inflate(context, R.layout.espot_toa_image, this)
    }

    /**
     * Binds the lifecycle owner to the view model.
     *
     * @param lifecycleOwner The lifecycle owner
     * @param viewModel The view model
     */
    fun bind(lifecycleOwner: LifecycleOwner, viewModel: ESpotToaViewModel) {
        radius = resources.getDimension(R.dimen.kds_radius_8)
        viewModel.showESpotToa.observe(lifecycleOwner) { toaEspots ->
            val toaUrl = toaEspots?.firstOrNull()?.imageUrl
            // A null list, an empty list or a null imageUrl on the first item all give GONE.
            visibility = if (toaUrl != null) View.VISIBLE else View.GONE

            findViewById<ImageView>(R.id.espot_toa_image).apply {
                // For a null or empty list the image keeps the picture, listener and description
                // it already had, and only the card's visibility changes.
                toaEspots?.firstOrNull()?.let { firstToa: Espot ->
                    loadImageNoPlaceHolderNoError(firstToa.imageUrl)
                    setOnClickListener { viewModel.onToaClicked(firstToa) }
                    // A null name leaves any earlier content description in place.
                    firstToa.name?.let { contentDescription = it }
                }
            }
        }
    }
}
