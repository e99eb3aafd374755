package com.taltelin.mobile.cart.ui.listonboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltelin.mobile.databinding.FragmentCartListonboardingBinding
import com.taltelin.telemetry.Telemeter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Tells the customer that a cart can be started from a shopping list, and hands the choice (go to
 * the list, continue to the cart or skip) back to whoever opened the onboarding.
 */
class ListOnboardingFragment : Fragment() {

    @Inject
    lateinit var telemeter: Telemeter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCartListonboardingBinding.inflate(inflater, container, false)
        binding.goToListButton.setOnClickListener {
            finishWith(ListOnboardingEvent.GoToList, ListOnboardingActivity.RESULT_GO_TO_LIST)
        }
        binding.continueToCartButton.setOnClickListener {
            finishWith(ListOnboardingEvent.ContinueToCart, ListOnboardingActivity.RESULT_CONTINUE_TO_CART)
        }
        binding.skipButton.setOnClickListener { finishWith(ListOnboardingEvent.Skip, Activity.RESULT_CANCELED) }
        return binding.root
    }

    private fun finishWith(event: ListOnboardingEvent, resultCode: Int) {
        telemeter.record(event)
        activity?.setResult(resultCode)
        activity?.finish()
    }
}
