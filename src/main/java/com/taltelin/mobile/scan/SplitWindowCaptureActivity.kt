package com.taltelin.mobile.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.taltelin.barcade.Barcade
import com.taltelin.barcade.Scanner
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.mobile.R
import com.taltelin.mobile.barcode.converter.ConvertAndFilterToCficCode
import com.taltelin.mobile.barcode.converter.model.BarCodeItem
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.BarcodeSplitWindowCaptureContainerBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.modality.ModalityType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The product scanner in a split window: the camera reads barcodes in the top half, and the
 * products read are listed below it by the results pane ([ScannedProductList]). The last barcode read is also the
 * activity's result ([EXTRA_BARCODE]) for a caller that started it for a result.
 */
class SplitWindowCaptureActivity : AbstractFragmentActivity() {

    @Inject
    lateinit var enrichedProductFetcher: EnrichedProductFetcher

    @Inject
    lateinit var taltelinBanner: TaltelinBanner

    private lateinit var binding: BarcodeSplitWindowCaptureContainerBinding

    private val barcodeScanner: Scanner<Barcode> by lazy {
        Barcade.buildBarcodeScanner(
            this,
            Scanner.CaptureConfig(
                barcodeSymbologies = PRODUCT_SYMBOLOGIES,
                scanMode = Scanner.ScanMode.Continuous,
                scanFeedback = Scanner.ScanFeedback.BeepAndVibrate
            )
        )
    }

    private val resultsPane: ScannedProductList?
        get() = supportFragmentManager.findFragmentById(R.id.results_fragment) as? ScannedProductList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BarcodeSplitWindowCaptureContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar?.let { setSupportActionBar(it.toolbar) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            // The results pane reads the same keys this activity's intent carries, so the extras
            // are its arguments.
            val resultsPane = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, RESULTS_PANE)
                .apply { arguments = intent.extras ?: Bundle() }
            supportFragmentManager.beginTransaction()
                .replace(R.id.results_fragment, resultsPane)
                .commit()
        }

        barcodeScanner.attachCaptureView(supportFragmentManager, R.id.scanning_fragment)
        barcodeScanner.observeEvents(this) { event ->
            when (event) {
                is Scanner.Event.Captured -> onBarcodeRead(event.data.value, event.data.symbology)
                is Scanner.Event.Error.ScanError -> if (event.scanningMustBeAborted) finish()
                else -> Unit
            }
        }
        barcodeScanner.start()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * A barcode was read: it becomes the activity's result, and its product is looked up and shown
     * in the results list. A barcode with no product leaves the list as it is.
     */
    internal fun onBarcodeRead(upc: String, symbology: Barcode.Symbology = Barcode.Symbology.Ean13_UpcA) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BARCODE, upc))
        // The catalogue knows a product by its CFIC code (the barcode less its check digit, 13
        // digits); a barcode that is no product's has none.
        val type = if (symbology == Barcode.Symbology.UpcE) "UPC_E" else "EAN_13"
        val code = runCatching { ConvertAndFilterToCficCode.convertToCficCode(BarCodeItem(upc, type)).cficcode }
            .getOrNull() ?: return

        lifecycleScope.launch {
            val product = withContext(Dispatchers.IO) {
                enrichedProductFetcher.getProductsForUpcs(taltelinBanner.bannerKey, listOf(code)).firstOrNull()
            }
            product?.let { resultsPane?.loadScannedItem(it) }
        }
    }

    companion object {
        /** The results pane: [BarcodeResultsFragment], named as a layout or a graph names it. */
        private const val RESULTS_PANE = "com.taltelin.mobile.scan.BarcodeResultsFragment"

        /** The result extra: the value of the last barcode read. */
        const val EXTRA_BARCODE = "EXTRA_BARCODE"

        private const val EXTRA_FROM_MODIFY_ORDER = "EXTRA_FROM_MODIFY_ORDER"
        private const val EXTRA_FROM_WEEKLY_COLLECTION = "EXTRA_FROM_WEEKLY_COLLECTION"
        private const val EXTRA_FULFILLMENT_TYPE = "EXTRA_FULFILLMENT_TYPE"
        private const val EXTRA_DIV_NUMBER = "EXTRA_DIV_NUMBER"
        private const val EXTRA_STORE_NUMBER = "EXTRA_STORE_NUMBER"
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"

        /** The symbologies printed on products. */
        private val PRODUCT_SYMBOLOGIES = listOf(
            Barcode.Symbology.Ean13_UpcA,
            Barcode.Symbology.UpcE
        )

        /**
         * Builds the intent that opens the product scanner for [modalityType] (null: the active
         * modality).
         */
        @JvmStatic
        @JvmOverloads
        fun buildReadBarcodeIntent(context: Context, modalityType: ModalityType? = null): Intent =
            Intent(context, SplitWindowCaptureActivity::class.java)
                .putExtra(EXTRA_MODALITY_TYPE, modalityType)

        /**
         * Builds the intent that opens the product scanner to add products to an order being
         * modified, in that order's store and division.
         */
        @JvmStatic
        fun buildReadBarcodeIntentForModifyOrder(
            context: Context,
            fulfillmentType: FulfillmentType?,
            fromWeeklyCollection: Boolean?,
            divNumber: String?,
            storeNumber: String?,
            modalityType: ModalityType?
        ): Intent = buildReadBarcodeIntent(context, modalityType)
            .putExtra(EXTRA_FROM_MODIFY_ORDER, true)
            .putExtra(EXTRA_FROM_WEEKLY_COLLECTION, fromWeeklyCollection ?: false)
            .putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType)
            .putExtra(EXTRA_DIV_NUMBER, divNumber)
            .putExtra(EXTRA_STORE_NUMBER, storeNumber)
    }
}
