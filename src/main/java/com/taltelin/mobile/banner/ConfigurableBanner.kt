package com.taltelin.mobile.banner

import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

/**
 * The app's banner as an injectable class: it answers with the values of the banner it wraps.
 */
class ConfigurableBanner @Inject constructor(banner: TaltelinBanner) : TaltelinBanner by banner
