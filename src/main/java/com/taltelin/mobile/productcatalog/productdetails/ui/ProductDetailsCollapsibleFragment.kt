/*
 * Shows a nutritional information section as a vertical list of title and content string pairs.
 * buildFragment puts the two lists into the arguments, onCreate reads them back, and onViewCreated
 * wires them into a ProductDetailsNutritionalInfoCollapsibleSectionAdapter. Row callbacks come
 * back through sendAnalyticsForNutritionalInfo and go to the ProductDetailFragment found under the
 * tag "Primary".
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.fragments.common.FragmentHelper
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * This class is for the fragment of the collapsible section
 * on the product details page for nutritional information
 */

class ProductDetailsCollapsibleFragment : AbstractFragment(),
    ProductDetailsNutritionalInfoCollapsibleSectionAdapter.ProductDetailsNutritionalInfoClickListener {

    /**
     * Both lists start empty and are replaced in onCreate from the arguments.
     */
    var title: List<String> = listOf()
    var content: List<String> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both lists stay empty, so the list shows no rows; a missing key yields
        // an empty list for that side only.
        arguments?.run {
            title = getStringArrayList(EXTRA_TITLE) ?: listOf()
            content = getStringArrayList(EXTRA_CONTENT) ?: listOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_collapsible_section, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = this.title
        val content = this.content
        val context = requireContext()

        val productDetailsNutritionInfoAdapter =
            ProductDetailsNutritionalInfoCollapsibleSectionAdapter(
                title,
                content,
                this,
                context
            )
        val layoutManager = LinearLayoutManager(context)
        // The inflated layout must contain product_nutritional_fact_view, or findViewById returns
        // null and the assignments throw.
        with(requireView()) {
            findViewById<RecyclerView>(R.id.product_nutritional_fact_view).adapter = productDetailsNutritionInfoAdapter
            findViewById<RecyclerView>(R.id.product_nutritional_fact_view).layoutManager = layoutManager
        }
    }

    override fun sendAnalyticsForNutritionalInfo(title: String) {
        // The safe cast means a missing fragment, or one of another type, makes the analytics call
        // a silent no-op.
        val productDetailsFragment = FragmentHelper.getFragmentByTag(requireActivity(), "Primary")?.let { fragment ->
            fragment as? ProductDetailFragment
        }
        productDetailsFragment?.sendAnalyticsForNutritionalInfo(title)
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        const val FRAGMENT_TAG = "Product Details Collapsible Fragment"

        /**
         * Lets Java callers use buildFragment as a static method.
         */
        @JvmStatic
        fun buildFragment(title: ArrayList<String>, content: ArrayList<String>) =
            ProductDetailsCollapsibleFragment()
                .apply {
                    // The title list sets the row count in the adapter, so content needs at least
                    // as many entries as title.
                    arguments = Bundle()
                        .apply {
                            putStringArrayList(EXTRA_TITLE, title)
                            putStringArrayList(EXTRA_CONTENT, content)
                        }
                }
    }
}
