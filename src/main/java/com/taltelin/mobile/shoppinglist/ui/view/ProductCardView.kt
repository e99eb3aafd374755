package com.taltelin.mobile.shoppinglist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.taltelin.mobile.commons.viewmodel.ProductViewModel

/**
 * The card an expanded list details row shows for its product: the product's title and the
 * buttons that add one to or take one from the quantity on the list.
 */
class ProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val decrement = Button(context).apply { text = "-" }
    private val increment = Button(context).apply { text = "+" }

    init {
        orientation = HORIZONTAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(decrement)
        addView(increment)
    }

    fun setView(
        productViewModel: ProductViewModel,
        incrementQuantity: () -> Unit,
        decrementQuantity: () -> Unit
    ) {
        title.text = productViewModel.displayTitle
        increment.setOnClickListener { incrementQuantity() }
        decrement.setOnClickListener { decrementQuantity() }
    }
}
