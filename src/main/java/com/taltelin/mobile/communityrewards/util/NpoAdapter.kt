/*
 * Shows a list of Npo entries as cards in a RecyclerView and passes enroll and unenroll taps on to
 * an AdapterHost. Assigning npoList redraws every row. On each bind, the row's upc is compared
 * with enrolledUpc, which is fixed at construction, to choose which of the card's two buttons is
 * shown.
 */
package com.taltelin.mobile.communityrewards.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.communityrewards.R
import com.taltelin.mobile.rewards.domain.Npo

class NpoAdapter(
    val host: AdapterHost,
    private val enrolledUpc: String?
) : RecyclerView.Adapter<NpoCardHolder>() {

    var npoList: List<Npo> = listOf()
        set(value) {
            field = value
            // Every row is rebound, since the new list may differ anywhere from the old one.
            notifyDataSetChanged()
        }

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the upc's hash, so a row's id follows the organization rather than
        // its index in the list.
        return npoList[position].upc.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpoCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.npo_card, parent, false)
        return NpoCardHolder(view)
    }

    override fun getItemCount() = npoList.size

    override fun onBindViewHolder(holder: NpoCardHolder, position: Int) {
        val npo = npoList[position]
        // Only a card whose upc equals enrolledUpc is drawn as enrolled.
        holder.bindNpo(npo, enrolledUpc == npo.upc)
        holder.unEnrollButton.setOnClickListener {
            // The position reported is the one this row had when it was bound.
            host.onUnEnrollClicked(position)
        }
        holder.enrollButton.setOnClickListener {
            host.onEnrollClicked(npo.name, npo.upc, position)
        }
    }

    interface AdapterHost {
        fun onEnrollClicked(npoName: String, npoNumber: String, position: Int)
        fun onUnEnrollClicked(position: Int)
    }
}
