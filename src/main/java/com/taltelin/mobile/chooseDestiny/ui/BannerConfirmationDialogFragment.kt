/*
 * Shows a dialog with a banner's name, logo and subtitle, and lets the user either open that
 * banner's installed app or go to its Play Store page. buildFragment stores the banner name in the
 * arguments, and onCreate resolves it once into selectedBanner. onViewCreated and the click
 * handler then read that field. Whether the banner is installed decides both the subtitle text and
 * the positive button text, and each of these is checked separately.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.os.Bundle
import android.view.View
import android.view.Window
import com.taltelin.mobile.banner.BannerHelper
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.banner.bannerize
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.databinding.RegistrationBannerTrapBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment

class BannerConfirmationDialogFragment :
    ViewBindingDialogFragment<RegistrationBannerTrapBinding>(
        RegistrationBannerTrapBinding::inflate
    ) {

    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onViewCreated and the click
     * handlers that read it.
     */
    private lateinit var selectedBanner: Banners

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or empty argument skips Banners.fromKey and resolves straight to
        // Banners.UNKNOWN.
        val selectedBannerName: String? = getSelectedBannerName()?.takeIf { it.isNotEmpty() }
        selectedBanner = selectedBannerName
            ?.let { Banners.fromKey(it) }
            ?: Banners.UNKNOWN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundResource(android.R.color.white)

        binding.apply {
            // The title shows the raw argument string, not a name taken from selectedBanner.
            textViewDialogTitle.text = getSelectedBannerName()
            textViewDialogSubSection.text = getString(getDialogSubTitleTextResource())
                .bannerize(selectedBanner)
            svgBannerLogo.setImageResource(selectedBanner.logoResourceId)
            bannerTrapPositiveButton.text = getString(getPositiveButtonResource())
            bannerTrapPositiveButton.setOnClickListener {
                changeBanner()
            }
            bannerTrapCancelButton.setOnClickListener {
                dismiss()
            }
        }

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * Will return correct string depending on if the Banner is installed or not
     */
    private fun getDialogSubTitleTextResource(): Int {
        // For UNKNOWN the && short-circuits, so isInstalled is never called; both UNKNOWN and a
        // banner that is not installed get the Play Store subtitle.
        return if (selectedBanner != Banners.UNKNOWN &&
            BannerHelper.isInstalled(requireContext(), selectedBanner)
        ) {
            R.string.registration_bannertrap_subtitle_openapp
        } else {
            R.string.registration_bannertrap_subtitle_playstore
        }
    }

    /**
     * Will return correct string depending on if the banner is installed or not
     */
    private fun getPositiveButtonResource(): Int {
        // Uses the same condition as the subtitle, so the button text and the subtitle always
        // agree.
        return if (selectedBanner != Banners.UNKNOWN &&
            BannerHelper.isInstalled(requireContext(), selectedBanner)
        ) {
            R.string.registration_bannertrap_positivebutton_openapp
        } else {
            R.string.registration_bannertrap_positivebutton_playstore
        }
    }

    private fun getSelectedBannerName(): String? {
        return arguments?.getString(KEY_BANNER_NAME)
    }

    /**
     * Either open the correct Banners package in Play Stores or opens the app on the users device
     */
    private fun changeBanner() {
        try {
            // getLaunchIntentForPackage returns null when the package has no launchable activity.
            // In that case ?.apply is skipped and the elvis falls back to the Play Store;
            // otherwise apply returns the non-null intent, so the elvis is not reached.
            requireActivity().packageManager.getLaunchIntentForPackage(selectedBanner.packageName)
                ?.apply {
                    startActivity(this)
                }
                ?: BannerHelper.goToPlayStore(requireActivity(), selectedBanner.packageName)
        } catch (ignored: Exception) {
            // Any exception thrown while starting the launch intent also falls back to the Play
            // Store page.
            BannerHelper.goToPlayStore(requireActivity(), selectedBanner.packageName)
        }
    }

    companion object {
        /**
         * Without this factory the arguments are null, so the banner resolves to UNKNOWN and the
         * title is left without text.
         */
        fun buildFragment(bannerName: String): BannerConfirmationDialogFragment {
            return BannerConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_BANNER_NAME, bannerName)
                }
            }
        }

        /**
         * This key is shared by buildFragment, which writes the name, and getSelectedBannerName,
         * which reads it.
         */
        private const val KEY_BANNER_NAME = "key_banner_name"
    }
}
