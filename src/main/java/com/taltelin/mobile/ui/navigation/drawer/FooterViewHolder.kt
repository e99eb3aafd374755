/*
 * Inflates the drawer footer row and binds a Footer into it. create builds the holder from a
 * binding that is not yet attached to its parent, and bind sets the version and trademark texts
 * and wires a click on the whole row.
 */
package com.taltelin.mobile.ui.navigation.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.databinding.DrawerRowFooterCompoundBinding

class FooterViewHolder(val binding: DrawerRowFooterCompoundBinding, val banner: TaltelinBanner) : RecyclerView.ViewHolder(binding.root) {

    fun bind(footer: Footer) {
        binding.navAppVersion.text = footer.version
        binding.navAppTrademark.apply { text = footer.tradeMark }

        binding.root.setOnClickListener {
            // Each tap passes the row's own context to the footer's launcher.
            itemView.context.let(footer.launcher)
        }
    }

    companion object {

        fun create(parent: ViewGroup, banner: TaltelinBanner): FooterViewHolder {
            val from = DrawerRowFooterCompoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(from, banner)
        }
    }
}
