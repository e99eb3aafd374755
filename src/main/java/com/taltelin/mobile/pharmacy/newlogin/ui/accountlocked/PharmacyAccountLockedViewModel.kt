package com.taltelin.mobile.pharmacy.newlogin.ui.accountlocked

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

/**
 * A locked pharmacy account: the user can call the pharmacy support centre, reset the security
 * questions on the website or go on as a guest.
 */
class PharmacyAccountLockedViewModel @Inject constructor(
    private val banner: TaltelinBanner,
) : ViewModel() {

    fun callSupportIntent(): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + banner.pharmacySupportPhone))

    fun bannerize(link: String): String = BannerizeHelper.bannerize(link, banner)
}
