package com.taltelin.design.components.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.ListItem

/**
 * A ViewType Based recycler view holder to work with all list items
 *
 * Because it works with all list items, the data fields such as title
 * subtitle is specified in the bind method, specified here by a type
 * that extends from ListItem.
 * View holder can access certain fields only if it is of that type
 *
 * Access View type fields such as metadata, badge etc only if it exists.
 * Optional view type fields are nullable.
 *
 * Access Data fields stored in the ListItem Bean only if they are of that instance
 *
 * We do not override the existing ways of viewholder initialization and bind to keep this
 * generic enough to work with almost all scenarios
 *
 */
abstract class KdsBaseListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  /**
   * Generic over ListItem so one holder serves every row type; implementations check the concrete
   * type before reading its fields.
   */
  abstract fun <T : ListItem> bind(item: T)
  abstract fun <T : ListItem> setVisibility(item: T)

  /**
   * Nullable views are absent in some row layouts and must be null-checked before use.
   */
  abstract val iconView: ImageView?
  abstract val rightContainerView: ConstraintLayout?
  abstract val titleView: TextView
  abstract val subTitleView: TextView
  abstract val metadataView: TextView?
  abstract val badgeView: TextView?
  abstract val rightIconView: ImageView?
  abstract val rowView: View
}
