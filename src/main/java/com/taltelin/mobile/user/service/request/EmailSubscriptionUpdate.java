package com.taltelin.mobile.user.service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.user.domain.UserEmailPreference;

import java.util.List;

/**
 * Object passed in the body of an email subscription status update request.
 */
public class EmailSubscriptionUpdate {

	/**
	 * The banner to update the subscription status for.
	 */
    @Expose @SerializedName("banner")
	private String banner = null;
	
	/**
	 * The division number to update the subscription status for.
	 */
    @Expose @SerializedName("divisionNumber")
	private String divisionNumber = null;
	
	/**
	 * The email address we intended to subscribe to this record of subscriptions.
	 */
    @Expose @SerializedName("email")
	private String emailAddress = null;
    
    /**
     * The email preferences to be updated for the user.
     */
    @Expose
    @SerializedName("emailPreferences")
    private List<UserEmailPreference> emailPreferences;
	
	/**
	 * Builds the email subscription update with the provided parameters.
	 * @param banner The banner for the email subscription update
	 * @param divisionNumber The division number for the email subscription update
	 * @param emailAddress The email address for the email subscription update
	 * @param emailPreferences The email preferences for the email subscription update
	 */
	public EmailSubscriptionUpdate(String banner, String divisionNumber, String emailAddress, List<UserEmailPreference> emailPreferences) {
		// The banner is sent upper-cased, so "ralphs" goes out as "RALPHS". A null banner throws
		// NullPointerException here, while the other three arguments may be null.
		this.banner = banner.toUpperCase();
		this.divisionNumber = divisionNumber;
		this.emailAddress = emailAddress;
		// The list reference is stored as given and is not copied. Changing the list before
		// serialization therefore changes the request body.
		this.emailPreferences = emailPreferences;
	}
}
