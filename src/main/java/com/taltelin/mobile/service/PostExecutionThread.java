package com.taltelin.mobile.service;

/**
 * Thread (ala Runnable and Thread) that will be used to perform some task on a separate thread.
 * 
 * 
 */
public interface PostExecutionThread {

    /**
     * Posts a Runnable to be executed by this thread.
     * 
     * @param command
     *            The work to be executed on this thread.
     */
    void post(Runnable command);
    
}
