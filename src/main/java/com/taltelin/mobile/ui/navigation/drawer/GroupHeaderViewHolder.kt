/*
 * Binds a Group into a drawer section header row. The header is hidden when the group has no title
 * resource. Otherwise the title string is resolved, passed through BannerizeHelper.bannerize with
 * the holder's banner, and used as both the header's text and its content description.
 */
package com.taltelin.mobile.ui.navigation.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.databinding.NavDrawerGroupHeaderBinding

class GroupHeaderViewHolder(val binding: NavDrawerGroupHeaderBinding, val banner: TaltelinBanner) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group: Group) {
        // Visibility is set on every bind, so a recycled row bound to an untitled group hides
        // whatever text the previous group left behind.
        binding.navDrawerHeader.isVisible = group.titleRes != null
        group.titleRes?.let {
            val result = itemView.context.getString(it)
            val bannerizedText = BannerizeHelper.bannerize(result, banner)
            binding.navDrawerHeader.text = bannerizedText
            binding.navDrawerHeader.contentDescription = bannerizedText
        }
    }

    companion object {

        fun create(parent: ViewGroup, banner: TaltelinBanner): GroupHeaderViewHolder {
            val binding = NavDrawerGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GroupHeaderViewHolder(binding, banner)
        }
    }
}
