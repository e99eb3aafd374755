// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves: the outcome of MarketingCloudSdk.init.
package com.salesforce.marketingcloud;

public final class InitializationStatus {
    public enum Status { SUCCESS, FAILED }

    private final Status status;
    private final String reason;

    InitializationStatus(Status status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public Status status() {
        return status;
    }

    public boolean isUsable() {
        return status == Status.SUCCESS;
    }

    @Override
    public String toString() {
        return reason == null ? status.name() : status + ": " + reason;
    }
}
