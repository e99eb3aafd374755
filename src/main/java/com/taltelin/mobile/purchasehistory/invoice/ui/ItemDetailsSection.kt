/*
 * Draws the item-details part of an invoice as Compose UI. It shows a header row with a title and
 * a plural-aware item count, then one block per line item, with spacing between blocks.
 * LineItemRow builds each block: LineItemHeaderRow shows the name and total paid,
 * LineItemPricingRow shows the quantity and unit-price sentence, one PriceModifierRow appears per
 * modifier, and a closing line shows the UPC. Nothing here holds state: every composable rebuilds
 * its output from the passed data, string resources and KdsTheme on each recomposition.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.invoice.R

/** Composable UI section containing list item details. */
@Composable
fun ItemDetailsSection(
    itemCount: Double,
    items: List<PurchaseHistoryAtlas.ItemData>,
) {
    // The 16dp horizontal padding applies to the whole section, so the 8dp padding on the inner
    // detail lines adds to it.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.item_details_section_title),
                fontWeight = FontWeight.Medium,
                style = KdsTheme.typography.headerMedium,
            )

            // The plural form is chosen from the truncated Int but formatted with the Double. For
            // example, 14.0 selects the form for 14 and passes 14.0 as the format argument, while
            // 1.5 selects the form for 1. Resources are read through LocalContext during
            // composition.
            val itemCountText = LocalContext.current.resources.getQuantityString(
                R.plurals.item_details_item_count,
                itemCount.toInt(),
                itemCount,
            )

            Text(
                text = itemCountText,
                fontWeight = FontWeight.Medium,
                style = KdsTheme.typography.headerMedium,
            )
        }

        // This fixed gap between the header and the first item is drawn even when items is empty.
        Spacer(Modifier.height(16.dp))

        // Items render in list order. An empty list renders nothing below the header.
        items.forEachIndexed { index, item ->
            LineItemRow(item)

            // The spacer goes only between items, never after the last one, so a single item gets
            // no trailing gap.
            if (index != items.size - 1) {
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

@Composable
fun LineItemRow(itemData: PurchaseHistoryAtlas.ItemData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A name is built only when a description exists, with the size appended after a comma
        // when present. For example, "Snickers Puffs / Minis, Chocolate Candy Stick Packs" with
        // size "9.8 oz" becomes "Snickers Puffs / Minis, Chocolate Candy Stick Packs, 9.8 oz".
        val itemName = itemData.displayInfo.description?.let {
            val descriptionComponents = listOfNotNull(
                it,
                itemData.displayInfo.customerFacingSize,
            )
            descriptionComponents.joinToString(", ")
        }

        // With no description, the UPC becomes the name and customerFacingSize is not shown
        // anywhere.
        LineItemHeaderRow(itemName ?: itemData.upc, itemData.pricingInfo.totalPricePaid)

        // A missing quantityInfo is shown as a quantity of 0.0 rather than hiding the row.
        LineItemPricingRow(
            itemData.quantityInfo?.received ?: 0.0,
            itemData.displayInfo.unitOfMeasure,
            itemData.pricingInfo,
        )

        // One row is drawn per modifier, in list order. An empty list adds nothing.
        itemData.pricingInfo.priceModifiers.forEach { priceModifier ->
            PriceModifierRow(priceModifier)
        }

        // The UPC line is always drawn, even when the UPC already served as the item name above.
        Text(
            stringResource(R.string.item_details_upc, itemData.upc),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = KdsTheme.typography.bodySmall,
        )
    }
}

@Composable
fun LineItemHeaderRow(
    itemName: String,
    totalPricePaid: Double,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the name all width left after the price, so long names wrap instead of
        // pushing the price off the row. The end padding keeps them apart.
        Text(
            itemName,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            fontWeight = FontWeight.Bold,
        )

        Text(priceString(totalPricePaid))
    }
}

@Composable
fun LineItemPricingRow(
    quantity: Double,
    unitOfMeasure: String?,
    pricingInfo: PurchaseHistoryAtlas.PricingInfo,
) {
    // The resulting text has the form: quantity phrase, unit price paid, optional struck-through
    // original price, unit label, optional approximate marker. Each part is separated by a single
    // space.
    val s = buildAnnotatedString {
        // Only null or exactly "EA" counts as per-each, and the match is case-sensitive. The
        // preview's "each" therefore takes the weighted branch and is passed as the unit argument.
        if (unitOfMeasure == null || unitOfMeasure == "EA") {
            append(
                stringResource(
                    R.string.item_details_unit_price_each,
                    quantity,
                ),
            )
        } else {
            append(
                stringResource(
                    R.string.item_details_unit_price_weighted,
                    quantity,
                    unitOfMeasure,
                ),
            )
        }

        append(" ")
        append(priceString(pricingInfo.unitPricePaid))

        // Render the original price in strikethrough
        if (pricingInfo.unitPricePaid != pricingInfo.originalUnitPrice) {
            append(" ")

            // Only the original price is struck through. The space before it stays unstyled. The
            // strikethrough is triggered by exact Double inequality, so any difference at all
            // between the two prices shows it.
            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                append(
                    priceString(pricingInfo.originalUnitPrice),
                )
            }
        }
        // The trailing label is "each" for per-each items and the unit of measure for weighted
        // items.
        append(" ")
        // This repeats the null/"EA" test above. Both tests must change together, or the quantity
        // phrase and the trailing label will disagree.
        append(
            if (unitOfMeasure == null || unitOfMeasure == "EA") {
                stringResource(R.string.item_details_unit_each)
            } else {
                unitOfMeasure
            },
        )

        // The approximate marker comes last, after the unit label, and only when the unit price
        // paid is flagged as estimated.
        if (pricingInfo.hasEstimatedUnitPricePaid) {
            append(" ")
            append(stringResource(R.string.item_details_unit_approx))
        }
    }

    // Passing the AnnotatedString, not a plain String, keeps the strikethrough span.
    Text(
        text = s,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

@Composable
fun PriceModifierRow(priceModifier: PurchaseHistoryAtlas.PriceModifier) {
    // Description and formatted amount are joined with a colon and no sign is added. For example,
    // amount 1.55 with "Price change (temporary)" shows that description, a colon, then
    // priceString(1.55).
    Text(
        text = "${priceModifier.description}: ${priceString(priceModifier.amount)}",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

@Preview(name = "Item Details Preview", showBackground = true)
@Composable
fun ItemDetailsPreview() {
    // The theme wrapper is needed because the section reads KdsTheme.typography.
    KdsTheme {
        // itemCount is passed in, not derived from items. Here it is 14.0 while the four items
        // received 1 + 2 + 1 + 1 = 5, so the header count and the listed items can differ.
        ItemDetailsSection(
            itemCount = 14.0,
            items = listOf(
                PurchaseHistoryAtlas.ItemData(
                    itemType = "NORMAL",
                    upc = "0001111051700",
                    displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                        description = "Snickers Puffs / Minis, Chocolate Candy Stick Packs",
                        imageUrl = null,
                        customerFacingSize = "9.8 oz",
                        unitOfMeasure = "each",
                    ),
                    pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                        totalPricePaid = 3.86,
                        unitPricePaid = 3.86,
                        hasEstimatedUnitPricePaid = false,
                        totalSavings = 1.55,
                        originalUnitPrice = 3.86,
                        priceModifiers = listOf(
                            PurchaseHistoryAtlas.PriceModifier(
                                amount = 1.55,
                                description = "Price change (temporary)",
                            ),
                        ),
                    ),
                    quantityInfo = PurchaseHistoryAtlas.QuantityInfo(received = 1.0, notReceived = 0.0, substitutes = 0.0, addAllToCart = 1.0),
                ),
                PurchaseHistoryAtlas.ItemData(
                    itemType = "NORMAL",
                    upc = "0001111041700",
                    displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                        description = "Snickers, Chocolate Candy Bar Fun Sized, Candy Bars",
                        imageUrl = null,
                        unitOfMeasure = "each",
                        customerFacingSize = null,
                    ),
                    pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                        totalPricePaid = 3.32,
                        unitPricePaid = 1.66,
                        hasEstimatedUnitPricePaid = false,
                        totalSavings = 1.34,
                        originalUnitPrice = 1.66,
                        priceModifiers = listOf(
                            PurchaseHistoryAtlas.PriceModifier(
                                amount = 1.34,
                                description = "Price change (temporary)",
                            ),
                        ),
                    ),
                    quantityInfo = PurchaseHistoryAtlas.QuantityInfo(received = 2.0, notReceived = 0.0, substitutes = 0.0, addAllToCart = 2.0),
                ),
                PurchaseHistoryAtlas.ItemData(
                    itemType = "NORMAL",
                    upc = "0001111097208",
                    displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                        description = "M&Ms, Milk Chocolate Fun Size, Brown, Blue, Orange, Red & Yellow, Chocolate Baking Chips",
                        imageUrl = null,
                        customerFacingSize = "9.8 oz",
                        unitOfMeasure = "each",
                    ),
                    pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                        totalPricePaid = 3.98,
                        unitPricePaid = 3.98,
                        hasEstimatedUnitPricePaid = false,
                        totalSavings = 1.6,
                        originalUnitPrice = 3.98,
                        priceModifiers = listOf(
                            PurchaseHistoryAtlas.PriceModifier(
                                amount = 1.60,
                                description = "Price change (temporary)",
                            ),
                        ),
                    ),
                    quantityInfo = PurchaseHistoryAtlas.QuantityInfo(received = 1.0, notReceived = 0.0, substitutes = 0.0, addAllToCart = 1.0),
                ),
                PurchaseHistoryAtlas.ItemData(
                    itemType = "NORMAL",
                    upc = "0000307129348",
                    displayInfo = PurchaseHistoryAtlas.DisplayInfo(
                        description = "10 Twizzlers, Chewy Red Licorice Bite Size, Bagged Candy",
                        imageUrl = null,
                        customerFacingSize = "6 oz",
                        unitOfMeasure = "each",
                    ),
                    pricingInfo = PurchaseHistoryAtlas.PricingInfo(
                        totalPricePaid = 3.50,
                        unitPricePaid = 3.50,
                        hasEstimatedUnitPricePaid = false,
                        totalSavings = 0.0,
                        priceModifiers = emptyList(),
                        originalUnitPrice = 3.50,
                    ),
                    quantityInfo = PurchaseHistoryAtlas.QuantityInfo(received = 1.0, notReceived = 0.0, substitutes = 0.0, addAllToCart = 1.0),
                ),
            ),
        )
    }
}
