/*
 * Displays one espot in the navigation drawer, reaching its views through a view binding rather
 * than findViewById. create inflates the binding, and the holder keeps it, so bind and hide use
 * the root and image directly. bind shows the root, loads the image and makes the whole root
 * clickable. hide sets the root to GONE, and the next bind reverses that.
 */
package com.taltelin.mobile.espot.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.espot.databinding.NavigationDrawerEspotFragmentBinding
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.listeners.EspotViewHolderActionListener
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Basic ViewHolder for a single Espot Banner
 */
internal class EspotNavigationDrawerViewHolder(val binding: NavigationDrawerEspotFragmentBinding) : AbstractEspotViewHolder(binding.root, false) {

    companion object {

        fun create(
            parent: ViewGroup
        ): EspotNavigationDrawerViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself, while
            // passing parent still gives the root its layout params.
            val binding: NavigationDrawerEspotFragmentBinding =
                NavigationDrawerEspotFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EspotNavigationDrawerViewHolder(binding)
        }
    }

    override fun bind(espot: Espot, position: Int, actionListener: EspotViewHolderActionListener, useImagePlaceHolder: Boolean) {
        val homeBannerEspotRoot = binding.homeBannerEspotRoot
        homeBannerEspotRoot.visibility = View.VISIBLE

        val homeBannerEspotImage = binding.homeBannerEspotImage
        homeBannerEspotImage.loadImage(espot.imageUrl)
        homeBannerEspotRoot.setSafeOnClickListener {
            actionListener.onEspotClicked(espot, position)
        }
    }

    override fun hide() {
        binding.homeBannerEspotRoot.visibility = View.GONE
    }
}
