/*
 * Draws one entry of a bottom navigation list in a RecyclerView and reports taps back by adapter
 * position. create inflates the item layout and builds the holder. The adapter then calls bind for
 * each item shown: icon, title and selected styling are set at once, while badge and accessibility
 * updates run as coroutines in the given scope. Those coroutines are kept in bindJobs so that the
 * next bind can cancel them before the view is reused.
 */
package com.taltelin.mobile.ui.navigation.bottom

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.ui.databinding.BottomNavItemViewBinding
import com.taltelin.mobile.ui.navigation.Selectable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BottomNavigationViewHolder(
    val binding: BottomNavItemViewBinding,
    private val listener: BottomNavListener,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    interface BottomNavListener {
        fun onItemAction(adapterPosition: Int)
    }

    /**
     * Theme colors are resolved once, when the holder is built, rather than on every bind.
     */
    private val colorNotSelected =
        itemView.context.resolveColorAttribute(
            com.taltelin.mobile.ui.R.attr.inkSubdued
        )
    private val colorSelected =
        itemView.context.resolveColorAttribute(
            com.taltelin.mobile.ui.R.attr.inkAction
        )

    /**
     * Used for the selected title; the plain roboto face below is used for the others.
     */
    private val robotoMedium =
        Typeface.create(
            "sans-serif-medium",
            Typeface.NORMAL
        )

    private val roboto = Typeface.create("sans-serif", Typeface.NORMAL)

    /**
     * Holds the coroutines started by the latest bind; it is emptied at the start of each bind.
     */
    private val bindJobs = mutableListOf<Job>()

    fun bind(bottomNavItem: Selectable<BottomNavigation.Item>) {
        // Loads still running for the item bound before are cancelled, so they cannot write over
        // this one.
        bindJobs.forEach { it.cancel() }
        bindJobs.clear()
        binding.bottomNavImage.setImageResource(bottomNavItem.it.iconResource)
        binding.bottomNavTitle.setText(bottomNavItem.it.titleRes)
        // Each branch sets the tint, the text color and the typeface, so a recycled view keeps no
        // styling from the item it showed before.
        if (bottomNavItem.selected) {
            ImageViewCompat.setImageTintList(
                binding.bottomNavImage,
                ColorStateList.valueOf(colorSelected)
            )
            binding.bottomNavTitle.setTextColor(colorSelected)
            binding.bottomNavTitle.typeface = robotoMedium
        } else {
            ImageViewCompat.setImageTintList(
                binding.bottomNavImage,
                ColorStateList.valueOf(colorNotSelected)
            )
            binding.bottomNavTitle.setTextColor(colorNotSelected)
            binding.bottomNavTitle.typeface = roboto
        }

        val item = bottomNavItem.it
        // The title is hidden while the badge is shown in its place
        if (!item.badgeStrategy.isShown) {
            // With no badge, the visibilities are set at once: the badge is GONE and the title is
            // VISIBLE.
            binding.bottomNavigationBadge.visibility = if (item.badgeStrategy.isShown) View.VISIBLE else View.GONE
            binding.bottomNavTitle.visibility = if (!item.badgeStrategy.isShown) View.VISIBLE else View.GONE
        } else if (item.badgeStrategy.isShown) {
            // When the badge is shown, the visibilities and the badge text are set inside a
            // coroutine, and isShown is read again there.
            bindJobs += lifecycleScope.launch {
                binding.bottomNavigationBadge.visibility =
                    if (item.badgeStrategy.isShown) View.VISIBLE else View.GONE
                binding.bottomNavigationBadge.text = item.badgeStrategy.getText()
                binding.bottomNavTitle.visibility = if (!item.badgeStrategy.isShown) View.VISIBLE else View.GONE
            }
        }

        if (!item.newFeatureBadge.isShown) {
            binding.bottomNavigationBadgeNewFeature.visibility =
                if (item.newFeatureBadge.isShown) View.VISIBLE else View.GONE
        } else if (item.newFeatureBadge.isShown) {
            // Same pattern for the new-feature badge, which leaves the title's visibility alone.
            bindJobs += lifecycleScope.launch {
                binding.bottomNavigationBadgeNewFeature.visibility =
                    if (item.newFeatureBadge.isShown) View.VISIBLE else View.GONE
                binding.bottomNavigationBadgeNewFeature.text = item.newFeatureBadge.getText()
            }
        }

        // Joins the title text set earlier in bind, a period, and the badge strategy's
        // description, which is asked for even when the badge is hidden.
        bindJobs += lifecycleScope.launch {
            itemView.contentDescription =
                "${binding.bottomNavTitle.text}. ${item.badgeStrategy.getContentDescription()}"
        }

        binding.root.setOnClickListener { onItemClick(it) }
    }

    private fun onItemClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // A holder that no longer maps to an adapter item reports NO_POSITION, and such taps are
        // dropped instead of being passed on.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            listener.onItemAction(adapterPosition)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: BottomNavListener,
            lifecycleScope: CoroutineScope
        ): BottomNavigationViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // only supplies the layout params.
            val binding =
                BottomNavItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return BottomNavigationViewHolder(binding, listener, lifecycleScope)
        }
    }
}
