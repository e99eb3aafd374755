/*
 * Plays the video whose URL comes in the launching intent, full screen with playback controls, and
 * closes itself when playback ends; the companion builds that intent.
 */
package com.taltelin.mobile.fragments.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one video full screen, with the platform's media controls; opened from a weekly ad's
 * video spot.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing name extra sets the title to null.
        title = intent.getStringExtra(EXTRA_VIDEO_NAME)
        val videoView = VideoView(this)
        setContentView(videoView)
        // The controls are anchored to the video view so that they overlay it.
        videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
        // With no URL extra, no video is set and nothing plays.
        intent.getStringExtra(EXTRA_VIDEO_URL)?.let { videoView.setVideoURI(Uri.parse(it)) }
        videoView.setOnCompletionListener { finish() }
        videoView.start()
    }

    /**
     * The extra keys are private, so intents for this screen have to come from
     * createVideoPlayerIntent; name and url may be null.
     */
    companion object {
        private const val EXTRA_VIDEO_NAME = "EXTRA_VIDEO_NAME"
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"
        private const val EXTRA_VIDEO_SOURCE = "EXTRA_VIDEO_SOURCE"

        /**
         * @param source the feature the video was opened from, e.g. "WEEKLY_AD"
         */
        fun createVideoPlayerIntent(context: Context?, name: String?, url: String?, source: String): Intent =
            Intent(context, VideoPlayerActivity::class.java)
                .putExtra(EXTRA_VIDEO_NAME, name)
                .putExtra(EXTRA_VIDEO_URL, url)
                .putExtra(EXTRA_VIDEO_SOURCE, source)
    }
}
