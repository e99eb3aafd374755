/*
 * Builds two tile lists from Banners. It keeps the family-of-stores brands other than the running
 * app's banner and splits them by whether the package manager returns a launch intent for their
 * package. Each tile shows the brand's logo with its display text as the description. A tap checks
 * the launch intent again, so a brand that was installed or removed after the tiles were drawn
 * still leads to the right place.
 */
package com.taltelin.mobile.menu.brandselection

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.taltelin.mobile.banner.BannerHelper
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.menu.brandselection.databinding.BrandTileBinding
import com.taltelin.mobile.menu.brandselection.databinding.FragmentBrandSelectionBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Shows the family's other store brands: those whose app is installed open it, the others lead to
 * their store listing.
 */
class BrandSelectionFragment : ViewBindingFragment<FragmentBrandSelectionBinding>(
    FragmentBrandSelectionBinding::inflate
) {
    @Inject
    lateinit var banner: TaltelinBanner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packageManager = requireContext().packageManager
        // For example, with four family brands of which one is the current banner, three remain.
        // Those whose package gives a launch intent (null when the package is not installed or not
        // visible to this app) go to installed, the rest to notInstalled.
        val (installed, notInstalled) = Banners.values()
            .filter { it.isFamilyOfStores && it.bannerKey != banner.bannerKey }
            .partition { packageManager.getLaunchIntentForPackage(it.packageName) != null }
        with(binding) {
            showBrands(brandsInstalled, installed)
            // Each header is hidden when its list is empty, so no heading stands over an empty
            // section.
            brandsInstalledHeader.visibility = if (installed.isEmpty()) View.GONE else View.VISIBLE
            showBrands(brandsNotInstalled, notInstalled)
            brandsNotInstalledHeader.visibility = if (notInstalled.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun showBrands(container: LinearLayout, brands: List<TaltelinBanner>) {
        // Clears anything already in the container, so only these tiles remain.
        container.removeAllViews()
        brands.forEach { brand ->
            val tile = BrandTileBinding.inflate(layoutInflater, container, false)
            tile.brandTileLogo.setImageResource(brand.logoResourceId)
            tile.brandTileLogo.contentDescription = brand.displayText
            tile.root.setOnClickListener { openBrand(brand) }
            container.addView(tile.root)
        }
    }

    private fun openBrand(brand: TaltelinBanner) {
        val context = requireContext()
        val launch = context.packageManager.getLaunchIntentForPackage(brand.packageName)
        if (launch != null) {
            startActivity(launch)
        } else {
            // No launch intent: the helper is given the package name to open the store listing.
            BannerHelper.goToPlayStore(context, brand.packageName)
        }
    }
}
