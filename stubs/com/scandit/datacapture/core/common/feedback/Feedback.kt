// Stand-in for the Scandit Data Capture SDK (com.scandit.datacapture:core), which no registry here
// serves: the vibration and sound given on a scan. Device output: this plain stand-in only holds
// them (null for none).
package com.scandit.datacapture.core.common.feedback

import android.net.Uri

class Feedback(val vibrationPattern: LongArray?, val sound: Uri?)
