/*
 * Shows one cached month of scores at a time and keeps the view in step with the view model.
 * onViewCreated sets section visibility once, wires the listeners, then observes loading, errors
 * and month data. Each month list from the view model replaces monthlyScores and is redrawn
 * through showMonth, which the chevrons also call. monthIndex is the only position state: it is
 * clamped when a new list arrives and changes only when the requested month exists. Each month
 * shown also asks the view model for that month's orders.
 */
package com.taltelin.mobile.optup.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.optup.R
import com.taltelin.mobile.optup.analytics.OptUPEvent
import com.taltelin.mobile.optup.databinding.LayoutItemPurchasesBreakdownBinding
import com.taltelin.mobile.optup.databinding.FragmentNutritionInsightsBinding
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity
import com.taltelin.mobile.optup.ui.compose.OrderDetailSection
import com.taltelin.mobile.optup.ui.viewmodel.NutritionInsightViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.OptUPNavigationHelper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The nutrition insights page: the OptUP score of one month (newest first, the chevrons step
 * through the months), its purchases breakdown, the month's orders, a feedback question and links
 * to the purchases and to shopping.
 */
class NutritionInsightFragment :
    ViewBindingFragment<FragmentNutritionInsightsBinding>(FragmentNutritionInsightsBinding::inflate) {

    /**
     * lateinit: this must be injected before viewModel is first touched in onViewCreated, or the
     * access throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var optUPNavigationHelper: OptUPNavigationHelper

    private val viewModel by viewModels<NutritionInsightViewModel>(factoryProducer = { viewModelFactory })

    /** The cached months, newest first, as the DAO orders them. */
    private var monthlyScores: List<OptUPScoreEntity> = emptyList()
    /**
     * Position in monthlyScores, 0 being the newest; it is not saved with instance state, so a new
     * fragment instance starts at the newest month.
     */
    private var monthIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setListeners()
        observeAll()
        // Analytics and the fetch run only on a fresh start; after recreation the observers
        // receive whatever the view model still holds.
        if (savedInstanceState == null) {
            viewModel.sendInitAppAnalytics()
            viewModel.fetchMonthlyOptUPScore()
        }
    }

    private fun setView() {
        // Visibility of these three sections is decided once per view; only sendFeedback changes
        // one of them afterwards.
        binding.purchasesBreakdownContainer.root.isVisible = viewModel.shouldShowPurchasesBreakdown()
        binding.feedbackContainer.root.isVisible = viewModel.shouldShowShareFeedbackSection()
        binding.orderDetailComposeView.isVisible = viewModel.shouldShowOrderDetails()
        if (viewModel.shouldShowOrderDetails()) {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not on
            // a mere detach.
            binding.orderDetailComposeView.setViewCompositionStrategy(
                androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            binding.orderDetailComposeView.setContent { OrderDetailSection(viewModel) }
        }
    }

    private fun setListeners() {
        binding.swipeToRefresh.setOnRefreshListener { viewModel.fetchMonthlyOptUPScore() }
        // The list is newest first, so the left chevron moves to an older month (higher index) and
        // the right one to a newer month; showMonth disables each chevron at its end of the list.
        binding.monthSection.leftChevron.setOnClickListener { showMonth(monthIndex + 1, true) }
        binding.monthSection.rightChevron.setOnClickListener { showMonth(monthIndex - 1, true) }
        binding.actionButtonContainer.viewMyPurchases.setOnClickListener {
            viewModel.sendStartNavigationAnalytics(binding.actionButtonContainer.viewMyPurchases.text.toString())
            optUPNavigationHelper.goToMyPurchasesFromNutritionInsight(this)
        }
        binding.actionButtonContainer.shopAllItems.setOnClickListener {
            viewModel.sendStartNavigationAnalytics(binding.actionButtonContainer.shopAllItems.text.toString())
            optUPNavigationHelper.goToShopAllItemsFromNutritionInsight(this)
        }
        binding.aboutOptupContainer.getMoreInfo.setOnClickListener {
            viewModel.sendStartNavigationAnalytics(binding.aboutOptupContainer.getMoreInfo.text.toString())
            optUPNavigationHelper.goToCustomerServiceFromNutritionInsight(this)
        }
        binding.feedbackContainer.thumbsUp.setOnClickListener { sendFeedback(true) }
        binding.feedbackContainer.thumbsDown.setOnClickListener { sendFeedback(false) }
    }

    /** One answer per toggle version and profile: the section hides once answered. */
    private fun sendFeedback(positive: Boolean) {
        // The section is hidden here directly because setView runs only when the view is created.
        viewModel.sendTakeSurveyAnalytics(positive, OptUPEvent.ANALYTICS_SURVEY_QUESTION)
        viewModel.setShareFeedbackObjectInPreferences()
        binding.feedbackContainer.root.isVisible = false
        Toast.makeText(requireContext(), R.string.optup_feedback_thanks, Toast.LENGTH_SHORT).show()
    }

    private fun observeAll() {
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.swipeToRefresh.isRefreshing = it == true }
        viewModel.errorMessage.observe(viewLifecycleOwner) { failure ->
            failure ?: return@observe
            val message = failure.errorMessageType.getUserReadableMessage(requireContext())
            viewModel.sendCustomerFacingErrorAnalytics(message, failure.endpoint, failure.responseCode?.toString())
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        viewModel.monthlyScore.observe(viewLifecycleOwner) { scores ->
            monthlyScores = scores.orEmpty()
            showMonth(monthIndex.coerceIn(0, (monthlyScores.size - 1).coerceAtLeast(0)), false)
        }
    }

    private fun showMonth(index: Int, userAction: Boolean) {
        // getOrNull turns an out-of-range index into the empty state instead of an exception.
        val score = monthlyScores.getOrNull(index)
        binding.actionButtonContainer.noPurchasesTag.isVisible = score == null
        // With three months, index 0 enables only left, 1 enables both and 2 enables only right;
        // with no months both are disabled.
        binding.monthSection.leftChevron.isEnabled = index + 1 < monthlyScores.size
        binding.monthSection.rightChevron.isEnabled = index > 0
        val meter = binding.scoreMeterContainer
        meter.optupScoreView.setCurrentMonthFlag(index == 0)
        // The empty path returns before monthIndex is written, so the last valid position is kept.
        if (score == null) {
            meter.optupScoreView.setValue(0)
            binding.monthSection.monthNameOrderGroup.isVisible = false
            return
        }
        monthIndex = index
        binding.monthSection.monthNameOrderGroup.isVisible = true
        binding.monthSection.monthName.text =
            SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(score.startDate)
        binding.monthSection.orderIncluded.text =
            resources.getQuantityString(R.plurals.optup_orders_included, score.receiptCount, score.receiptCount)
        meter.optupScoreView.setValue(score.overallScore)
        meter.goalScore.text = getString(R.string.optup_goal_score, score.goalScore ?: 0)
        meter.averageScore.text = getString(R.string.optup_average_score, score.averageScore ?: 0)
        showBreakdown(score)
        // Orders are requested each time a month is shown, including when new data redraws the
        // current month.
        viewModel.getOrdersForMonth(score.loyaltyId, score.startDate)
        // View-info analytics fire only for chevron clicks, not when incoming data redraws a
        // month.
        if (userAction) {
            viewModel.sendViewInfoAnalytics(score.overallScore, score.receiptCount)
        }
    }

    private fun showBreakdown(score: OptUPScoreEntity) {
        val breakdown = binding.purchasesBreakdownContainer
        // The percentages go to the circle as its first, second and third values, in maintain,
        // moderate, minimize order.
        breakdown.tricolorCircleView.setPercentage1(score.overallMaintainPercent)
        breakdown.tricolorCircleView.setPercentage2(score.overallModeratePercent)
        breakdown.tricolorCircleView.setPercentage3(score.overallMinimizePercent)
        bindClass(breakdown.maintainItem, OptUPScoreEntity.MMMClass.MAINTAIN, score.overallMaintainPercent)
        bindClass(breakdown.moderateItem, OptUPScoreEntity.MMMClass.MODERATE, score.overallModeratePercent)
        bindClass(breakdown.minimizeItem, OptUPScoreEntity.MMMClass.MINIMIZE, score.overallMinimizePercent)
    }

    private fun bindClass(item: LayoutItemPurchasesBreakdownBinding, mmmClass: OptUPScoreEntity.MMMClass, percent: Int?) {
        item.ratingIndicator.setImageResource(mmmClass.ratingIndicator)
        item.ratingDesc.text = getString(R.string.label_nutrition_rating_score_range, mmmClass.minimumScore, mmmClass.maximumScore)
        // A null percentage shows as 0; the icon, score range and target all come from the class
        // itself.
        item.ratingValue.text = getString(R.string.label_mmm_class_percentage, percent ?: 0)
        item.aim.text = getString(R.string.optup_aim_percentage, mmmClass.targetPercentage)
    }
}
