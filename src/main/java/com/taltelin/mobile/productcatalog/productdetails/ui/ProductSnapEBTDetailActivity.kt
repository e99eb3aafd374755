/*
 * Hosts the SNAP/EBT details by inflating a layout with a content container and adding
 * ProductSnapEBTDetailFragment to it, passing on the text from its intent.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.databinding.PdpModalitySnapEbtBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import javax.inject.Inject

/** Hosts [ProductSnapEBTDetailFragment], the SNAP/EBT details of the product page. */
class ProductSnapEBTDetailActivity : AbstractFragmentActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PdpModalitySnapEbtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a first creation adds the fragment. After a restore, the fragment manager brings
        // back the one already added, so no second copy is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_container_wrapper, ProductSnapEBTDetailFragment.newInstance(intent.getStringExtra(EXTRA_CONTENT)))
                .commit()
        }
    }

    companion object {
        /**
         * A missing or null extra reaches the fragment as null, and the fragment then shows its
         * plain SNAP/EBT text.
         */
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"

        /** Opens the SNAP/EBT details showing [content] (the plain text when null). */
        fun buildIntent(context: Context, content: String?): Intent =
            Intent(context, ProductSnapEBTDetailActivity::class.java).putExtra(EXTRA_CONTENT, content)
    }
}
