/*
 * Shows a rotating pager of promotion images with a dot indicator, backed by a view model scoped
 * to the activity. When the view is created, it requests promotions for the device's form factor
 * and observes the results. Each non-empty result fills the adapter, rebuilds the tab mediator and
 * page callback, and restarts a ticker-driven auto-rotation unless spoken accessibility feedback
 * is on. Clicking a promotion reports its list index to the view model, and a URL emitted back is
 * opened with ACTION_VIEW.
 */
package com.taltelin.mobile.home.promotions.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.mobile.home.promotions.network.PromotionsServiceManager
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.view.databinding.FragmentHomeScreenHeroBinding
import com.taltelin.mobile.home.promotions.view.domain.HeroViewState
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import com.taltelin.mobile.util.LayoutTypeSpecifications
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeScreenHeroFragment : ViewBindingFragment<FragmentHomeScreenHeroBinding>(
  FragmentHomeScreenHeroBinding::inflate,
), HomeHeroPagerAdapter.HeroClickListener {

  @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Page index that the ticker moves the pager to; the setter keeps it below the adapter's item
   * count and stores 0 when the adapter is empty, which avoids a modulo by zero.
   */
  private var currentPage: Int = 0
    set(value) {
      // Wraps back to the first page once past the last one
      field = if (adapter.itemCount > 0) value % adapter.itemCount else 0
    }

  private val adapter: HomeHeroPagerAdapter by lazy {
    HomeHeroPagerAdapter(this)
  }

  private var tabLayoutMediator: TabLayoutMediator? = null
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
  private var rotationJob: Job? = null

  /**
   * Created with the injected factory, so injection must happen before first access; other users
   * in the same activity see the same instance.
   */
  private val heroViewModel by activityViewModels<HeroViewModel> { viewModelFactory }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    heroViewModel.fetchPromotions(if (LayoutTypeSpecifications.isThisDeviceSmall(context)) PromotionsServiceManager.FormFactor.mobile else PromotionsServiceManager.FormFactor.tablet)
    binding.homeHeroPager.adapter = adapter
    initObservables()
  }

  private fun initObservables() {
    heroViewModel.heroLiveData.observe(viewLifecycleOwner, { updateHeroList(it) })
    heroViewModel.goToPromotionLiveData.observe( viewLifecycleOwner, {
      val promoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
      requireContext().startActivity(promoIntent)
    },
    )
  }

  /**
   * Detaching the old mediator and unregistering the old callback first keeps repeated list
   * updates from stacking listeners on the same pager.
   */
  private fun setupCircleTabLayout() {
    tabLayoutMediator?.detach()
    // Tabs are made non-clickable, so the dots only show position and cannot change the page.
    tabLayoutMediator = TabLayoutMediator(binding.heroProgressIndicatorTabs, binding.homeHeroPager) { tab, position ->
      tab.view.isClickable = false
    }.apply { attach() }
    pageChangeCallback?.let { binding.homeHeroPager.unregisterOnPageChangeCallback(it) }
    pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Keeps the rotation index in step with any page change, including user swipes.
        currentPage = position
      }
    }.also { binding.homeHeroPager.registerOnPageChangeCallback(it) }
  }

  private fun heroRotationStart() {
    // Tied to the view's lifecycle, so the collector ends with the view it rotates.
    rotationJob?.cancel()
    rotationJob = viewLifecycleOwner.lifecycleScope.launch {
      heroViewModel.tickerFlow.collect {
        // Postfix increment passes the old index to the pager and stores old + 1 through the
        // wrapping setter, e.g. with 3 items an index of 2 is shown and 0 is stored.
        binding.homeHeroPager.setCurrentItem(currentPage++, true)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putInt(STATE_POSITION, binding.homeHeroPager.currentItem)
    super.onSaveInstanceState(outState)
  }

  private fun updateHeroList(heroState: HeroViewState) {
    // Only a null list hides the hero; an empty list leaves it visible but skips the update below.
    binding.root.visibility = if (heroState.promotions != null) View.VISIBLE else View.GONE
    if(heroState.promotions?.isNotEmpty() == true && heroState.getOffScreenLimit > 0) {
      adapter.setPromotions(heroState.promotions)
      binding.homeHeroPager.offscreenPageLimit = heroState.getOffScreenLimit
      setupCircleTabLayout()
      if(!AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(context)) {
        heroRotationStart()
      }
    }
  }
  override fun onPromoClicked(promoImage: PromotionImage) {
    // Does nothing if the current list is null or empty; indexOf yields -1 for an image not in the
    // list.
    heroViewModel.heroLiveData.value?.promotions?.takeIf { it.isNotEmpty() }?.let { promotions ->
      heroViewModel.handleClick(promoImage, promotions.indexOf(promoImage))
    }
  }

  companion object {
    const val FRAGMENT_TAG = "HERO_FRAGMENT_TAG"
    const val STATE_POSITION = "STATE_POSITION"

    @JvmStatic
    fun newInstance() = HomeScreenHeroFragment()
  }
}
