/*
 * A FrameLayout that inflates its own layout into itself when constructed and shows a savings
 * amount through bind, which passes the value to the savings child's setPrice.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseRewardsViewBinding

public class PurchaseRewardsView : FrameLayout {
  private val binding: PurchaseRewardsViewBinding

  @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : super(context, attrs, defStyleAttr) {
    // attachToRoot true makes the inflated layout a child of this FrameLayout right away.
    binding = PurchaseRewardsViewBinding.inflate(LayoutInflater.from(context),
        this, true)
  }

  public fun bind(savings: Double) {
    binding.savings.setPrice(savings)
  }
}
