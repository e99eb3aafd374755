/*
 * RecyclerView holder for the e-commerce widget. create inflates the holder layout without
 * attaching it to the parent, as RecyclerView requires, and bind passes the host on to the widget
 * view.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.ecommwidget.databinding.EcommWidgetViewHolderBinding

class EcommWidgetViewHolder(private val binding: EcommWidgetViewHolderBinding) :
  RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun create(parent: ViewGroup): EcommWidgetViewHolder {
      return EcommWidgetViewHolder(
        EcommWidgetViewHolderBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }
  }

  fun bind(host: EcommWidgetView.Host) {
    // The layout's root is the widget view itself, so the host goes straight to its bind.
    binding.root.bind(host)
  }
}
