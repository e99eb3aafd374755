/*
 * Renders the order history card on the nutrition insight page from a list held by
 * NutritionInsightViewModel. OrderDetailSection watches the view model's LiveData and passes the
 * list on to OrderDetailView only once it holds at least one order. OrderDetailView draws a header
 * with three score-range legends, then one row per order. Each row shows the formatted receipt
 * date, a plural item count, a three-band progress bar backed by a classic View, the three band
 * percentages, and the order score on the right. The legend dots and the percentage dots use the
 * same three color resources, so a band's color is changed in both places.
 */
package com.taltelin.mobile.optup.ui.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.optup.R
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity
import com.taltelin.mobile.optup.ui.customview.TricolorProgressBar
import com.taltelin.mobile.optup.ui.viewmodel.NutritionInsightViewModel

/**
 * Composable for the Order Detail List rendered within the Insight page.
 */
@Composable
fun OrderDetailSection(nutritionInsightViewModel: NutritionInsightViewModel) {

    // observeAsState with no initial value yields null until the LiveData first emits, and each
    // later emission recomposes this section with the new list.
    val ordersDetailList by nutritionInsightViewModel.orderListLiveData.observeAsState()
    // Both null (nothing emitted yet) and an empty list skip the whole card, header included. The
    // delegated property can't be smart cast, so the `!!` on the next line relies on this check.
    if (!ordersDetailList.isNullOrEmpty()) {
        OrderDetailView(ordersDetailList!!)
    }
}

/**
 * Order details section on the insight page
 */
@Composable
fun OrderDetailView(ordersDetailEntities: List<OrderDetailEntity>) {
    // The outer column is as wide as its widest child's intrinsic size rather than filling the
    // parent, and its bottom padding stays outside the colored card.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(bottom = 16.dp)
    ) {
        // Background is applied before padding, so the card color also fills the 16dp inset around
        // the content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(colorResource(id = R.color.color_background_nutrition_insight_cards))
                .padding(16.dp)
        ) {

            // Header Order Details Label and it's Nutrition Rating Scale Legend
            OrderDetailHeaderView()

            // The gap and divider separate the legend header from the first order.
            Spacer(Modifier.height(4.dp))

            Divider(
                modifier = Modifier
                    .height(1.dp)
            )

            // Order Detail List
            ordersDetailEntities.forEach {
                // Spacing and a divider follow every order, including the last, so the list always
                // ends with a divider inside the card.
                OrderDetailItem(orderDetailEntity = it)
                Spacer(Modifier.height(8.dp))
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                )
            }
        }
    }
}

/**
 * Single Order details view
 */
@Composable
fun OrderDetailItem(orderDetailEntity: OrderDetailEntity) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The top padding mirrors the 8dp spacer added after each item, giving every order even
        // space above and below its divider.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 8.dp)
        ) {

            // A weight of 1 gives this column whatever width remains after the spacer and score
            // column are measured, which keeps the score pinned to the row's end.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1F)
            ) {

                // Order Date Receipt
                Text(
                    text = DateTimeUtil.formatWithFullMonthDisplay(orderDetailEntity.orderReceiptDate),
                    style = KdsTheme.typography.bodyLarge,
                )

                // Item Count
                Text(
                    text = LocalContext.current.resources.getQuantityString(
                            R.plurals.label_order_detail_items,
                            orderDetailEntity.orderItemCount,
                            orderDetailEntity.orderItemCount),
                    style = KdsTheme.typography.bodySmall,
                    color = KdsTheme.colors.inkSubdued,
                )

                // MMM Progress bar
                MMMProgressBarView(orderDetailEntity = orderDetailEntity)

                // MMM Percentages
                MMMPercentageView(orderDetailEntity = orderDetailEntity)
            }

            // This fixed gap keeps the score column from touching the percentage labels when the
            // left column fills its share.
            Spacer(Modifier.width(16.dp))

            // Order Nutrition score
            OrderScoreView(orderDetailEntity = orderDetailEntity)
        }
    }
}

/**
 * TriColor View
 */
@Composable
fun MMMProgressBarView(orderDetailEntity: OrderDetailEntity) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(Modifier.height(8.dp))

        // The factory builds the TricolorProgressBar once for this composition slot. The update
        // block runs after creation and again on recomposition, so a row reused for another order
        // receives that order's percentages. Values go in maintain, moderate, minimize order,
        // matching the legend's left-to-right order.
        AndroidView(factory = { context -> TricolorProgressBar(context) },
            modifier = Modifier.height(8.dp),
            update = {
                it.setAttributes(
                    orderDetailEntity.orderMaintainPercent,
                    orderDetailEntity.orderModeratePercent,
                    orderDetailEntity.orderMinimizePercent
                )
            })

        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Order score view
 */
@Composable
fun OrderScoreView(orderDetailEntity: OrderDetailEntity) {
    // Intrinsic max height lets the column size itself to its two texts, with both centered
    // horizontally over each other.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.height(IntrinsicSize.Max)
    ) {

        Text(
            text = "OptUP Score",
            style = KdsTheme.typography.bodyExtraSmall,
            color = KdsTheme.colors.inkSubdued
        )

        Spacer(Modifier.width(2.dp))

        // The score is shown as its raw toString value, with no formatting or range check.
        Text(
            text = orderDetailEntity.orderScore.toString(),
            style = KdsTheme.typography.bodyLarge
        )
    }
}

/**
 * Nutrition Score and their dot indicators
 */
@Composable
fun OrderDetailHeaderView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.label_order_details),
            style = KdsTheme.typography.headerSmall
        )

        Spacer(Modifier.width(2.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.label_nutrition_ratings),
                style = KdsTheme.typography.bodyExtraSmall,
                color = KdsTheme.colors.inkSubdued,
            )

            Spacer(Modifier.width(12.dp))

            // The legend bands are 71–100, 41–70 and 1–40, each paired with the maintain, moderate
            // or minimize color. These are labels only: nothing in this code maps an order's score
            // to a band or color.
            NutritionRatingRangeLabel(
                71,
                100,
                R.color.color_maintain_primary_progress
            )

            Spacer(Modifier.width(8.dp))

            NutritionRatingRangeLabel(
                41,
                70,
                R.color.color_moderate_primary_progress
            )

            Spacer(Modifier.width(8.dp))

            NutritionRatingRangeLabel(
                1,
                40,
                R.color.color_minimize_primary_progress
            )
        }
    }
}

/**
 * MMM order Percentages label
 */
@Composable
fun MMMPercentageView(orderDetailEntity: OrderDetailEntity) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The maintain label sits at the start and minimize at the end. Moderate is centered in a
        // weighted box that takes the leftover width, so the three labels spread across the row.
        // For example, 60, 25 and 15 would read left to right in that order.
        MMMPercentageLabel(stringResource(R.string.label_mmm_class_percentage,
            orderDetailEntity.orderMaintainPercent),
            R.color.color_maintain_primary_progress
        )

        Box(modifier = Modifier.weight(1F),
            contentAlignment = Alignment.Center
        ) {
            // All three labels use one format string, filled with each band's own percentage
            // field.
            MMMPercentageLabel(stringResource(R.string.label_mmm_class_percentage,
                orderDetailEntity.orderModeratePercent),
                R.color.color_moderate_primary_progress
            )
        }

        MMMPercentageLabel(stringResource(R.string.label_mmm_class_percentage,
            orderDetailEntity.orderMinimizePercent),
            R.color.color_minimize_primary_progress
        )
    }
}

/**
 * Nutrition rating dot circle with a sub-title indicating min and max
 */
@Composable
fun NutritionRatingRangeLabel(minValue: Int,
                              maxValue: Int,
                              @ColorRes colorRes: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CircleIndicator(colorRes)

        Spacer(Modifier.width(4.dp))

        // The min and max are passed into one format resource. For example, 1 and 40 produce the
        // range shown in the comment above.
        Text(
            // 1 - 40
            text = stringResource(id = R.string.label_nutrition_rating_score_range,
                minValue,
                maxValue
            ),
            color = KdsTheme.colors.inkSubdued,
            style = KdsTheme.typography.bodyExtraSmall
        )
    }
}

/**
 * MMM class dot circle with its percentage label
 */
@Composable
fun MMMPercentageLabel(percentage: String, @ColorRes colorRes: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        CircleIndicator(colorRes)

        Spacer(Modifier.width(4.dp))

        Text(
            text = percentage,
            style = KdsTheme.typography.bodyMedium
        )
    }
}

/**
 * Colored dot based on the Nutrition Rating
 */
@Composable
fun CircleIndicator(@ColorRes colorRes: Int) {
    // Size is set first so the clip has an 8dp square to round. The background comes after the
    // clip, so the fill is drawn inside the circle instead of as a square.
    Box(
        modifier = Modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(colorResource(id = colorRes))
    )
}

/**
 * The preview opens an empty theme block with system UI enabled. It shows only the device frame
 * and renders none of the composables above.
 */
@Preview(
    name = "Nutrition Insights Screen",
    showSystemUi = true
)
@Composable
fun OrderDetailPreview() {
    KdsTheme {
    }

}
