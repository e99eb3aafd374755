/*
 * Base class whose subclasses receive ServiceEvents through public methods annotated with
 * HandleService. The constructor scans those methods once by reflection and indexes them by their
 * single parameter type; register and unregister hand the instance to ServiceEventCache, which
 * later calls handleEvent. Each matching method runs either on the caller's thread or queued to
 * the main looper, as its annotation says.
 */
package com.taltelin.mobile.service;

import android.os.Handler;
import android.os.Looper;

import com.taltelin.mobile.util.log.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceEventHandler {
    private final Map<Class<?>, List<Method>>  mServiceMethodMap = new HashMap<Class<?>, List<Method>>();
    private final ArrayList<Class<? extends ServiceEvent>>          mPersistList      = new ArrayList<Class<? extends ServiceEvent>>();
    private final Class<? extends ServiceEventHandler>              mClass            = (Class<? extends ServiceEventHandler>) getClass();
    private final Object                                            mObject           = this;
    private final static String                                     LOG_TAG = ServiceEventHandler.class.getSimpleName();

    public ServiceEventHandler() {
        // getMethods returns public methods only, inherited ones included, so annotated methods
        // that are not public are never found.
        Method[] methods = mClass.getMethods();
        for (Method method : methods) {

            if (method.isAnnotationPresent(HandleService.class)) {
                // Example: a method taking a ServiceEvent and an int makes construction fail with
                // UnsupportedOperationException.
                if (method.getParameterTypes().length != 1) {
                    throw new UnsupportedOperationException("Must have one parameter on your Service Handler.");
                }

                Class<?> parameterClass = method.getParameterTypes()[0];

                if (!mServiceMethodMap.containsKey(parameterClass)) {
                    mServiceMethodMap.put(parameterClass, new ArrayList<Method>());
                }

                mServiceMethodMap.get(parameterClass).add(method);

                // Persisted event types are replayed by ServiceEventCache
                // when this handler registers.
                if (method.getAnnotation(HandleService.class).PersistEvent()) {
                    mPersistList.add((Class<? extends ServiceEvent>)parameterClass);
                }
            }
        }
    }

    public void register() {
        ServiceEventCache.getInstance().register(this);
    }

    public void unregister() {
        ServiceEventCache.getInstance().unregister(this);
    }
    
    public boolean isRegistered() {
        return ServiceEventCache.getInstance().isRegistered(this);
    }

    public void handleEvent(ServiceEvent eventInfo) {

        List<Method> methodList;

        // Lookup uses the event's exact runtime class, so a method declared for a superclass of
        // the event is not called.
        if (mServiceMethodMap.containsKey(eventInfo.getClass())) {
            methodList = mServiceMethodMap.get(eventInfo.getClass());
        } else {
            return;
        }

        executeServiceHandlers(eventInfo, methodList);
    }

    private void executeServiceHandlers(final ServiceEvent eventInfo, final List<Method> methods) {
        if (null == methods) {
            return;
        }
        for (final Method method : methods) {
            if(method.getAnnotation(HandleService.class).RunOnUiThread()){
                executeMethodOnUiThread(eventInfo, method);
            }else{
                // Runs on the thread that called handleEvent; for deliveries from
                // ServiceEventCache that happens while SYNC_LOCK is held.
                executeMethod(eventInfo, method);
            }
        }
    }
    
    private void executeMethod(ServiceEvent eventInfo, Method method){
        try {
            // Exceptions thrown by the handler method arrive wrapped in InvocationTargetException
            // and are only logged, so one failing method does not stop the others or reach the
            // poster.
            method.invoke(mObject, eventInfo);
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, e.toString());
        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, e.toString());
        } catch (InvocationTargetException e) {
            Log.e(LOG_TAG, e.toString());
        }
    }
    
    private void executeMethodOnUiThread(final ServiceEvent eventInfo, final Method method){
        // The runnable is queued on the main thread's looper rather than run here, so the caller
        // does not wait for the method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                executeMethod(eventInfo, method);
            }
        });
    }

    List<Class<? extends ServiceEvent>> getPersistedEvents() {
        // Returns the live list, not a copy; a type appears once for each persisted method taking
        // it.
        return mPersistList;
    }
}
