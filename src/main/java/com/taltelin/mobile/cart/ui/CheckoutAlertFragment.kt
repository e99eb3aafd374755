/*
 * Shows a checkout alert banner whose message and optional link come from the injected alert
 * utility, and hides the whole container when the toggle is off or the message is blank. The
 * companion builder stores the close-button flag in the fragment arguments. onCreate reads the
 * flag back and, only when it is set, takes the callback from the parent fragment or else the
 * hosting activity. onViewCreated then wires the dismiss button to that callback, and
 * onDestroyView drops the binding.
 */
package com.taltelin.mobile.cart.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContextProvider
import com.taltelin.mobile.databinding.FragmentCheckoutAlertBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.ui.extensions.startIntentOrShowError

import javax.inject.Inject

/**
 * Shows the checkout alert message, optionally dismissible by the hosting parent.
 */
class CheckoutAlertFragment : AbstractFragment(), TaltelinContextProvider {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws IllegalStateException through checkNotNull if it is read outside that window.
     */
    private var _binding: FragmentCheckoutAlertBinding? = null
    private val binding: FragmentCheckoutAlertBinding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var alertUtil: CheckoutAlertUtil

    /**
     * Assigned in onCreate only when withCloseButton is true, which is also the only case in which
     * onViewCreated makes the alert dismissible.
     */
    private lateinit var listener: CheckoutAlertCallback
    private var withCloseButton = false

    companion object {
        const val CHECKOUT_ALERT_TAG = "CHECKOUT_ALERT_TAG"
        const val EXTRA_SHOW_CHECKOUT_ALERT = "EXTRA_SHOW_CHECKOUT_ALERT"
        const val WITH_CLOSE_BUTTON = "withCloseButton"

        /**
         * The flag goes into the arguments Bundle instead of a field so that it is still there
         * when the system recreates the fragment and onCreate reads it again.
         */
        @JvmStatic
        fun checkoutAlertBuilder(withCloseButton: Boolean) =
            CheckoutAlertFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(WITH_CLOSE_BUTTON, withCloseButton)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            withCloseButton = it.getBoolean(WITH_CLOSE_BUTTON, false)
        }
        // The parent fragment takes precedence over the activity, and the as-cast throws
        // ClassCastException when the chosen host does not implement CheckoutAlertCallback.
        if (withCloseButton) {
            parentFragment?.let {
                onAttachToParent(it as CheckoutAlertCallback)
            } ?: activity?.let {
                onAttachToParent(it as CheckoutAlertCallback)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCheckoutAlertBinding.inflate(inflater)
        return _binding?.root
    }

    private fun onAttachToParent(fragment: CheckoutAlertCallback) {
        try {
            listener = fragment
        } catch (e: ClassCastException) {
            throw ClassCastException("$fragment must implement CheckoutAlertFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Both checks must pass: with the toggle on but an info string of only spaces, isNotBlank
        // is false and the container is hidden.
        if (alertUtil.isCheckoutAlertToggleEnabled() && alertUtil.getCheckoutAlertInfo().isNotBlank()) {
            checkoutAlert.apply {
                dismissible = withCloseButton
                setOnDismissClickListener {
                    listener.onCheckoutAlertClose()
                }
            }

            // The configured URL is bannerized for the current banner first, and the learn-more
            // link is attached only if the result is a valid URL; otherwise the message shows
            // without a link.
            val alertLink = BannerizeHelper.bannerize(alertUtil.getCheckoutAlertURL(), banner)
            if (URLUtil.isValidUrl(alertLink)) {
                checkoutAlert.setMessageLink(getString(R.string.learn_more_clickable))
                checkoutAlert.setOnMessageLink1ClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(alertLink))
                    // The no-browser error text is passed together with the ACTION_VIEW intent for
                    // opening the link.
                    requireContext().startIntentOrShowError(
                        intent,
                        requireContext().getString(com.taltelin.mobile.cart.R.string.error_no_browser_client)
                    )
                }
            }

            checkoutAlert.setMessageLabel(alertUtil.getCheckoutAlertInfo())
        } else {
            checkoutAlertContainer.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance itself may stay alive,
        // for example on the back stack.
        _binding = null
    }

    interface CheckoutAlertCallback {
        fun onCheckoutAlertClose()
    }
}
