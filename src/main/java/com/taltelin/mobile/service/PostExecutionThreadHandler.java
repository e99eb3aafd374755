package com.taltelin.mobile.service;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * An implementation of {@code PostExecutionThread} that posts the {@link Runnable} to a {@link Handler} using the
 * Main Thread {@link Looper}.
 *
 */
public class PostExecutionThreadHandler implements PostExecutionThread {

    /**
     * Bound to the main looper, so posted work always runs on the UI thread, whatever thread calls
     * post.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Constructor.
     */
    @Inject
    public PostExecutionThreadHandler(){}

    /**
     * Posts a Runnable to be executed by this thread.
     *
     * @param command The work to be executed on this thread.
     */
    @Override
    public void post(Runnable command) {
        mainThreadHandler.post(command);
    }
}
