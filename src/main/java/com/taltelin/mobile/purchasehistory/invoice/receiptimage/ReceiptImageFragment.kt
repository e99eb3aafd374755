/*
 * Shows a parcelled ReceiptImage as a full-screen dialog list and lets the user export that list
 * to a PDF and open it in another app. create stores the ReceiptImage in the arguments.
 * onViewCreated reads it back, builds the toolbar and fills the list adapter, or logs an error and
 * dismisses when it is absent. The share menu item renders the list to a PDF in the app's files
 * directory, and openPDF then wraps that file in a FileProvider URI and starts a view intent. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.purchasehistory.invoice.receiptimage

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.taltelin.mobile.purchasehistory.invoice.R
import com.taltelin.mobile.purchasehistory.invoice.analytics.InvoiceAnalytics
import com.taltelin.mobile.purchasehistory.invoice.databinding.ReceiptImageFragmentBinding
import com.taltelin.mobile.purchasehistory.model.ReceiptImage
import com.taltelin.mobile.purchasehistory.model.ReceiptImageFormattedLine
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e

import java.io.File

import javax.inject.Inject

class ReceiptImageFragment : BaseDialogFragment() {

    @Inject
    internal lateinit var analytics: InvoiceAnalytics

    @Inject
    internal lateinit var telemeter: Telemeter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding set here is cleared in onDestroyView, and the binding getter throws outside
        // that window.
        _binding = ReceiptImageFragmentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, so the dialog is built with the
        // full-screen theme.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog has been created, so it is sized here with
        // MATCH_PARENT in both directions to fill the screen.
        dialog?.window?.let {
            it.setLayout(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            it.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.receiptImagePageLoaded()
        // A missing or null argument skips the UI setup entirely, and the run branch logs the
        // error and closes the dialog.
        arguments?.getParcelable<ReceiptImage>(RECEIPT_IMAGE_KEY)?.also { receiptImage ->
            setupToolbar(receiptImage.date)
            displayReceiptImage(receiptImage)
        } ?: run {
            telemeter.e(
                TAG, NEEDED_RECEIPT_IMAGE_OBJECT_ERROR_MESSAGE
            )
            dismiss()
        }
    }

    private fun setupToolbar(receiptDate: String?) {
        setHasOptionsMenu(true)
        val toolbar = binding.receiptImageToolbar
        toolbar.title = getString(
            R.string.receipt_image_title,
            receiptDate
        )
        val drawable = ContextCompat.getDrawable(
            toolbar.context,
            R.drawable.nav_bar_back_icon
        )
        // If the drawable cannot be loaded, the toolbar's navigation icon is left unchanged.
        drawable?.let {
            it.setTint(
                toolbar
                    .context
                    .getColor(R.color.kds_surface_color_white)
            )
            toolbar.navigationIcon = it
        }
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.inflateMenu(R.menu.my_purchases_receipt_share_menu)
        // The listener does not check the item id, so a click on any menu item starts the share;
        // returning true marks the click as handled.
        toolbar.setOnMenuItemClickListener {
            onReceiptImageShare()
            true
        }
    }

    private fun displayReceiptImage(receipt: ReceiptImage) {
        // Keeps only lines whose feeds value is above zero. For example, a line with feeds 0 is
        // dropped and a line with feeds 2 is kept.
        val rows = mutableListOf<ReceiptImageFormattedLine>().also {
            receipt.lines.forEach { row ->
                if (row.feeds > 0) {
                    it.add(row)
                }
            }
        }
        // Header and Trailer lines are matched case-insensitively and trimmed. The trim writes
        // into the same ReceiptImageFormattedLine objects held by receipt.lines, not into copies.
        rows.forEach { row ->
            if (row.lineCategory.equals("Header", ignoreCase = true) ||
                row.lineCategory.equals("Trailer", ignoreCase = true)
            ) {
                row.textLine.text = row.textLine.text.trim()
            }
        }
        binding.receiptImageContent.adapter = ReceiptImageAdapter(rows)
    }

    private fun onReceiptImageShare() {
        // The file name is the same on every share, so each export overwrites the previous PDF.
        val pdfFilePath = File(
            requireContext().filesDir,
            getString(R.string.receipt_share_file_name)
        )
        // openPDF is passed as the completion lambda, and lifecycleScope cancels the work when the
        // fragment is destroyed.
        binding
            .receiptImageContent
            .convertToPDF(
                filePath = pdfFilePath,
                padding = PDF_PADDING,
                scope = lifecycleScope
            ) { openPDF(pdfFilePath) }
    }

    private fun openPDF(filePath: File) {
        // Returns without any message if no PDF was written.
        if (!filePath.exists()) return
        // The authority must match a provider declared as packageName plus ".provider"; otherwise
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            filePath
        )
        // The builder sets the stream and type, and the action is then switched to ACTION_VIEW
        // with data and type so that a PDF viewer handles it. The read grant lets that app open
        // the URI.
        val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
            .setStream(uri)
            .setType(PDF_MIME_TYPE)
            .intent
            .setAction(Intent.ACTION_VIEW)
            .setDataAndType(uri, PDF_MIME_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            // The analytics event is recorded before startActivity, so it still counts when no app
            // resolves and the toast is shown instead.
            analytics.receiptImageShared()
            startActivity(shareIntent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                getString(R.string.receipt_share_no_app_available),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private var _binding: ReceiptImageFragmentBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: ReceiptImageFragmentBinding get() = _binding!!

    companion object {
        private const val RECEIPT_IMAGE_KEY = "receipt-image"
        const val FRAGMENT_TAG = "RECEIPT IMAGE FRAGMENT"
        private const val PDF_PADDING = 128.0f
        private const val PDF_MIME_TYPE = "application/pdf"
        private const val NEEDED_RECEIPT_IMAGE_OBJECT_ERROR_MESSAGE =
            "No Receipt Image object provided. A ReceiptImageFragment requires a ReceiptImage to display"
        fun create(receiptImage: ReceiptImage) =
            ReceiptImageFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(RECEIPT_IMAGE_KEY, receiptImage)
                }
                arguments = bundle
            }

        /**
         * The fragment this creates has no arguments, so onViewCreated logs the error and
         * dismisses it.
         */
        fun newInstance() = ReceiptImageFragment()
        private val TAG = ReceiptImageFragment::class.java.name
    }
}
