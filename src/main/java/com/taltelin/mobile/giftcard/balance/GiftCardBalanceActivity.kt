/*
 * Hosts the gift card balance steps, one fragment at a time, in the content container. The
 * injected presenter chooses the first step from the camera permission and calls back
 * navigateToCapture or navigateToGiftCardForm. After that, the hosted fragments move on through
 * the onNavigate functions, reaching this activity through verifyHostActivity.
 */
package com.taltelin.mobile.giftcard.balance

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.taltelin.mobile.databinding.GiftCardBalanceBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.giftcard.ocr.CaptureFragment
import com.taltelin.mobile.util.permission.PermissionUtil
import javax.inject.Inject

/**
 * Checks a gift card's balance: the card is scanned ([CaptureFragment]) or typed in
 * ([GiftCardFormFragment]), then its balance is shown ([BalanceFragment]).
 */
class GiftCardBalanceActivity : AbstractFragmentActivity(), GiftCardBalanceContract.View {

    @Inject
    lateinit var presenter: GiftCardBalanceContract.Presenter

    private lateinit var binding: GiftCardBalanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiftCardBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before initialize, which calls back into it at once.
        presenter.attachView(this)
        // On recreation the fragment manager restores the fragment being shown, so the first step
        // is chosen only on a fresh start.
        if (savedInstanceState == null) {
            presenter.initialize(hasCameraPermission())
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    fun hasCameraPermission(): Boolean =
        PermissionUtil.checkPermissionsGranted(this, Manifest.permission.CAMERA)

    override fun navigateToCapture() = onNavigateToCapture()

    override fun navigateToGiftCardForm() = onNavigateToGiftCardForm()

    fun onNavigateToCapture() = show(CaptureFragment.build())

    /**
     * When both values are empty (the defaults), a blank form opens. Any non-empty value prefills
     * it: cardNumber "1234" with an empty pin goes to buildWithData("1234", "").
     */
    fun onNavigateToGiftCardForm(cardNumber: String = "", pin: String = "") = show(
        if (cardNumber.isEmpty() && pin.isEmpty()) {
            GiftCardFormFragment.build()
        } else {
            GiftCardFormFragment.buildWithData(cardNumber, pin)
        }
    )

    fun onNavigateToBalance(cardNumber: String, pin: String, fromCapture: Boolean) =
        show(BalanceFragment.build(cardNumber, pin, fromCapture))

    /**
     * The replace adds no back stack entry, so the fragment it replaces is removed and not kept
     * for popping.
     */
    private fun show(fragment: Fragment) {
        supportFragmentManager.commit {
            replace(binding.contentContainer.id, fragment)
        }
    }

    /**
     * verifyHostActivity returns the activity cast to this class, and throws IllegalStateException
     * for a null host or any other host.
     */
    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, GiftCardBalanceActivity::class.java)

        /**
         * The gift card fragments only work inside this activity.
         */
        fun verifyHostActivity(activity: Activity?): GiftCardBalanceActivity =
            activity as? GiftCardBalanceActivity
                ?: throw IllegalStateException("Gift card fragments must be hosted by GiftCardBalanceActivity")
    }
}
