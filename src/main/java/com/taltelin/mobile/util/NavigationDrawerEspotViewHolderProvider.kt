/*
 * Supplies navigation-drawer espot rows by creating EspotNavigationDrawerViewHolder instances and
 * binding each espot with a click listener. A click first reports the espot to the view model
 * through onToaClicked and then launches its URL as a deep link using the row's own context. Each
 * bind call overwrites currentEspot and viewModel, so they hold only the most recently bound item.
 * The cast in bind expects the holder created by getViewHolder.
 */
package com.taltelin.mobile.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.util.EspotNavHelper
import com.taltelin.mobile.espot.view.listeners.EspotViewHolderActionListener
import com.taltelin.mobile.espot.view.viewholder.EspotNavigationDrawerViewHolder
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import javax.inject.Inject

class NavigationDrawerEspotViewHolderProvider @Inject constructor(
    val espotNavHelper: EspotNavHelper
) : ViewHolderProvider {

    var currentEspot: Espot? = null
    lateinit var viewModel: ESpotToaViewModel

    override fun getViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return EspotNavigationDrawerViewHolder.create(viewGroup)
    }

    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        espot: Espot,
        position: Int,
        eSpotToaViewModel: ESpotToaViewModel
    ) {
        viewModel = eSpotToaViewModel
        currentEspot = espot
        (viewHolder as EspotNavigationDrawerViewHolder).bind(
            espot,
            position,
            object : EspotViewHolderActionListener {

                override fun onEspotClicked(espot: Espot, position: Int) {
                    eSpotToaViewModel.onToaClicked(espot)
                    espotNavHelper.launchDeepLink(viewHolder.binding.root.context, espot.url)
                }
            },
            false
        )
    }
}
