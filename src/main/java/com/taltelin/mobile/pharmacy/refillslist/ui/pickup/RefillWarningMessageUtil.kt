package com.taltelin.mobile.pharmacy.refillslist.ui.pickup

import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

/**
 * Reads the refill warning shown on the pickup step from the bootstrap value
 * "#HEADER#<title>#MSG#<body>", with the banner's names put into the text.
 */
class RefillWarningMessageUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val banner: TaltelinBanner
) {

    fun isWarningMessageEnabled(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.REFILL_WARNING_MESSAGE)

    /**
     * The title, or null when the value has no header block.
     */
    fun getWarningTitle(): String? = warningValue()
        ?.takeIf { it.contains(HEADER_BLOCK) }
        ?.substringAfter(HEADER_BLOCK)?.substringBefore(MSG_BLOCK)
        ?.let { BannerizeHelper.bannerize(it, banner) }

    /**
     * The body: the text after the message block, or the whole value when it has no blocks.
     */
    fun getWarningBody(): String? = warningValue()
        ?.substringAfter(MSG_BLOCK)
        ?.let { BannerizeHelper.bannerize(it, banner) }

    private fun warningValue(): String? =
        configurationComponent.getBootstrapFeatureValue(BootstrapFeature.REFILL_WARNING_MESSAGE)

    companion object {
        private const val HEADER_BLOCK = "#HEADER#"
        private const val MSG_BLOCK = "#MSG#"
    }
}
