/*
 * Shows a vendor message thread, lets the buyer send text, and saves downloaded attachments before
 * opening them in another app. The view model is shared at activity scope and drives the screen.
 * Its message stream feeds the adapter, and its fetch state switches between the spinner, the
 * failure view and the list with its input. Its download state either shows an error dialog or
 * saves and opens the file. Each saved file is remembered and handed back to the view model in
 * onDestroy.
 */
package com.taltelin.mobile.vendorinbox.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.vendorinbox.model.AttachmentDownloadState
import com.taltelin.mobile.vendorinbox.model.FetchMessagesNetworkState
import com.taltelin.mobile.vendorinbox.view.R
import com.taltelin.mobile.vendorinbox.view.databinding.FragmentVendorInboxBinding
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxAnalytics
import com.taltelin.mobile.vendorinbox.viewmodel.VendorInboxViewModel
import java.io.File
import javax.inject.Inject

class VendorInboxFragment : ViewBindingFragment<FragmentVendorInboxBinding>(FragmentVendorInboxBinding::inflate) {

    private lateinit var adapter: VendorInboxAdapter

    @Inject
    lateinit var analytics: VendorInboxAnalytics

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance;
     * vmFactory must already be injected when this is first read in onViewCreated.
     */
    private val viewModel by activityViewModels<VendorInboxViewModel> { vmFactory }
    /**
     * Collects every file written by handleDownload for the fragment's lifetime, including
     * repeated writes of the same name.
     */
    private val downloads = mutableListOf<File>()
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scrollToBottom() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = VendorInboxAdapter(viewModel)
        binding.rvVendorInbox.apply {
            setHasFixedSize(false)
            adapter = this@VendorInboxFragment.adapter
        }
        binding.apply {
            kibVendorInboxSend.setOnClickListener {
                sendMessage()
            }

            ktaiVendorInboxComment.setOnClickListener {
                scrollToBottom()
            }

            // The retry link asks for the messages again, passing localized strings for the system
            // message, the system name and the failure text.
            vendorInboxFailureMessage.setOnMessageLink1ClickListener {
                viewModel.getMessages(
                    getString(R.string.vendor_inbox_system_message),
                    getString(R.string.vendor_inbox_system_name),
                    getString(R.string.failed_to_load_vendor_inbox)
                )
            }
        }

        viewModel.messageStream.observe(viewLifecycleOwner) {
            // Scrolling runs in the commit callback, after the diff is applied, so the last index
            // already counts new messages.
            adapter.submitList(it) {
                scrollToBottom()
            }
        }

        viewModel.getMessagesState.observe(viewLifecycleOwner) {
            binding.apply {
                // Only Success shows the list and input; Loading and Failure hide them.
                vendorInboxLoadingSpinner.isVisible = it is FetchMessagesNetworkState.Loading
                vendorInboxFailureMessage.isVisible =
                    it is FetchMessagesNetworkState.Failure
                rvVendorInbox.isVisible = it is FetchMessagesNetworkState.Success
                clVendorInboxText.isVisible = it is FetchMessagesNetworkState.Success
            }
        }

        viewModel.downloadState.observe(viewLifecycleOwner) {
            when (it) {
                AttachmentDownloadState.Failure -> {
                    // display error dialog
                    openAlertDialog(
                        R.string.download_error,
                        R.string.download_error_body
                    )
                }
                is AttachmentDownloadState.Success -> {
                    handleDownload(it)
                }
                else -> { /* do nothing */ }
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The file name is resolved against the app's external downloads folder. If it escapes that
     * folder, nothing is written and the error dialog is shown. Otherwise the bytes overwrite any
     * file of the same name and are shown through a FileProvider content URI.
     */
    private fun handleDownload(data: AttachmentDownloadState.Success) {
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(folder, data.fileName)
        if (!isInsideFolder(folder, file)) {
            openAlertDialog(
                R.string.download_error,
                R.string.download_error_body
            )
            return
        }
        file.writeBytes(data.data)
        downloads.add(file)

        // The URI parsed from data.url is replaced by setDataAndType below, so only the content
        // URI and mime type reach the viewer.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
        try {
            // With no attached context nothing is launched, but the file stays written and
            // recorded.
            context?.let {
                intent.setDataAndType(
                    FileProvider.getUriForFile(it, it.applicationContext.packageName + ".provider", file),
                    data.mimeType
                )
                // Assigning flags drops any others and grants the receiving app read access to the
                // content URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
            }
        } catch (ex: Exception) {
            openAlertDialog(
                R.string.download_error,
                R.string.download_error_body
            )
        }
    }

    /**
     * Both paths are canonicalized before the parents of the file are walked upward. For example,
     * folder /d with name "../x" gives /x, whose only parent is /, so the result is false.
     */
    private fun isInsideFolder(folder: File?, file: File): Boolean {
        val base = (folder ?: File("")).canonicalFile
        var parent = file.canonicalFile.parentFile
        while (parent != null) {
            if (parent == base) return true
            parent = parent.parentFile
        }
        return false
    }

    override fun onResume() {
        // Focus and scrolling run on each resume.
        binding.ktaiVendorInboxComment.requestFocus()
        scrollToBottom()
        analytics.pageLoad()

        // The single listener is removed before being added again, so it is never doubled; keyboard
        // resizes then keep the latest message in view.
        binding.ktaiVendorInboxComment.removeOnLayoutChangeListener(layoutListener)
        binding.ktaiVendorInboxComment.addOnLayoutChangeListener(layoutListener)
        super.onResume()
    }

    override fun onDestroy() {
        viewModel.clearDownloads(downloads)
        super.onDestroy()
    }

    private fun sendMessage() {
        // Input that is empty or only whitespace is ignored and left in the field.
        binding.ktaiVendorInboxComment.text.takeUnless { it.isBlank() }?.also {
            viewModel.addMessageFromBuyer(it)
            binding.ktaiVendorInboxComment.text = ""
        }
    }

    private fun scrollToBottom() {
        binding.rvVendorInbox.smoothScrollToPosition(adapter.lastIndex())
    }
}
