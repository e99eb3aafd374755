/*
 * Keeps one process-wide instance that subscribes on the bus, delivers each posted ServiceEvent to
 * every registered ServiceEventHandler and stores the latest event of each concrete class. On
 * registration a handler receives the stored events of the types it marks as persisted. Per
 * handler class it records which event classes that class has received, so a replay happens once
 * per class until a newer event of that type is posted. SYNC_LOCK guards the three collections.
 */
package com.taltelin.mobile.service;

import com.taltelin.mobile.TaltelinBus;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceEventCache {
    private static final ServiceEventCache         instance                    = new ServiceEventCache();
    private static final String                    SYNC_LOCK                   = "ServiceEventCache.SYNC_LOCK";
    private final Map<Class<? extends ServiceEvent>, ServiceEvent>               serviceEventCache           = new HashMap<Class<? extends ServiceEvent>, ServiceEvent>();
    /**
     * Keyed by handler class, not instance, so two instances of one class share a list, and a list
     * outlives unregister: an instance that re-registers gets no replay of an event its class
     * already received.
     */
    private final Map<Class<? extends ServiceEventHandler>, List<Class<? extends ServiceEvent>>> serviceHandlerRetrievedMap  = new HashMap<Class<? extends ServiceEventHandler>, List<Class<? extends ServiceEvent>>>();
    private final ArrayList<ServiceEventHandler>   handlerRegistrationList     = new ArrayList<ServiceEventHandler>();
    private Bus currentBus;

    private ServiceEventCache(){
        currentBus = TaltelinBus.getInstance();
        currentBus.register(this);
    }

    public void setBus(Bus newBus) {
        currentBus.unregister(this);
        currentBus = newBus;
        newBus.register(this);
    }
    
    
    public static ServiceEventCache getInstance() {
        return instance;
    }

    public void register(ServiceEventHandler handler) {

        synchronized (SYNC_LOCK) {
            // contains uses equals, so registering the same handler twice throws before anything
            // changes.
            if (handlerRegistrationList.contains(handler)) {
                throw new IllegalArgumentException("ServiceEventHandler was already registered.");
            }
            handlerRegistrationList.add(handler);

            if (!serviceHandlerRetrievedMap.containsKey(handler.getClass())) {
                serviceHandlerRetrievedMap.put(handler.getClass(), new ArrayList<Class<? extends ServiceEvent>>());
            }

        // The replay loop below runs under the same lock as posting, so a post arriving on
        // another thread meanwhile waits for it.
        List<Class<? extends ServiceEvent>> handlerRetrievedList = serviceHandlerRetrievedMap.get(handler.getClass());

        List<Class<? extends ServiceEvent>> persistList = handler.getPersistedEvents();

        for (Class<? extends ServiceEvent> event : persistList) {
            if (serviceEventCache.containsKey(event)) {
                ServiceEvent e = serviceEventCache.get(event);

                // Example: class A marks E persisted, E is cached and A's list lacks E, so E is
                // replayed with the persisted flag set and added to the list; a second A instance
                // registering later gets nothing until E is posted again.
                if (!handlerRetrievedList.contains(event)) {
                    e.setPersisted(true);
                    handler.handleEvent(e);
                    handlerRetrievedList.add(event);
                }
            }
        }
        }
    }

    public void unregister(ServiceEventHandler handler) {
        synchronized (SYNC_LOCK) {
            // remove returns false for an unknown handler, which becomes the exception; the
            // class's retrieved list is kept.
            if (!handlerRegistrationList.remove(handler)) {
                throw new IllegalArgumentException("ServiceEventHandler was not registered.");
            }
        }
    }
    
    public boolean isRegistered(ServiceEventHandler handler) {
        synchronized(SYNC_LOCK) {
            return handlerRegistrationList.contains(handler);
        }
    }

    @Subscribe
    public void handleEvent(ServiceEvent event) {

        Class<? extends ServiceEvent> eventClass = event.getClass();

        synchronized (SYNC_LOCK) {

            Iterator<List<Class<? extends ServiceEvent>>> iterator = serviceHandlerRetrievedMap.values().iterator();

            while (iterator.hasNext()) {
                // Removing this event class from every list first makes the new event eligible for
                // replay to handler classes not registered right now.
                iterator.next().remove(eventClass);
            }

            // Iterates a copy, so a handler that registers or unregisters from inside its callback
            // on this thread, which the reentrant lock allows, does not break the loop.
            for (final ServiceEventHandler handler : new ArrayList<ServiceEventHandler>(handlerRegistrationList)) {
                Class<? extends ServiceEventHandler> handlerClass = handler.getClass();
                if (!serviceHandlerRetrievedMap.containsKey(handlerClass)) {
                    serviceHandlerRetrievedMap.put(handlerClass, new ArrayList<Class<? extends ServiceEvent>>());
                }

                List<Class<? extends ServiceEvent>> handlerRetrievedList = serviceHandlerRetrievedMap.get(handlerClass);
                event.setPersisted(false);
                handler.handleEvent(event);
                handlerRetrievedList.add(eventClass);
            }
         
        // Cached after delivery under the lock; a handler registering during delivery may
        // still see the previous event.
        serviceEventCache.put(event.getClass(), event);
        }
    }
}
