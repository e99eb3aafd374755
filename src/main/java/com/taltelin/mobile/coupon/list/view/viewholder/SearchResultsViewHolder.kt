package com.taltelin.mobile.coupon.list.view.viewholder

import android.view.View
import com.taltelin.mobile.components.view.viewholder.AbstractFullSpanViewHolder

/**
 * A RecyclerView ViewHolder that is used to display the searched terms.
 */
class SearchResultsViewHolder(view: View) : AbstractFullSpanViewHolder(view)
