/*
 * Checks how CartItemViewHolder lays out a cart row after bind, by reading the visibility of views
 * in its itemView. Each test builds a holder from a Builder over a user component backed by shared
 * preferences, no configuration and an Abacus client. It then binds an item with a current
 * modality, a map of the modalities the store can take, and a lambda that supplies the row's
 * substitute LiveData. The second test binds one holder twice to cover a row reused for another
 * item.
 */
package com.taltelin.mobile.cart.ui.items

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.taltelin.mobile.R
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A cart row whose item its cart's modality can't fulfill. */
@RunWith(RobolectricTestRunner::class)
class CartItemViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    private val users = DefaultUserManagerComponent(SharedPreferencesManager(context))

    /**
     * Built on a client for banner "test", a new configuration client and version "1.0"; both
     * tests share this one instance.
     */
    private val abacus = Abacus(
        AbacusClient.Builder(context).setBanner("test").build(), Gson(), ConfigurationClient(),
        ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(context)), TaltelinVersion("1.0")
    )

    @Test
    fun `an item pickup can't fulfill offers only the modalities it is sold in and the store can take`() {
        val holder = CartItemViewHolder(CartItemViewHolder.Builder(users, NoConfiguration, FrameLayout(context), false, abacus))
        val item = CartItem("0001", "", 1, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value).apply {
            // Sold only for delivery and ship while the row sits in the pickup cart, so the row
            // takes its unresolved layout.
            fulfillmentOptions = listOf(ModalityType.DELIVERY.value, ModalityType.SHIP.value)
        }

        // The store takes pickup and delivery but not ship. Move-to-delivery is expected to show
        // because the item is sold there and the store takes it. Ship is sold but can't be taken,
        // and pickup is not offered at all.
        holder.bind(item, false, ModalityType.PICKUP,
            mapOf(ModalityType.PICKUP to true, ModalityType.DELIVERY to true, ModalityType.SHIP to false),
            shouldShowAllowSubstitutions = true) { MutableLiveData() }

        // Looks up a view by id in the bound row and returns its visibility constant.
        fun visibility(id: Int) = holder.itemView.findViewById<View>(id).visibility
        assertEquals(View.VISIBLE, visibility(R.id.unresolved_item_container))
        assertEquals(View.VISIBLE, visibility(R.id.move_to_delivery_button))
        assertEquals(View.GONE, visibility(R.id.move_to_ship_button))
        assertEquals(View.GONE, visibility(R.id.move_to_pickup_button))
        // An unavailable item has no substitution preference to show.
        assertEquals(View.GONE, visibility(R.id.substitutions_container))
    }

    @Test
    fun `a recycled row shows no substitute of the item it showed before`() {
        val holder = CartItemViewHolder(CartItemViewHolder.Builder(users, NoConfiguration, FrameLayout(context), false, abacus))
        fun item(upc: String) = CartItem(upc, "", 1, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value).apply {
            fulfillmentOptions = listOf(ModalityType.PICKUP.value)
        }
        // Kept so that a value can be set on it after the row has moved on to another item.
        val substitute = MutableLiveData<EnrichedProduct>()
        val capabilities = mapOf(ModalityType.PICKUP to true)

        // A customer-choice item with one substitution UPC, so this bind uses the substitute
        // LiveData.
        holder.bind(item("0001").apply {
            substitutionPolicy = SubstitutionPolicy.CUSTOMER_CHOICE
            substitutionItems = listOf("0002")
        }, false, ModalityType.PICKUP, capabilities, shouldShowAllowSubstitutions = true) { substitute }
        // Rebinds the same holder to an item with no substitution and a new, empty LiveData.
        holder.bind(item("0003"), false, ModalityType.PICKUP, capabilities, shouldShowAllowSubstitutions = true) { MutableLiveData() }
        // A late value on the first item's LiveData is expected not to reach the row that now
        // shows item 0003.
        substitute.value = item("0002").apply { title = "Oat milk" }

        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.preferred_substitution).visibility)
    }
}
