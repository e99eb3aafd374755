package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.databinding.OnMyWayAddressCardBinding
import com.taltelin.mobile.store.model.StoreDetails

/**
 * View for displaying store address on the On My Way Page.
 *
 * @see OnMyWaySuccessFragment
 */
class OnMyWayStoreAddressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)
    /**
     * The layout is attached to this FrameLayout when the card is constructed, so the binding is
     * ready before setup is called.
     */
    private val binding = OnMyWayAddressCardBinding.inflate(inflater, this, true)

    /**
     * Initialize the store address card.
     *
     * @param store Store data for the address card.
     * @param onClick Callback to be run when card is clicked, must be non-null or
     *                the click region will be disabled.
     */
    fun setup(store: StoreDetails, orderWindow: String, onClick: ((View) -> Unit)? = null) {
        binding.onMyWayVanityName.text = store.vanityName
        // A missing address shows as empty text, which clears any earlier value.
        binding.onMyWayAddress.text = store.address?.displayString() ?: ""
        binding.onMyWayPickupTime.text =
            context?.getString(R.string.on_my_way_pickup_time_template, orderWindow)
        // The whole card and the directions icon share one callback. Without a callback the icon
        // is hidden, but a listener from an earlier setup call stays on the card root.
        onClick?.let { callback ->
            binding.root.setOnClickListener(callback)
            binding.onMyWayDirectionsIcon.run {
                setOnClickListener(callback)
                visibility = View.VISIBLE
            }
        } ?: run {
            binding.onMyWayDirectionsIcon.visibility = View.GONE
        }
    }
}
