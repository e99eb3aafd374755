package com.taltelin.mobile.yellowtag.service;

import androidx.annotation.IntDef;

import com.taltelin.mobile.service.ServiceEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base class for all YellowTagService events.
 */
public class YellowTagServiceEvent extends ServiceEvent {

    
    /**
     * The incoming request status.
     */
    public final static int REQUEST = 1;
    
    /**
     * The service working status.
     */
    public final static int WORKING = 2;

    /**
     * The finishing work status.
     */
    public final static int FINISH = 3;
    
    /**
     * The status of request.
     */
    private int mStatus;
    
    /**
     * Default constructor.
     * @param status the status associated with the event.
     */
    protected YellowTagServiceEvent(final int status) {
        // Every status is reported as a success response; the status value tells request, working
        // and finish apart.
        super(ServiceResponseType.Success);
        this.mStatus = status;
    }
    
    /**
     * @return the status
     */
    
    public int getStatus() {
        return mStatus;
    }
    
    /**
     * Status identifiers for the Yellow Tag service event.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({REQUEST, WORKING, FINISH})
    public @interface YellowTagServiceEventStatus {
        
    }
}
