package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.View
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.SnapEbtContentBinding
import com.taltelin.mobile.ui.ViewBindingFragment

/** What SNAP/EBT eligibility means for a product: the text its caller gives, else the plain one. */
class ProductSnapEBTDetailFragment :
    ViewBindingFragment<SnapEbtContentBinding>(SnapEbtContentBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.snapEbtContent.text =
            arguments?.getString(ARG_CONTENT) ?: getString(R.string.product9_snap_ebt_details)
    }

    companion object {
        private const val ARG_CONTENT = "ARG_CONTENT"

        /** The page showing [content], or the plain SNAP/EBT text when it is null. */
        fun newInstance(content: String?) = ProductSnapEBTDetailFragment().apply {
            arguments = Bundle().apply { putString(ARG_CONTENT, content) }
        }
    }
}
