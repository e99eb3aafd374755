package com.taltelin.mobile.components.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;

/**
 * {@link RecyclerView.ViewHolder} used when a predictive search search query is < 3 characters long
 * or the search query returns no predictive results.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    TextView predictiveTextNoResults;
    String queryLessThanThreeText;
    String noResultsText;

    /**
     * Creates the viewholder using a {@link View}
     * @param itemView the view used to display contents of this viewholder
     */
    public EmptyViewHolder(final View itemView) {
        super(itemView);
        // Both strings are loaded once, so setEmptyText only swaps text and does no lookups.
        queryLessThanThreeText = itemView.getContext().getString(R.string.home_query_less_than_three_characters);
        noResultsText = itemView.getContext().getString(R.string.home_no_predictive_results);
        predictiveTextNoResults = itemView.findViewById(R.id.predictive_search_no_results);
    }

    /**
     * Changes the text on this viewholder depending on whether there were no results for the query or if the query
     * was less than 3 characters long.
     * @param hasEnoughCharacters whether or not the query is 3 or longer, true if it is 3 or longer
     */
    public void setEmptyText(final boolean hasEnoughCharacters) {
        // True selects the no-results text; false selects the query-too-short text.
        predictiveTextNoResults.setText(hasEnoughCharacters ? noResultsText : queryLessThanThreeText);
    }
}
