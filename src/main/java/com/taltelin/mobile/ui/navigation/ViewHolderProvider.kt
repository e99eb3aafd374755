package com.taltelin.mobile.ui.navigation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel

/**
 * Creates and binds the view holder of the navigation drawer's espot row ([EspotRow]).
 */
interface ViewHolderProvider {
    fun getViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder

    fun bind(
        viewHolder: RecyclerView.ViewHolder,
        espot: Espot,
        position: Int,
        eSpotToaViewModel: ESpotToaViewModel
    )
}
