/*
 * Binds a NavigationItemRow into a drawer row. The title and optional description are resolved
 * from string resources and passed through BannerizeHelper.bannerize, and icons and badge are
 * shown from the item's fields. The background depends on selection. Badge text is set by a job
 * launched in the supplied scope, which the next bind cancels.
 */
package com.taltelin.mobile.ui.navigation.drawer

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.databinding.NavDrawerRowBinding
import com.taltelin.mobile.ui.navigation.ExternalLink
import com.taltelin.mobile.ui.navigation.NavigationItemRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NavItemViewHolder(
    val binding: NavDrawerRowBinding,
    val banner: TaltelinBanner,
    val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Job started by the latest bind's badge load; null until the first bind.
     */
    private var badgeJob: Job? = null

    // Theme's default ripple background, resolved once on first use
    private val selectableBackground: Int by lazy {
        TypedValue().let {
            itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)
            it.resourceId
        }
    }

    fun bind(navItemRow: NavigationItemRow) {
        binding.apply {
            val itemContext: Context = itemView.context
            // The background is replaced on every bind, so a recycled row never keeps the selected
            // highlight from a row it showed before.
            itemView.background = ContextCompat.getDrawable(
                itemContext,
                if (navItemRow.selected) R.drawable.selected_menu_item_background else selectableBackground
            )

            val result = itemContext.getString(navItemRow.item.titleRes)
            val bannerizedText = BannerizeHelper.bannerize(result, banner)
            navigationText.text = bannerizedText
            navigationText.contentDescription = bannerizedText

            // Visibility is reset on every bind because holders are reused. setImageResource runs
            // only when an icon exists, and the right icon shows only for ExternalLink targets.
            navigationIconLeft.isVisible = navItemRow.item.iconResource != null
            navItemRow.item.iconResource?.let { navigationIconLeft.setImageResource(it) }
            navigationIconRight.isVisible = navItemRow.item.navItem is ExternalLink
            navigationTextDescription.isVisible = navItemRow.item.descriptionRes != null
            navItemRow.item.descriptionRes?.let { navigationTextDescription.text = BannerizeHelper.bannerize(itemContext.getString(it), banner) }

            // The badge load below runs even when isShown is false.
            navigationBadge.isVisible = navItemRow.item.badgeStrategy.isShown
            // Badge text is fetched asynchronously; the previous load is cancelled on a
            // rebind.
            badgeJob?.cancel()
            badgeJob = lifecycleScope.launch {
                navigationBadge.text = navItemRow.item.badgeStrategy.getText()
            }
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, banner: TaltelinBanner, lifecycleScope: CoroutineScope): NavItemViewHolder {
            val from = NavDrawerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NavItemViewHolder(from, banner, lifecycleScope)
        }
    }
}
