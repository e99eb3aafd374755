/*
 * Renders a section header row. bind picks the title, chevron and trailing action by header kind,
 * and setListener routes taps on the title and the action to a HeaderClickListener. Only completed
 * headers get an enabled title, a chevron reflecting isCompletedItemShown and an uncheck-all
 * action; the first header offers check-all; other headers show no action. bind stores the model
 * in a field that the action click reads, so an action tap reports the header bound most recently.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.ListHeaderBinding
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView

/**
 * View holder for the list header.
 */
class ShoppingListHeaderViewHolder(private val binding: ListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    interface HeaderClickListener {
        fun onClickHeader()
        fun onClickHeaderAction(headerView: ShoppingListView.Header)
    }

    private lateinit var headerClickListener: HeaderClickListener
    companion object {
        val VIEW_TYPE_HEADER = R.layout.list_header
    }

    /**
     * The action listener reads this lateinit field, so bind must run before the action can be
     * tapped.
     */
    lateinit var headerView: ShoppingListView.Header

    fun bind(shoppingListHeaderView: ShoppingListView.Header, isCompletedItemShown: Boolean) {
        headerView = shoppingListHeaderView
        binding.apply {
            viewDivider.gone()
            // Inside binding.apply, headerView resolves to the binding's text view, not the model
            // field assigned above. Completed takes precedence over unavailable when both flags
            // are set; otherwise the model's own header text is shown.
            headerView.text = when {
                shoppingListHeaderView.isCompletedHeader -> {
                    binding.root.context.getString(R.string.completed_items)
                }
                shoppingListHeaderView.isUnavailableHeader -> {
                    binding.root.context.getString(R.string.shopping_list_item_not_available_in_store)
                }
                else -> {
                    shoppingListHeaderView.header
                }
            }
            // This always uses the raw header string, even when the visible text is replaced by
            // the completed or unavailable label.
            itemView.contentDescription =
                itemView.context.getString(R.string.category_header_content_description, shoppingListHeaderView.header)

            // Only the completed header is enabled, which pairs with the chevron that only it
            // receives.
            headerView.isEnabled = shoppingListHeaderView.isCompletedHeader
            // Only the end drawable is set: the chevron points up while completed items are shown
            // and down while they are hidden.
            headerView.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                if (shoppingListHeaderView.isCompletedHeader) {
                    ResourcesCompat.getDrawable(
                        headerView.resources,
                        if (isCompletedItemShown) {
                            R.drawable.kds_icons_chevron_up
                        } else {
                            R.drawable.kds_icons_chevron_down
                        },
                        null
                    )
                } else {
                    null
                },
                null
            )

            // Completed wins over first when both flags are set. The visibility rule below shows
            // the action exactly when either flag applies, so the empty text is never displayed.
            completedAction.text = when {
                shoppingListHeaderView.isCompletedHeader -> {
                    binding.root.context.getString(R.string.shopping_list_menu_uncheck_all)
                }
                shoppingListHeaderView.isFirstHeader -> {
                    binding.root.context.getString(R.string.check_all_items)
                }
                else -> ""
            }
            completedAction.visibility = if (shoppingListHeaderView.isCompletedHeader || shoppingListHeaderView.isFirstHeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun setListener(listener: HeaderClickListener) {
        headerClickListener = listener
        // Listeners are attached once per holder, while headerView changes on each bind, so the
        // action reports the current model.
        binding.headerView.setOnClickListener {
            headerClickListener.onClickHeader()
        }
        binding.completedAction.setOnClickListener {
            headerClickListener.onClickHeaderAction(headerView)
        }
    }
}
