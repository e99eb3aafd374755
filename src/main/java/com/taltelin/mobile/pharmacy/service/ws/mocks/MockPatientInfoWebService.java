/*
 * Builds a fixed set of six user relationships and wraps them in an ActiveRelationships result,
 * rebuilt from new objects on every call. Its two patient-number constants are the keys
 * MockRefillsWebServices compares against to pick canned refill lists.
 */
package com.taltelin.mobile.pharmacy.service.ws.mocks;

import com.taltelin.mobile.pharmacy.domain.patient.ActiveRelationships;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;

import java.util.ArrayList;
import java.util.List;

public class MockPatientInfoWebService {

    public static final String firstChildName = "Sarah Johns";
    public static final String secondChildName = "Alice Johns";
    /**
     * MockRefillsWebServices.getRefillsForAPatient compares against these two values; the other
     * relationships use "1234", which matches neither, so they get an empty refill list there.
     */
    public static final String BOB_PATIENT_NUMBER = "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B1";
    public static final String SARAH_PATIENT_NUMBER = "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2";
    /**
     * Used as the relationship type of one entry, a value outside the SELF, CHILD, PET and
     * OTHER_ADULT types the other entries carry.
     */
    public static final String unexpectedRelationshipType = "some other type";

	public static ActiveRelationships getActiveRelationships() {
	    UserRelationship self = new UserRelationship(
	            "userid1", BOB_PATIENT_NUMBER, "Bob Johns", "SELF", "A", "APPROVED", "ACTIVE");
	    UserRelationship child = new UserRelationship(
	            "userid2", SARAH_PATIENT_NUMBER, firstChildName, "CHILD", "A", "APPROVED", "ACTIVE");
	    UserRelationship child2 = new UserRelationship(
	            "userid3", "1234", secondChildName, "CHILD", "A", "APPROVED", "ACTIVE");
	    UserRelationship pet =
            new UserRelationship("userid4", "1234", "Alan Pet", "PET", "A", "APPROVED", "ACTIVE");
	    UserRelationship invalidRelationship =
            new UserRelationship("userid5", "1234", "John Jones", unexpectedRelationshipType, "A", "APPROVED", "ACTIVE");
	    UserRelationship otherAdult =
            new UserRelationship("userid6", "1234", "Tim Other-Adult", "OTHER_ADULT", "A", "APPROVED", "ACTIVE");

        // Entries go in one fixed order: SELF, two CHILD entries, PET, the unexpected type, then
        // OTHER_ADULT; all six carry the same last three status strings.
        List<UserRelationship> relationships = new ArrayList<>();
        relationships.add(self);
        relationships.add(child);
        relationships.add(child2);
        relationships.add(pet);
        relationships.add(invalidRelationship);
        relationships.add(otherAdult);

		// The list is wrapped together with three booleans and a string that are the same on every
		// call.
		return new ActiveRelationships(relationships, false, false, true, "Approved_links");
	}
}
