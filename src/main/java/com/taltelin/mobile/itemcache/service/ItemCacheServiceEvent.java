package com.taltelin.mobile.itemcache.service;

import com.taltelin.mobile.service.ServiceEvent;

/**
 * Posted when the item cache refresh finishes, with whether it succeeded.
 */
public class ItemCacheServiceEvent extends ServiceEvent {

    public ItemCacheServiceEvent(final ServiceResponseType responseType) {
        super(responseType);
    }
}
