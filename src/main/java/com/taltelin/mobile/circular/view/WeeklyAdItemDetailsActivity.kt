/*
 * Hosts the item details fragment in this activity's container. The fragment is built either from
 * a full item passed through build or from two ids passed through the deep-link builder, and
 * onCreate chooses by whether the item extra is present. In-store handling goes to
 * inStoreComponentUtils, both at creation and after finish.
 */
package com.taltelin.mobile.circular.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.circular.WeeklyAdAnalytics
import com.taltelin.mobile.instore.utils.InStoreActivity
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import javax.inject.Inject

/**
 * Hosts [WeeklyAdItemDetailsFragment] for one weekly ad item, opened from the shopping list, the
 * savings center or a deep link.
 */
class WeeklyAdItemDetailsActivity : BaseActivity(), InStoreActivity {

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_ad_item_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        inStoreComponentUtils.handleOnCreate(this, savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment instead of adding a second one.
        if (savedInstanceState == null) {
            val item = intent.getParcelableExtra<WeeklyAdItem>(EXTRA_WEEKLY_AD_ITEM)
            // An item extra takes precedence. Without one the id path is used, and missing id
            // extras read as 0.
            val fragment = if (item != null) {
                WeeklyAdItemDetailsFragment(
                    intent.getSerializableExtra(EXTRA_MODALITY_TYPE) as? ModalityType,
                    intent.getParcelableExtra(EXTRA_STORE_ID),
                    item,
                    intent.getParcelableExtra(EXTRA_WEEKLY_AD_ANALYTICS)
                )
            } else {
                // No store is passed on this path, so the fragment looks the item up in the
                // selected store.
                WeeklyAdItemDetailsFragment.forItemId(
                    intent.getLongExtra(EXTRA_WEEKLY_AD_ID, 0L),
                    intent.getLongExtra(EXTRA_ITEM_ID, 0L)
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.weekly_ad_item_details_container, fragment)
                .commit()
        }
    }

    /**
     * The in-store helper runs after super.finish and is told whether the screen was opened from
     * in-store.
     */
    override fun finish() {
        super.finish()
        inStoreComponentUtils.handleBackPressed(isFromInStore(), this)
    }

    /** Opened from the in-store screens: it leaves with their slide-down transition. */
    private fun isFromInStore(): Boolean = intent.getBooleanExtra(InStoreComponentUtils.IS_IN_STORE_COMPONENT, false)

    companion object {
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
        private const val EXTRA_STORE_ID = "EXTRA_STORE_ID"
        private const val EXTRA_WEEKLY_AD_ITEM = "EXTRA_WEEKLY_AD_ITEM"
        private const val EXTRA_WEEKLY_AD_ANALYTICS = "EXTRA_WEEKLY_AD_ANALYTICS"
        private const val EXTRA_WEEKLY_AD_ID = "EXTRA_WEEKLY_AD_ID"
        private const val EXTRA_ITEM_ID = "EXTRA_ITEM_ID"
        private const val PARAM_WEEKLY_AD_ID = "paramWeeklyAdId"
        private const val PARAM_ITEM_ID = "paramItemId"

        // Modality, store and analytics may be null and are put as they are. With a null store the
        // fragment falls back to the selected store.
        fun build(
            context: Context,
            modalityType: ModalityType?,
            storeId: StoreId?,
            weeklyAdItem: WeeklyAdItem,
            analytics: WeeklyAdAnalytics?,
        ): Intent = Intent(context, WeeklyAdItemDetailsActivity::class.java)
            .putExtra(EXTRA_MODALITY_TYPE, modalityType)
            .putExtra(EXTRA_STORE_ID, storeId)
            .putExtra(EXTRA_WEEKLY_AD_ITEM, weeklyAdItem)
            .putExtra(EXTRA_WEEKLY_AD_ANALYTICS, analytics)

        /**
         * banner://circulars/circular/{paramWeeklyAdId}/item/{paramItemId}: the item is looked up
         * in the selected store; ids that are not numbers open nothing.
         */
        fun buildCircularItemDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent,
        ): Intent? {
            // Both ids must parse as Long. Example: {paramWeeklyAdId: "12", paramItemId: "x"}
            // fails on the item id, so null is returned and nothing opens.
            val weeklyAdId = parameterValues[PARAM_WEEKLY_AD_ID]?.toLongOrNull() ?: return null
            val itemId = parameterValues[PARAM_ITEM_ID]?.toLongOrNull() ?: return null
            return Intent(context, WeeklyAdItemDetailsActivity::class.java)
                .putExtra(EXTRA_WEEKLY_AD_ID, weeklyAdId)
                .putExtra(EXTRA_ITEM_ID, itemId)
        }
    }
}
