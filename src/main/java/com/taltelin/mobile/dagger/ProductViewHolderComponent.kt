/*
 * Dagger subcomponent that performs member injection into a given WeeklyAdItemViewHolder, its only
 * target.
 */
package com.taltelin.mobile.dagger

import com.taltelin.mobile.circular.view.adapter.holder.WeeklyAdItemViewHolder
import dagger.Subcomponent

@Subcomponent
interface ProductViewHolderComponent {
    fun inject(weeklyAdItemViewHolder: WeeklyAdItemViewHolder)
}
