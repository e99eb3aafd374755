/*
 * Models an attachment download as loading, as a failure that carries no details, or as a success
 * carrying the file name, MIME type, raw bytes and source URL.
 */
package com.taltelin.mobile.vendorinbox.model

sealed class AttachmentDownloadState {
    object Loading : AttachmentDownloadState()
    data class Success(
        val fileName: String,
        val mimeType: String,
        val data: ByteArray,
        val url: String
    ) : AttachmentDownloadState()
    object Failure : AttachmentDownloadState()
}
