/*
 * Hosts a SurfaceView that fills this view and starts a camera source on its surface. start
 * records the request and the surface callback records availability. startIfReady runs from both
 * and starts the camera once both hold. It then clears the request, so a later surface creation
 * does not start the camera again unless start is called again. stop and release act on the
 * current source, and release also drops it.
 */
package com.taltelin.mobile.giftcard.ocr

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import java.io.IOException

/**
 * Shows a [CameraSource]'s preview: the camera starts once both [start] was called and the
 * preview surface exists, whichever comes last.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    Log.e(TAG, "Could not start camera source.", e)
                } catch (e: SecurityException) {
                    Log.e(TAG, "No permission to start camera source.", e)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class, SecurityException::class)
    fun start(cameraSource: CameraSource?) {
        // A null source stops the current one before dropping it, and no start is requested.
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @SuppressLint("MissingPermission")
    private fun startIfReady() {
        if (startRequested && surfaceAvailable) {
            cameraSource?.start(surfaceView.holder)
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Every child, here only the surface view, gets the full bounds: left 0, right 1080, top
        // 200 and bottom 2000 give the child 1080 by 1800.
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
    }

    private companion object {
        const val TAG = "CameraSourcePreview"
    }
}
