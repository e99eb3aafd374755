/*
 * Hosts the feedback survey fragment in a container built in code rather than from a layout. The
 * fragment is added once from the referrer and feedback extras that buildIntent sets, and the up
 * button behaves like back. buildIntent is the way callers supply both extras.
 */
package com.taltelin.mobile.qualtrics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.BaseActivity

/**
 * Hosts the feedback survey ([QualtricsFeedbackFragment]) for the feature named by the referrer
 * extra, with the customer's first answer in the feedback extra.
 */
class QualtricsFeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container takes a fixed resource ID so the fragment manager can put a restored
        // fragment back into it after recreation.
        setContentView(FrameLayout(this).apply { id = R.id.qualtrics_feedback_container })
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the existing fragment itself. Adding
        // another here would stack a second survey on top of it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.qualtrics_feedback_container,
                    QualtricsFeedbackFragment.newInstance(
                        intent.getStringExtra(EXTRA_REFERRER),
                        intent.getStringExtra(EXTRA_FEEDBACK)
                    ),
                    QualtricsFeedbackFragment.FEEDBACK_FRAGMENT_TAG
                )
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the back dispatcher, so any registered back callbacks run exactly as
        // they would for the back key.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        private const val EXTRA_REFERRER = "referrer"
        private const val EXTRA_FEEDBACK = "feedback"

        @JvmStatic
        fun buildIntent(context: Context, referrer: String, feedback: String): Intent =
            Intent(context, QualtricsFeedbackActivity::class.java)
                .putExtra(EXTRA_REFERRER, referrer)
                .putExtra(EXTRA_FEEDBACK, feedback)
    }
}
