/*
 * Supplies refill data without a server. getRefillsForAPatient matches the patient numbers that
 * MockPatientInfoWebService exposes and returns PrescriptionRefill lists built in code by two
 * private builders. Each builder makes one PharmacyDTO per call, passes it to all the entries it
 * creates, and takes a new PatientInfo from generatePatientInfo for each entry. The two Context
 * methods instead read named stub JSON through MobileServiceSelectorAdapter and parse it with
 * JsonHelper into the same response types RefillsWebServiceAdapter returns.
 */
package com.taltelin.mobile.pharmacy.service.ws.mocks;

import android.content.Context;

import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter;
import com.taltelin.mobile.pharmacy.domain.easyfill.HumanReadableMessage;
import com.taltelin.mobile.pharmacy.domain.patient.PatientInfo;
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfo;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse;
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.json.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class MockRefillsWebServices {

    /**
     * Returns canned refills for the mock patients; any other patient number gets an empty list.
     *
     * @param patientNumber
     */
    public static List<PrescriptionRefill> getRefillsForAPatient(String patientNumber) {
        // Any patient number other than the two mock constants falls through both checks and gets
        // this empty list.
        List<PrescriptionRefill> refills = new ArrayList<>();
        // patientNumber must not be null, because equals is called on it. Both builders are called
        // with true here, so their optional entries always appear from this entry point.
        if (patientNumber.equals(MockPatientInfoWebService.BOB_PATIENT_NUMBER)) {
            refills = buildDataForBob(true);
        }
        else if (patientNumber.equals(MockPatientInfoWebService.SARAH_PATIENT_NUMBER)) {
            refills = buidDataForSarah(true);
        }

        return refills;
    }

    /**
     * Three REFILLABLE entries are always added; addAll appends two more, so the call above yields
     * five.
     */
    private static ArrayList<PrescriptionRefill> buildDataForBob(boolean addAll) {
        // This one PharmacyDTO instance is passed to every entry built in this call.
        PharmacyDTO pharmacyDTO = new PharmacyDTO();
        ArrayList<PrescriptionRefill> prescriptionRefills = new ArrayList<>();
        // The eighth argument repeats BOB_PATIENT_NUMBER as a literal instead of referencing the
        // constant, so changing that constant leaves these entries unchanged.
        prescriptionRefills.add(new PrescriptionRefill("1234567",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "REFILLABLE",
                "Vicodin",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B1",
                generatePatientInfo("fullname"),
                "Y",
                "Y",
                false,
                new String[] { "2014", "7", "30" },
                Double.valueOf(1.99),
                Double.valueOf(1.99),
                pharmacyDTO,
                false,
                true, "", null, null, false));
        // This entry's tenth argument is "N" where the first has "Y".
        prescriptionRefills.add(new PrescriptionRefill("1234568",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "REFILLABLE",
                "Codeine ",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B1",
                generatePatientInfo("fullname"),
                "N",
                "Y",
                false,
                new String[] { "2014", "6", "30" },
                Double.valueOf(2.00),
                Double.valueOf(2.00),
                pharmacyDTO,
                false,
                true, "", null, null, false));
        // Its first argument repeats the previous entry's "1234568"; the same value also appears
        // on both optional entries, so that field does not single out one refill in this list.
        prescriptionRefills.add(new PrescriptionRefill("1234568",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "REFILLABLE",
                "Clobex ",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B1",
                generatePatientInfo("fullname"),
                "Y",
                "Y",
                false,
                new String[] { "2014", "5", "30" },
                Double.valueOf(3.567),
                Double.valueOf(3.567),
                pharmacyDTO,
                false,
                true, "", null, null, false));



        // With addAll, the list gains one REFILLABLE_WITH_CALL_TO_PRESCRIBER entry and one
        // NEVER_FILLED entry. For the five entries, the two equal amounts add up to 1.99 + 2.00 +
        // 3.567 + 1 + 1 = 9.557 each.
        if (addAll) {

            PrescriptionRefill pr1 = new PrescriptionRefill("1234568",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "REFILLABLE_WITH_CALL_TO_PRESCRIBER",
                    "Viagra ",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B1",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(1),
                    Double.valueOf(1),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);

            // The messages are attached before the entry is added, the "error" one first and the
            // "alert" one second; only this entry in the list carries messages.
            HumanReadableMessage msg1 = new HumanReadableMessage("Message Alert", "error");
            HumanReadableMessage msg2 = new HumanReadableMessage("Message Warning", "alert");
            ArrayList<HumanReadableMessage> humanReadableMessages = new ArrayList<>(2);
            humanReadableMessages.add(msg1);
            humanReadableMessages.add(msg2);
            pr1.setHumanReadableMessages(humanReadableMessages);
            prescriptionRefills.add(pr1);

            // Like the second base entry, this one has "N" in the tenth argument.
            PrescriptionRefill pr2 = new PrescriptionRefill("1234568",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "NEVER_FILLED",
                    "Nexium ",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B1",
                    generatePatientInfo("fullname"),
                    "N",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(1),
                    Double.valueOf(1),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr2);
        }

        return prescriptionRefills;
    }

    /**
     * Five entries are always added; addAll appends nine more, so the call from
     * getRefillsForAPatient returns fourteen. Together, Bob's statuses and the four statuses Sarah
     * alone has cover every status string this file uses.
     */
    private static ArrayList<PrescriptionRefill> buidDataForSarah(boolean addAll) {
        // Shared by all entries of this call, as in buildDataForBob.
        PharmacyDTO pharmacyDTO = new PharmacyDTO();
        ArrayList<PrescriptionRefill> prescriptionRefills = new ArrayList<>();
        PrescriptionRefill prescr1 = new PrescriptionRefill("1234567",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "REFILLABLE",
                "Pills1",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                generatePatientInfo("fullname"),
                "Y",
                "Y",
                false,
                new String[] { "2014", "7", "30" },
                Double.valueOf(1),
                Double.valueOf(1),
                pharmacyDTO,
                false,
                true, "", null, null, false);

        // Only the first entry gets this two-message list, error before alert, set before it is
        // added.
        HumanReadableMessage msg1 = new HumanReadableMessage("Message Alert", "error");
        HumanReadableMessage msg2 = new HumanReadableMessage("Message Warning", "alert");
        ArrayList<HumanReadableMessage> humanReadableMessages = new ArrayList<>(2);
        humanReadableMessages.add(msg1);
        humanReadableMessages.add(msg2);

        prescr1.setHumanReadableMessages(humanReadableMessages);

        prescriptionRefills.add(prescr1);

        prescriptionRefills.add(new PrescriptionRefill("1234568",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "REFILLABLE",
                "Pills2",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                generatePatientInfo("fullname"),
                "Y",
                "Y",
                false,
                new String[] { "2014", "6", "30" },
                Double.valueOf(4),
                Double.valueOf(4),
                pharmacyDTO,
                false,
                true, "", null, null, false));

        // This is the only entry here with OVERDUE, with "N" in the tenth argument and with true
        // in the seventeenth.
        prescriptionRefills.add(new PrescriptionRefill("1234569",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "OVERDUE",
                "Pills3",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                generatePatientInfo("fullname"),
                "N",
                "Y",
                false,
                new String[] { "2014", "6", "30" },
                Double.valueOf(4.45),
                Double.valueOf(4.45),
                pharmacyDTO,
                true,
                true, "", null, null, false));

        // The two NEVER_FILLED entries differ only in first argument, name and amount.
        prescriptionRefills.add(new PrescriptionRefill("1234570",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "NEVER_FILLED",
                "Pills4",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                generatePatientInfo("fullname"),
                "Y",
                "Y",
                false,
                new String[] { "2014", "6", "30" },
                Double.valueOf(5.66),
                Double.valueOf(5.66),
                pharmacyDTO,
                false,
                true, "", null, null, false));
        prescriptionRefills.add(new PrescriptionRefill("1234571",
                "3485y3495y439",
                "rxFillSequence",
                null,
                true,
                "NEVER_FILLED",
                "Pills5",
                "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                generatePatientInfo("fullname"),
                "Y",
                "Y",
                false,
                new String[] { "2014", "6", "30" },
                Double.valueOf(3),
                Double.valueOf(3),
                pharmacyDTO,
                false,
                true, "", null, null, false));

        // The nine optional entries come in pairs: two each of REFILLABLE_WITH_CALL_TO_PRESCRIBER,
        // IN_PROGRESS, REFILL_TOO_SOON and READY_FOR_PICKUP, then one NOT_REFILLABLE. Their
        // amounts total 1.99 + 10 + 12 + 1 + 100 + 6 + 3 + 1 + 2 = 136.99, and with the base
        // entries' 18.11 the full list comes to 155.10.
        if (addAll) {
            PrescriptionRefill pr0 = new PrescriptionRefill("1234555",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "REFILLABLE_WITH_CALL_TO_PRESCRIBER",
                    "Pills6",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(1.99),
                    Double.valueOf(1.99),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr0);

            PrescriptionRefill pr1 = new PrescriptionRefill("1234556",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "REFILLABLE_WITH_CALL_TO_PRESCRIBER",
                    "Pills7",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(10),
                    Double.valueOf(10),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr1);

            // Its first argument, "1234567", repeats the first base entry's.
            PrescriptionRefill pr2 = new PrescriptionRefill("1234567",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "IN_PROGRESS",
                    "Pills8",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(12),
                    Double.valueOf(12),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr2);

            PrescriptionRefill pr3 = new PrescriptionRefill("1234558",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "IN_PROGRESS",
                    "Pills9",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(1),
                    Double.valueOf(1),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr3);

            // At 100, this amount is the largest in either builder.
            PrescriptionRefill pr4 = new PrescriptionRefill("1234559",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "REFILL_TOO_SOON",
                    "Pills10",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(100),
                    Double.valueOf(100),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr4);

            PrescriptionRefill pr5 = new PrescriptionRefill("1234759",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "REFILL_TOO_SOON",
                    "Pills11",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(6),
                    Double.valueOf(6),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr5);

            PrescriptionRefill pr6 = new PrescriptionRefill("1234859",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "READY_FOR_PICKUP",
                    "Pills12",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(3),
                    Double.valueOf(3),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr6);

            // pr8 and pr10 share the first argument "1234959" but differ in status and amount.
            PrescriptionRefill pr8 = new PrescriptionRefill("1234959",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "READY_FOR_PICKUP",
                    "Pills13",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(1),
                    Double.valueOf(1),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr8);

            PrescriptionRefill pr10 = new PrescriptionRefill("1234959",
                    "3485y3495y439",
                    "rxFillSequence",
                    null,
                    true,
                    "NOT_REFILLABLE",
                    "Pills14",
                    "EDBE18D4E4AD8448BB31C2941EDAB0A683E3AD331CCA58B2",
                    generatePatientInfo("fullname"),
                    "Y",
                    "Y",
                    false,
                    new String[] { "2014", "6", "30" },
                    Double.valueOf(2),
                    Double.valueOf(2),
                    pharmacyDTO,
                    false,
                    true, "", null, null, false);
            prescriptionRefills.add(pr10);

        }

        // Entries come back in insertion order: the five base entries first, then the optional
        // ones.
        return prescriptionRefills;
    }

    /**
     * Each call returns a new PatientInfo whose only content is a PersonInfo holding the given
     * name. Every caller in this file passes "fullname", so all entries show that text.
     */
    private static PatientInfo generatePatientInfo(String fullname) {
        PatientInfo patientInfo = new PatientInfo();
        PersonInfo person = new PersonInfo();
        person.setFullName(fullname);
        patientInfo.setPersonInfo(person);

        return patientInfo;
    }

    /**
     * Parses the stub order summary response.
     */
    public static RefillsOrderSummaryResponse getRefillsOrderSummary(Context context) throws ApplicationException {
        // A new MobileServiceSelectorAdapter is built from the given Context on each call; the
        // stub is looked up by its name.
        final MobileServiceSelectorAdapter mobileServiceSelectorWebAdapter = new MobileServiceSelectorAdapter(context);
        final java.io.InputStream jsonres = mobileServiceSelectorWebAdapter.getStubDataByName("pharmacyrefillsordersummaryresponse");
        // Parsed as one object, so the stub JSON must have the shape of
        // RefillsOrderSummaryResponse; parse failures surface as the declared
        // ApplicationException.
        return JsonHelper.parse(jsonres, RefillsOrderSummaryResponse.class);
    }

    /**
     * Parses the stub order status summary response.
     */
    public static RefillsSubmitOrderStatusSummaryResponse submitRefillsOrder(Context context)
            throws ApplicationException {
        // Follows the same path as getRefillsOrderSummary with a different stub name and result
        // type.
        final MobileServiceSelectorAdapter mobileServiceSelectorWebAdapter = new MobileServiceSelectorAdapter(context);
        final java.io.InputStream jsonres = mobileServiceSelectorWebAdapter.getStubDataByName("pharmacyrefillsorderstatussummaryresponse");
        // No request is passed in, so the same stub result comes back whatever order is being
        // submitted.
        return JsonHelper.parse(jsonres, RefillsSubmitOrderStatusSummaryResponse.class);
    }


}
