/*
 * Opens one topic's question list. On first creation it reads the topic and the skip-analytics
 * flag from its intent and hands them to FaqFragment; after recreation it relies on the fragment
 * manager restoring that fragment. Intents for it come from buildFaqDetailIntent, which delegates
 * to FaqNavigatorImpl.
 */
package com.taltelin.mobile.menu.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.taltelin.mobile.menu.faq.databinding.ActivityFaqBinding
import com.taltelin.mobile.menu.faq.launcher.FaqNavigatorImpl
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity

/**
 * Shows the questions and answers of one FAQ topic ([FaqFragment]), the topic given by the intent
 * built with [buildFaqDetailIntent].
 */
class FaqDetailFragmentActivity :
    ViewBindingNavigationActivity<ActivityFaqBinding>(ActivityFaqBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Null when the extra is absent; the skip flag defaults to false.
            val topic = intent.getStringExtra(EXTRA_FAQ_TOPIC)
            val skipAnalytics = intent.getBooleanExtra(EXTRA_SKIP_ANALYTICS, false)
            supportFragmentManager.beginTransaction()
                .add(R.id.faq_fragment_container, FaqFragment.buildFaqFragment(topic, skipAnalytics), FaqFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun getNavigationMenuSelectionId(): String = "FAQS"

    companion object {
        // The keys FaqNavigatorImpl writes.
        private const val EXTRA_FAQ_TOPIC = "lastFaqTypeSelected"
        private const val EXTRA_SKIP_ANALYTICS = "EXTRA_SKIP_ANALYTICS"

        /**
         * The intent that opens the questions of [faqTopic] (a topic title, e.g. "Coupons").
         */
        @JvmStatic
        @JvmOverloads
        fun buildFaqDetailIntent(
            context: Context,
            faqTopic: String?,
            skipAnalytics: Boolean = false,
            faqOptionPosition: Int? = null
        ): Intent = FaqNavigatorImpl().buildFaqDetailIntent(context, faqTopic.orEmpty(), skipAnalytics, faqOptionPosition)
    }
}
