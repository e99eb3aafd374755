package com.taltelin.mobile.search.view.filter.model

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.view.filter.SortAndFilterActivity
import com.taltelin.mobile.ui.navigation.ActivityArgs
import kotlinx.parcelize.Parcelize

/**
 * The launch arguments of [SortAndFilterActivity]: the search whose results are sorted and
 * filtered, the filters already applied to it and where the search was opened from.
 */
@Parcelize
data class SortAndFilterActivityArgs(
    val deepSearchRequest: DeepSearchRequest,
    val appliedFilters: SortAndFilterData,
    val sourceView: SourceView,
    val searchPageType: SearchPageType,
    val categoryId: String?,
    val searchTerm: String,
    val categoryName: String?
) : ActivityArgs, Parcelable {

    override fun intent(activity: Context): Intent =
        Intent(activity, SortAndFilterActivity::class.java).putExtra(EXTRA_ARGS, this)

    companion object {
        private const val EXTRA_ARGS = "SortAndFilterActivityArgs"

        /** The arguments [intent] carries, or null for an intent that holds none. */
        fun fromIntent(intent: Intent): SortAndFilterActivityArgs? = intent.getParcelableExtra(EXTRA_ARGS)
    }
}
