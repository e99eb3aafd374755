package com.taltelin.mobile.biometric

import android.os.Build
import androidx.annotation.RequiresApi

/**
 * callbacks for hosting classes to adhere to
 */
@RequiresApi(Build.VERSION_CODES.M)
interface BiometricResponseInterface {
    /**
     * authentication successful
     */
    fun authenticationSuccess()

    /**
     * error during authentication
     */
    fun authenticationError(message:String)

    /**
     * user cancelled authentication
     */
    fun authenticationCancelled()
}
