/*
 * Shows the more-results header for a search term. The format string is read from resources once,
 * when the holder is built, and setMoreResultText fills its placeholder with the term.
 */
package com.taltelin.mobile.search.view.searchresult.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.DeepSearchMoreResultsRowBinding

class MoreResultsViewHolder(binding: DeepSearchMoreResultsRowBinding) : RecyclerView.ViewHolder(binding.root) {

    private val moreResultView = binding.moreResultHeader
    private val moreResultText = binding.root.context.getString(R.string.home_more_results)

    fun setMoreResultText(searchString: String?) {
        moreResultView.text = String.format(moreResultText, searchString)
    }
}
