/*
 * Shows a horizontal row of department tiles on the home screen and records analytics before each
 * navigation. onViewCreated attaches a lazily built adapter that calls back into onCategoryClick,
 * which opens search results for the tapped category. The "shop all" title and its arrow both go
 * through viewAllDepartments to open the full category list.
 */
package com.taltelin.mobile.home.departments.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.home.departments.view.databinding.FragmentShopDepartmentsBinding
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.search.view.model.CategoryClickListener
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Home shop all departments fragment.
 *
 */
class ShopAllDepartmentFragment :
    ViewBindingFragment<FragmentShopDepartmentsBinding>(FragmentShopDepartmentsBinding::inflate),
    CategoryClickListener {

    /**
     * Must be injected before viewModel is first read; that first read happens on a click, not at
     * construction.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes this instance to the host activity, so fragments of that activity
     * share it.
     */
    private val viewModel: ShopAllDepartmentsViewModel by activityViewModels { viewModelFactory }

    private val categoriesAdapter by lazy {
        // Lazy because requireContext throws until the fragment is attached; first read in
        // onViewCreated.
        ShopAllDepartmentsAdapter(requireContext(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.apply {
            shopDepartmentRecyclerView.layoutManager = layoutManager
            shopDepartmentRecyclerView.adapter = categoriesAdapter
        }
        // Keeps the horizontal row out of nested scrolling with any scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.shopDepartmentRecyclerView, false)

        binding.shopAllDepartments.setOnClickListener {
            viewAllDepartments()
        }

        binding.ctaArrow.setOnClickListener {
            viewAllDepartments()
        }
    }

    private fun viewAllDepartments() {
        val event = getString(R.string.shop_all_departments)
        viewModel.sendAnalyticsForNavigateToViewAllDepartments(event)
        // The analytics event is still recorded when the activity is null; only the launch is
        // skipped.
        activity?.let {
            startActivity(CategoryListActivity.Args(SourceView.HOME).intent(it))
        }
    }

    override fun onCategoryClick(categoryId: String, categoryName: String, index: Int) {
        viewModel.sendSelectCategoryAnalytics(index, categoryName)
        activity?.let {
            startActivity(
                BaseSearchActivity.Args(
                    isSearchBarFocused = true,
                    taxonomyId = categoryId,
                    taxonomyName = categoryName
                ).intent(it)
            )
        }
    }

}
