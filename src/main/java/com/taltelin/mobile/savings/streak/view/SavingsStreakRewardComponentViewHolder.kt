/*
 * Binds one week's streak entry to a row: the header text, a filled or unfilled week image, a
 * divider, and the saved amount formatted as US dollars. bind passes the entry's name and value to
 * updateWeeklySavingsView, which uses hasSavings to choose the saved or unsaved look. Holders are
 * recycled, so each bind resets every view it changes. The divider's layout background is captured
 * once at construction so it can be restored.
 */
package com.taltelin.mobile.savings.streak.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.SavingsStreakRewardDrawerItemBinding
import com.taltelin.mobile.savings.streak.api.pref.model.SavingsStreakEntity
import com.taltelin.mobile.ui.extensions.setTextOrGone
import java.text.NumberFormat
import java.util.Currency

class SavingsStreakRewardComponentViewHolder(
    val binding: SavingsStreakRewardDrawerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val ZERO_DOLLARS = 0.0
    }

    private var isFulfilled: Boolean = false

    /**
     * This is read before any bind changes the background. It is null if the layout gives the
     * divider no background.
     */
    private val defaultDividerBackground =
        binding.savingsStreakWeekHorizontalDivider.background?.constantState

    fun bind(savingsStreakData: SavingsStreakEntity, showDivider: Boolean) {
        updateWeeklySavingsView(
            savingsStreakData.name,
            savingsStreakData.value,
            showDivider
        )
    }

    private fun setFulfilled(value: Boolean) {
        isFulfilled = value
        if (value) {
            binding.savingsStreakItemImage.setImageResource(R.drawable.savings_streak_week_filled)
        } else {
            binding.savingsStreakItemImage.setImageResource(R.drawable.savings_streak_week_unfilled)
        }
    }

    private fun updateWeeklySavingsView(
        savingsWeekHeader: String,
        savingsAmount: Double?,
        showDivider: Boolean
    ) {
        binding.savingsStreakWeekCount.text = savingsWeekHeader
        binding.savingsStreakWeekHorizontalDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
        // The filled image, white divider and amount are set only when there are savings. Weeks
        // without savings show the unfilled image, the layout's divider background and an empty amount.
        if (hasSavings(savingsAmount)) {
            setFulfilled(true)
            binding.savingsStreakWeekHorizontalDivider.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    com.taltelin.mobile.savings.R.color.kds_ink_color_white
                )
            )
            // The amount is in US dollars. Under Locale.US, 12.5 shows as
            // "$12.50".
            binding.savingsStreakWeekSavings.setTextOrGone(savingsAmount?.toCurrencyString(Currency.getInstance("USD")))
        } else {
            setFulfilled(false)
            // newDrawable gives each restore its own drawable rather than sharing one instance.
            binding.savingsStreakWeekHorizontalDivider.background = defaultDividerBackground?.newDrawable()
            // Clearing the text stops a recycled row from showing a previous week's amount.
            binding.savingsStreakWeekSavings.text = null
        }
    }

    private fun hasSavings(savingsValue: Double?): Boolean {
        // Null and exactly 0.0 count as no savings, while a negative amount counts as savings.
        return savingsValue != null && savingsValue != ZERO_DOLLARS
    }

    private fun Double.toCurrencyString(currency: Currency): String {
        // Symbol placement and separators follow the device's default locale, but the currency is
        // always USD. Output is fixed at two decimals, so 3.456 formats as "$3.46" under
        // Locale.US.
        val formatter = NumberFormat.getCurrencyInstance()
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        formatter.currency = currency
        return formatter.format(this)
    }
}
