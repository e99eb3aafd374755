/*
 * Draws the top of an invoice screen with Jetpack Compose. HeaderSection pulls plain values out of
 * the banner, purchase type and store info, then stacks three rows separated by 16dp spacers: the
 * date beside the banner logo, the purchase type with an optional order number, and the store
 * location. Most elements carry a testTag through semantics so UI tests can find them. When store
 * info is null, the store row falls back to text built from the banner name.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.invoice.R
import com.taltelin.mobile.purchasehistory.model.PurchaseType

import java.util.Locale

/**
 * The store row receives a banner name, and not the banner itself, so the rule for unknown banners
 * stays here.
 */
@Composable
fun HeaderSection(
    date: String,
    banner: TaltelinBanner,
    purchaseType: PurchaseType,
    orderNumber: String?,
    storeInfo: PurchaseHistoryAtlas.StoreInfo?
) {
    // mergeDescendants = false keeps each child's own test tag reachable instead of folding the
    // children into one semantics node.
    Column(
        Modifier
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = false) {
                testTag = "Header"
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DateAndBannerRow(
            date,
            banner.logoResourceId,
            banner.displayText
        )
        Spacer(Modifier.height(16.dp))
        OrderTypeRow(purchaseType, orderNumber)
        Spacer(Modifier.height(16.dp))
        // Banners.UNKNOWN is replaced with "Taltelin", so a store-less invoice for an unknown
        // banner reads "Taltelin USA" rather than using that banner's display text.
        StoreInfoRow(storeInfo, if (banner == Banners.UNKNOWN) "Taltelin" else banner.displayText)
    }
}

@Composable
fun DateAndBannerRow(date: String, @DrawableRes bannerImage: Int, bannerName: String) {
    // SpaceBetween puts the date at the start edge and the 48dp logo at the end edge of the full
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = date,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTag = "Invoice Date"
                },
            fontWeight = FontWeight.Medium,
            style = KdsTheme.typography.headerMedium
        )
        // The banner name is the content description, so screen readers announce the logo by name.
        Image(
            painter = painterResource(id = bannerImage),
            contentDescription = bannerName,
            modifier = Modifier
                .size(48.dp)
                .semantics(mergeDescendants = false) {
                    testTag = "Banner Image"
                }
        )
    }
}

@Composable
fun OrderTypeRow(purchaseType: PurchaseType, orderNumber: String?) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative (null description) because the order-type text beside it carries
        // the meaning.
        Icon(
            painter = painterResource(purchaseType.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .semantics(mergeDescendants = false) {
                    testTag = "Fulfillment Icon"
                }
        )
        Spacer(Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The purchase type's display text is inserted into a localized format string, not
            // shown raw.
            Text(
                text = stringResource(R.string.order_type_format, purchaseType.displayText),
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        testTag = "Order Type"
                    }
            )
            // With a null order number the second line is left out entirely, so the column shrinks
            // to the order-type line alone.
            if (orderNumber != null) {
                Text(
                    text = stringResource(R.string.order_number_format, orderNumber),
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            testTag = "Order Number"
                        }
                )
            }
        }
    }
}

@Composable
fun StoreInfoRow(
    storeInfo: PurchaseHistoryAtlas.StoreInfo?,
    bannerName: String
) {
    // Without store info, the line reads as the banner name plus "USA", for example "Taltelin USA",
    // so the row is never empty.
    val storeDetails = storeInfo?.let {
        // The country code maps to a three-letter code, so "US" becomes "USA". The text then has
        // the vanity name on its first line and, on the second, the address display string
        // followed by a space and "USA".
        val iso3Country = it.address.iso3Country()
        "${it.vanityName}\n${it.address.displayString(true)} ${iso3Country ?: ""}"
    } ?: "$bannerName USA"

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // This icon has no test tag; tests reach the row through the "Store Info" text.
        Icon(
            painter = painterResource(R.drawable.kds_icons_location),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = storeDetails,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTag = "Store Info"
                }
        )
    }
}

// Falls back to the US when the address has no country code
private fun AddressContract.iso3Country() = Locale("en", countryCode ?: "US").isO3Country

/**
 * KdsTheme gets false as its first argument and an empty content block, so the preview draws
 * nothing inside the theme.
 */
@Preview
@Composable
fun HeaderSectionPreview() {
    KdsTheme(
        false
    ) {
    }
}
