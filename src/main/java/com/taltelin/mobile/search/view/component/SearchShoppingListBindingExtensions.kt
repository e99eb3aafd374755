package com.taltelin.mobile.search.view.component

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.taltelin.mobile.search.view.databinding.SearchShoppingListBinding

/**
 * Shows the hint and image; a tap on the bar reports [navigateToSearch] and opens the search
 * through [startSearch], a tap on the scan button opens the barcode scanner.
 */
fun SearchShoppingListBinding.bindView(
    hintText: String,
    image: Drawable?,
    navigateToSearch: () -> Unit,
    startSearch: (Context) -> Unit,
    startBarcodeScan: (Context) -> Unit
) {
    searchHint.text = hintText
    searchImage.setImageDrawable(image)
    searchImage.isVisible = image != null
    searchContainer.setOnClickListener {
        navigateToSearch()
        startSearch(it.context)
    }
    scanProduct.setOnClickListener { startBarcodeScan(it.context) }
}

fun toggleSearchBarVisibility(binding: SearchShoppingListBinding, isVisible: Boolean) {
    binding.root.isVisible = isVisible
}
