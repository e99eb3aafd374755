package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.productcatalog.productdetails.ui.adapter.DietaryAdapter

/**
 * [Fragment] holding a list of the dietary restrictions.
 */
@StabilityInferred(parameters = 0)
class DietaryListFragment : AbstractFragment() {
    companion object {
        private const val EXTRA_DIETARY_LIST = "EXTRA_DIETARY_LIST"
        const val FRAGMENT_TAG = "DietaryListFragment"

        /**
         * Provides an instance of DietaryListFragment
         * @param dietaryTagItems a list of tags.
         * @return a Fragment that renders the dietary tags.
         */
        @JvmStatic
        fun buildFragment(
            dietaryTagItems: List<String>
        ): DietaryListFragment {
            val fragment = DietaryListFragment()
            val bundle = Bundle()

            // The tags are copied into an ArrayList, which the Bundle requires; any List
            // implementation is accepted here.
            bundle.putStringArrayList(EXTRA_DIETARY_LIST, ArrayList(dietaryTagItems))
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var dietaryAdapter: DietaryAdapter
    @LayoutRes private var layoutId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the adapter is never assigned, and onViewCreated then fails on the
        // uninitialized lateinit property.
        arguments?.run {
            dietaryAdapter = DietaryAdapter(
                (getStringArrayList(EXTRA_DIETARY_LIST))
            )
        }
        layoutId = R.layout.dietary_tags
    }

    override fun getLayoutId(): Int {

        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter built in onCreate is attached here; the list scrolls horizontally and is not
        // reversed.
        val dietaryRecyclerView = requireView().findViewById<RecyclerView>(R.id.dietaryTags)
        dietaryRecyclerView.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false)
        dietaryRecyclerView.adapter = dietaryAdapter
    }
}
