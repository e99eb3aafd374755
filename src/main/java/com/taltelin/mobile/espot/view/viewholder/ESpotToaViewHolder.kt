/*
 * Builds a RecyclerView holder from the espot_toa_list_item layout and passes a lifecycle owner
 * and an ESpotToaViewModel to the ESpotToaView inside it.
 */
package com.taltelin.mobile.espot.view.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.R
import com.taltelin.mobile.espot.view.custom.ESpotToaView
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.ui.extensions.inflate

class ESpotToaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(
            parent: ViewGroup
        ): ESpotToaViewHolder {
            val view = parent.inflate(R.layout.espot_toa_list_item)
            return ESpotToaViewHolder(view)
        }
    }

    /**
     * Looks up espot_toa_view in itemView on every call, so itemView must contain a view with that
     * id, which is why holders should come from create.
     */
    fun bind(lifecycleOwner: LifecycleOwner, viewModel: ESpotToaViewModel) {
        (itemView.findViewById<ESpotToaView>(R.id.espot_toa_view).bind(lifecycleOwner, viewModel))
    }
}
