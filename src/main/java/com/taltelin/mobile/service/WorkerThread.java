package com.taltelin.mobile.service;

/**
 * The base class for service threads that exist within an AbstractAppService.
 * 
 *
 */
public abstract class WorkerThread extends Thread {

	protected final AbstractAppService service;
	
	public WorkerThread(AbstractAppService service) {
		this.service = service;

	}
	
	@Override
	public void run() {
		// The finally block reports completion even when doWork throws, so the service can release
		// the thread.
		try {
			doWork();
		} finally {
			service.threadComplete(this);
		}
	}
	
	/**
	 * Abstract method in which to implement whatever is needed to execute the handler's service
	 */
	protected abstract void doWork();
}
