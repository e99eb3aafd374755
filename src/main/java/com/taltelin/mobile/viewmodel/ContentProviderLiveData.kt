/*
 * Turns changes at a content URI into LiveData emissions. While the LiveData has active observers,
 * a ContentObserver watches the URI and posts Unit on each change. It is unregistered when
 * observers go inactive.
 */
package com.taltelin.mobile.viewmodel

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

import androidx.lifecycle.LiveData

class ContentProviderLiveData(
        private val context: Context,
        private val uri: Uri,
        private val notifyForDescendants: Boolean
) : LiveData<Unit>() {

    private lateinit var contentObserver: ContentObserver

    override fun onActive() {
        // A new observer is made on each activation, and onInactive unregisters the one stored
        // here.
        contentObserver = object : ContentObserver(Handler()) {
            override fun onChange(selfChange: Boolean) {
                postValue(Unit)
            }
        }
        context.contentResolver.registerContentObserver(uri, notifyForDescendants, contentObserver)
    }

    override fun onInactive() {
        context.contentResolver.unregisterContentObserver(contentObserver)
    }
}
