/*
 * Carries one service outcome through the event bus: a Success or Error type, an optional
 * Parcelable payload and an optional error, plus a persisted flag that ServiceEventCache sets to
 * tell live deliveries from replays of a cached event.
 */
package com.taltelin.mobile.service;

import android.os.Parcelable;

import com.taltelin.mobile.TaltelinBus;

public class ServiceEvent {
    private Parcelable              mData              = null;
    private ServiceError            mError             = null;
    private ServiceResponseType     mType              ;
    /**
     * True while a handler receives this object as a cached replay on registration, false during
     * live delivery; the same instance is reused for both.
     */
    private boolean                 mPersisted         = false;

    public void setType(ServiceResponseType type){
        mType = type;
    }

    public ServiceResponseType getType() {
        return mType;
    }

    public void setData(Parcelable data) {
        mData = data;
    }

    public Parcelable getData() {
        return mData;
    }

    /**
     * Builds a new ServiceError on each call, so a later call replaces the earlier one; the type
     * is left unchanged.
     */
    public void setError(int errorCode, String errorMessage) {
        mError = new ServiceError(errorCode, errorMessage);
    }

    public ServiceError getError() {
        return mError;
    }

    void setPersisted(boolean persisted){
        mPersisted = persisted;
    }

    boolean isPersisted(){
        return mPersisted;
    }

    public ServiceEvent(ServiceResponseType type) {
        mType = type;
    }

    /**
     * Posts to the TaltelinBus singleton; ServiceEventCache subscribes there and both delivers and
     * caches the event.
     */
    public void post() {
        TaltelinBus.getInstance().post(this);
    }

    public enum ServiceResponseType {
        Success, Error
    }

    public static class ServiceError {
        private int    mStatus;
        private String mErrorMessage;

        public ServiceError(int errorCode, String errorMessage) {
            mStatus = errorCode;
            mErrorMessage = errorMessage;
        }

        public int getStatus() {
            return mStatus;
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }
    }
}
