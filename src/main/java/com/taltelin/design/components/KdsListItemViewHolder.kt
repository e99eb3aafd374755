/*
 * Binds one list item onto a row view whose child views are looked up once, when the holder is
 * created. bind writes the title and, for KdsListItem values, sets visibility, icons, texts and
 * the accessibility delegate. It then sets the badge content description from whatever badge text
 * the view now shows. Optional children are nullable, so a layout without them still binds. The
 * right-hand container is shown only when at least one of its three children is visible.
 */
package com.taltelin.design.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.taltelin.design.R
import com.taltelin.design.components.base.KdsBaseListItemViewHolder

@StabilityInferred(parameters = 0)
open class KdsListItemViewHolder(
        private val view: View,
        itemClickListener: ((position: Int, label: String) -> Unit)? = null,
        @StringRes val badgeContentDesc: Int? = null,
) : KdsBaseListItemViewHolder(view) {
    override val titleView: TextView = view.findViewById(R.id.kds_list_item_header)
    override val iconView: ImageView? = view.findViewById(R.id.kds_list_item_icon)
    override val subTitleView: TextView = view.findViewById(R.id.kds_list_item_subheader)
    override val rowView: View = view.findViewById(R.id.kds_list_item)
    override val rightIconView: ImageView? = view.findViewById(R.id.kds_list_item_icon_right)
    override val badgeView: TextView? = view.findViewById(R.id.kds_list_item_badge_right)
    override val rightContainerView: ConstraintLayout? =
            view.findViewById(R.id.right_container)
    override val metadataView: TextView? = view.findViewById(R.id.kds_list_item_metadata_right)

    /**
     * The position is read when the click happens rather than at creation, because a recycled
     * holder moves between positions. The label passed along is the title text that was last
     * bound.
     */
    init {
        view.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener(adapterPosition, titleView.text.toString())
            }
        }
    }

    override fun <T: ListItem> bind(item: T) {
        titleView.text = item.title()
        if (item is KdsListItem) {
            setVisibility(item)
            iconView?.setImageDrawable(item.icon)
            rightIconView?.setImageDrawable(item.trailingIcon)
            // A null badge leaves the previous text on a recycled view, and setVisibility hides
            // the badge in that case.
            item.badgeNumber?.toInt()?.let { badgeView?.text = it.toString() }
            subTitleView.text = item.subTitle
            metadataView?.text = item.metaData
            if (item.accessibilityDelegate != null) {
                // The delegate is cleared for items without one, so a recycled view does not keep
                // a delegate from an earlier item.
                ViewCompat.setAccessibilityDelegate(view, item.accessibilityDelegate)
            } else {
                ViewCompat.setAccessibilityDelegate(view, null)
            }
        }
        // Runs for every item after the badge text is written, so the description is built from
        // the current text.
        setBadgeContentDesc(badgeContentDesc)
    }

    /**
     * Sets the content description of the badge view based on whether [StringRes]
     * is available to support custom badge number content descriptions.
     */
    private fun setBadgeContentDesc(@StringRes badgeContentDesc: Int?) {
        // The resource is formatted with the badge text as its argument, so a badge of 3 passes
        // "3". Without a custom resource, the library's default string is used.
        if (badgeContentDesc != null) {
            badgeView?.contentDescription = view.resources.getString(badgeContentDesc,
                    badgeView?.text.toString())
        } else {
            badgeView?.contentDescription = view.resources.getString(
                    R.string.kds_list_item_badge_default_content_description, badgeView?.text.toString())
        }
    }

    /**
     * The subtitle is hidden for blank text, so "  " hides it. Metadata is only checked for null,
     * so an empty string keeps its view visible.
     */
    override fun <T : ListItem> setVisibility(item: T) {
        if (item is KdsListItem) {
            subTitleView.visibility =
                when (item.subTitle.isNotBlank()) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            rightIconView?.visibility =
                when (item.trailingIcon != null) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            metadataView?.visibility =
                when (item.metaData != null) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            badgeView?.visibility = when (item.badgeNumber != null) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            iconView?.visibility = when (item.icon != null) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            // This must run after the three right-side views are updated, since it reads their
            // visibility. The leading icon does not count.
            rightContainerView?.visibility =
                    when (
                            rightIconView?.visibility == View.VISIBLE ||
                                    badgeView?.visibility == View.VISIBLE ||
                                    metadataView?.visibility == View.VISIBLE
                            ){
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
            }
        }
    }
