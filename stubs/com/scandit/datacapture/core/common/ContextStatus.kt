// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:core), which no registry here
// serves: the state of a DataCaptureContext (codes above 1 are errors).
package com.scandit.datacapture.core.common

data class ContextStatus(val code: Int, val message: String)
