/*
 * Builds a shareable HTML version of a shopping list: a bold heading with the list name, then
 * items grouped under section headings chosen by the sort order, one line per item, then a footer.
 * toHtml assembles the markup in a StringBuilder and converts it with Html.fromHtml. It stores the
 * resulting Spanned in html, so the first call fixes the output. Instances are created through
 * fromListItems, and equality and hashing compare only the items list.
 */
package com.taltelin.mobile.shoppinglist.share

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.taltelin.mobile.banner.bannerize
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import java.util.Locale
import kotlin.text.getOrNull

/**
 * The constructor is private, and the list passed in must contain at least one item.
 */
public class ShoppingListShare private constructor(
    private val selectedSort: ShoppingListSort,
    private val items: List<ShoppingListItem>,
    private val aisleLocationToggleOn: Boolean,
    var shoppingListName: String
) {

    /**
     * Holds the output of the first toHtml call; every later call returns it without reading
     * context, banner or shouldIncludeCheckedItems again.
     */
    private var html: Spanned? = null

    init {
        // An empty list makes require throw IllegalArgumentException at construction.
        require(items.isNotEmpty()) { "Items list must not be null or empty" }
    }

    /**
     * @param shouldIncludeCheckedItems Flag to indicate if the checked list item should be included or excluded
     */
    public fun toHtml(context: Context, banner: TaltelinBanner, shouldIncludeCheckedItems: Boolean = false): Spanned {
        if (html == null) {
            // order matters here!!
            val htmlString = StringBuilder()
            htmlString
                .append("<html><body>")
                .append("<p><b>")
                .append(TextUtils.htmlEncode(shoppingListName))
                .append("</b></p>")

            // Holds the last heading written, so a heading is added only when an included item's
            // key changes. Items must therefore arrive grouped: categories A, A, B give two
            // headings, but A, B, A gives three.
            var aisle = ""
            items.forEach {
                // Unchecked items are always listed; checked items are listed only when the flag
                // is true.
                if (shouldIncludeCheckedItems || !it.isChecked) {
                    when (selectedSort) {
                        ShoppingListSort.CATEGORY_ASC, ShoppingListSort.CATEGORY_DESC -> {
                            if (it.categoryName != aisle) {
                                aisle = it.categoryName
                                htmlString.append("<p><b>").append(aisle).append("</b></p>")
                                .append("<ul>")
                            }
                        }
                        ShoppingListSort.ALPHABETICAL_ASC, ShoppingListSort.ALPHABETICAL_DESC -> {
                            // The heading is the first character of the name. An empty name gives
                            // null, so no heading is added and the item falls under the previous
                            // heading.
                            val currentLetter = it.name.getOrNull(0)?.toString()
                            if (currentLetter != null && currentLetter != aisle) {
                                aisle = currentLetter
                                htmlString.append("<p><b>").append(TextUtils.htmlEncode(aisle)).append("</b></p>")
                                    .append("<ul>")
                            }
                        }
                        else -> {
                            // For the remaining sorts, headings come from the aisle description
                            // and appear only when the toggle is on; with it off, items are listed
                            // with no headings.
                            if (it.aisleDescription != aisle && aisleLocationToggleOn) {
                                aisle = it.aisleDescription
                                htmlString.append("<p><b>").append(aisle).append("</b></p>")
                                    .append("<ul>")
                            }
                        }
                    }
                    htmlString.append("<li>")
                        .append(getItemLine(it))
                        .append("<br/>")
                        .append("</li>")
                }
            }
            htmlString.append("</ul>")
                .append(getFooter(context, banner))
                .append("</body></html>")
            html = Html.fromHtml(htmlString.toString())
        }
        return html!!
    }

    /**
     * Formats one item line. For example, quantity 2 and name "Eggs" with no instructions give "□
     * (2) Eggs ". Any special instructions go on a new line, indented by five non-breaking spaces.
     * The name and instructions are HTML-encoded, and %d follows the default locale's digits.
     */
    private fun getItemLine(item: ShoppingListItem): String {
        return String.format(
            Locale.getDefault(),
            "\u25A1 (%d) %s %s",
            item.quantity,
            TextUtils.htmlEncode(item.name),
            if (item.specialInstructions?.isNotEmpty() == true) "<br/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + TextUtils.htmlEncode(item.specialInstructions) else ""
        )
    }

    /**
     * Reads the footer string resource and applies bannerize with the given banner.
     */
    private fun getFooter(context: Context, banner: TaltelinBanner): String {
        return context.getString(R.string.shopping_list_email_footer)
            .bannerize(banner)
    }

    /**
     * Two shares are equal when their item lists are equal, whatever their sort, toggle, name or
     * cached HTML.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ShoppingListShare
        return items == that.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    /**
     * Returns the list of shopping list items
     */
    public fun getItems(): List<ShoppingListItem> = items

    public companion object {

        public fun fromListItems(
            selectedSort: ShoppingListSort,
            items: List<ShoppingListItem>,
            aisleLocationToggleOn: Boolean,
            listName: String
        ): ShoppingListShare {
            return ShoppingListShare(
                selectedSort = selectedSort,
                items = items,
                aisleLocationToggleOn = aisleLocationToggleOn,
                shoppingListName = listName
            )
        }
    }
}
