/*
 * A FrameLayout that inflates the e-commerce widget layout into itself and loads a drawable into
 * its image with Glide at construction. It forwards pickup and delivery button taps to a Host
 * supplied through bind.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltelin.design.GlideApp
import com.taltelin.mobile.purchasehistory.ecommwidget.databinding.EcommWidgetViewBinding

class EcommWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = EcommWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Glide is tied to this view, so the load follows the view's lifecycle.
    GlideApp.with(this).load(R.drawable.ecomm_kroji).into(binding.krojiImage)
  }

  /**
   * Each call replaces the earlier click listeners, so rebinding a recycled view sends taps to the
   * new host.
   */
  fun bind(host: Host) {
    binding.pickupButton.setOnClickListener { host.onPickupClicked() }
    binding.deliveryButton.setOnClickListener { host.onDeliveryClicked() }
  }

  interface Host {
    fun onPickupClicked()
    fun onDeliveryClicked()
  }
}
