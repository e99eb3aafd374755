/*
 * Hosts the returns flow for an order passed in the intent. That order goes to the shared
 * ReturnsViewModel only on first creation. Each emitted state is rendered, either by replacing the
 * single fragment container or by closing with RESULT_OK. Error events from the view model open an
 * alert dialog. The up arrow is routed through the view model while an item's details are shown,
 * and finishes the activity otherwise.
 */
package com.taltelin.mobile.returns.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics
import com.taltelin.mobile.returns.databinding.ReturnsActivityBinding
import com.taltelin.mobile.returns.model.ReturnableOrder
import com.taltelin.mobile.returns.view.result.ReturnsResultFragment
import com.taltelin.mobile.returns.view.review.ReturnsReviewFragment
import com.taltelin.mobile.returns.view.select.ReturnsSelectFragment
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.ui.extensions.openAlertDialog
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Hosts the returns flow for one order: the shared ReturnsViewModel's state picks the fragment
 * (select, item details, review, result); going back to the purchase details ends the activity.
 */
class ReturnsActivity : BaseActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analytics: ReturnsAnalytics

    @Inject
    internal lateinit var cuckooConfig: CuckooConfig

    private val viewModel: ReturnsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ReturnsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before fragments restored
        // during it attach and ask for the activity-scoped view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ReturnsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A toolbar is added to the app bar only when the theme supplies no action bar, so the up
        // arrow always has a bar to show on.
        if (supportActionBar == null) {
            val toolbar = Toolbar(this)
            binding.returnsAppBar.addView(toolbar)
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation LiveData redelivers the last state, and render replaces the restored
        // fragment with a new instance of the same screen.
        viewModel.state.observe(this) { state -> render(state) }
        viewModel.showErrorEvent.observe(this) { error ->
            openAlertDialog(error.title, error.message)
        }
        // A missing order finishes at once without setting a result, and return skips setOrder.
        if (savedInstanceState == null) {
            val order = IntentCompat.getParcelableExtra(intent, EXTRA_ORDER, ReturnableOrder::class.java)
            if (order == null) {
                finish()
                return
            }
            viewModel.setOrder(order)
        }
    }

    /**
     * Details passes its item into the fragment arguments; the else branch leaves the current
     * fragment in place for any other state.
     */
    private fun render(state: ReturnsState) {
        when (state) {
            is ReturnsState.Select -> show(ReturnsSelectFragment.newInstance(), ReturnsSelectFragment.FRAGMENT_TAG)
            is ReturnsState.Details -> show(ReturnsDetailsFragment.newInstance(state.item), ReturnsDetailsFragment.FRAGMENT_TAG)
            is ReturnsState.Review -> show(ReturnsReviewFragment.newInstance(), ReturnsReviewFragment.FRAGMENT_TAG)
            is ReturnsState.Result -> show(ReturnsResultFragment.newInstance(), ReturnsResultFragment.FRAGMENT_TAG)
            is ReturnsState.PurchaseDetails -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> Unit
        }
    }

    /**
     * No back stack entry is added, so these swaps are never undone by popping the fragment back
     * stack.
     */
    private fun show(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(binding.returnsFragmentContainer.id, fragment, tag)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // From an item's details the close arrow goes back to the list; elsewhere it ends the flow.
            if (viewModel.state.value is ReturnsState.Details) viewModel.onAddItemsClicked() else finish()
            // Returning true marks the up action as handled so it goes no further.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * buildIntent writes the order under this key and onCreate reads it back as a Parcelable.
         */
        private const val EXTRA_ORDER = "returnable_order"

        fun buildIntent(context: Context, order: ReturnableOrder): Intent =
            Intent(context, ReturnsActivity::class.java).putExtra(EXTRA_ORDER, order)
    }
}
