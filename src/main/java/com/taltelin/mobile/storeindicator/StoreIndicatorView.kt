package com.taltelin.mobile.storeindicator

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.taltelin.mobile.modality.ModalityType

/**
 * The line that tells the user how and where they shop: the active modality and the store or
 * address it points to (e.g. "Pickup: Main St"). Signed out, the store is shown alone.
 */
class StoreIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var authenticated = false
    private var modalityType: ModalityType? = null
    private var displayString: String? = null

    /** What a tap on the indicator does; none until set. */
    var storeIndicatorAction: StoreIndicatorAction? = null
        private set

    fun setAuthenticated(authenticated: Boolean) {
        this.authenticated = authenticated
        render()
    }

    fun setModalityType(modalityType: ModalityType?, displayString: String?) {
        this.modalityType = modalityType
        this.displayString = displayString
        render()
    }

    fun setStoreIndicatorAction(action: StoreIndicatorAction) {
        storeIndicatorAction = action
    }

    private fun render() {
        val place = displayString.orEmpty()
        val modality = modalityType
        text = if (authenticated && modality != null && place.isNotEmpty()) {
            "${modality.displayName}: $place"
        } else {
            place
        }
    }
}
