package com.taltelin.mobile.onmyway.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.util.toDp
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.onmyway.databinding.OnMyWaySuccessFragmentBinding
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.purchasehistory.view.buildNavigationIntent
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Success screen for On My Way feature.
 */
class OnMyWaySuccessFragment : ViewBindingFragment<OnMyWaySuccessFragmentBinding>(
    OnMyWaySuccessFragmentBinding::inflate
) {

    companion object {
        private const val animationFile = "pickup_loading.json"
        private const val minAnimationBottomSpace = 48
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var arrivalsNavigator: ArrivalsNavigator

    @Inject
    lateinit var analytics: OnMyWayScenarios

    /**
     * The view model is scoped to the host activity, so it is shared with the activity's other
     * fragments and is built by vmFactory.
     */
    private val viewModel by activityViewModels<OnMyWayViewModel> { vmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStoreAddressCard()
        binding.onMyWayAnimation.apply {
            // Screen positions only hold once layout has finished, so the check waits for a layout
            // pass if one is still pending.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setupAnimation()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes setupAnimation run once, not on every
                        // later relayout.
                        view.removeOnLayoutChangeListener(this)
                        setupAnimation()
                    }
                })
            }
        }
        setupClickListeners()

        analytics.onSuccessPageLoad()
    }

    private fun setupClickListeners() {
        binding.run {
            onMyWayCancelBtn.setOnClickListener {
                activity?.finish()
            }
            onMyWayImHereBtn.setOnClickListener {
                // If the fragment is detached, nothing happens and no analytics event is sent.
                activity?.let {
                    analytics.navigateToCheckin()
                    val intent = arrivalsNavigator
                        .intentForCheckIn(it, CheckInOrderData(viewModel.orderData))
                    startActivity(intent)
                    it.finish()
                }
            }
            onMyWayToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun setupStoreAddressCard() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; a
        // null store leaves the card untouched.
        viewModel.storeLiveData.observe(viewLifecycleOwner) { store ->
            store?.let { details ->
                binding.onMyWayAddressContent.setup(
                    details,
                    viewModel.orderData.pickupWindowLabel,
                    { openMaps(details.address) }
                )
            }
        }
    }

    /**
     * Opens map to the location provided by the address.
     *
     * @param addressContract Location to be opened in the maps app.
     */
    fun openMaps(addressContract: AddressContract?): Unit? =
        context?.let { context ->
            addressContract?.let { address ->
                val intent = address.buildNavigationIntent(context)
                analytics.navigateToMap(intent.data?.host ?: "")
                context.startActivity(intent)
            }
        }

    private fun setupAnimation() {
        binding.run {
            // For example, a 200 px gap on a screen with a density of 2 is 100 dp, which is above
            // 48, so the animation plays.
            if (distanceBetween(onMyWayAnimation, onMyWayImHereBtn) > minAnimationBottomSpace) {
                onMyWayAnimation.apply {
                    setAnimation(animationFile)
                    playAnimation()
                }
            } else {

                onMyWayAnimation.visibility = View.GONE
            }
        }
    }

    /**
     * Gap in dp between the bottom of the first view and the top of the second, measured on
     * screen. Overlapping views give a negative gap. It
     * returns 0 when the fragment has no context.
     */
    private fun distanceBetween(firstView: View, secondView: View): Int {
        val firstLocation = IntArray(2)
        val secondLocation = IntArray(2)
        // Measuring with zero specs uses an unspecified size, so measuredHeight below is the
        // view's wanted height.
        firstView.measure(0, 0)
        firstView.getLocationOnScreen(firstLocation)
        secondView.getLocationOnScreen(secondLocation)

        val firstBottom = firstLocation[1] + firstView.measuredHeight
        val secondTop = secondLocation[1]
        return context?.let { (secondTop - firstBottom).toDp(it) } ?: 0
    }
}
