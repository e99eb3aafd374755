/*
 * Reads OCR text blocks from the Google Mobile Vision detector, looks for a gift card number and a
 * PIN, and reports them through a Callback. Hits are kept in fields that persist across calls, so
 * the number and the PIN may come from different frames. A single Result is sent per processor
 * instance, once both are known.
 */
package com.taltelin.mobile.giftcard.ocr;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OcrDetectorProcessor implements Detector.Processor<TextBlock> {

    private String cardNumber = null;
    private String pin = null;
    /**
     * Set on the first delivery and never cleared, so later detections are still parsed but never
     * reported.
     */
    private boolean resultsDelivered = false;

    private Callback callback;

    OcrDetectorProcessor(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void release() {

    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {

        // The greedy leading .* means that when a block has more than 19 digits, the last 19 are
        // captured; for example, 12345678901234567890 yields 2345678901234567890.
        final Pattern cardNumberPattern = Pattern.compile(".*(\\d{19}).*");
        // Used with matches, so the whole stripped block must be exactly four digits; 12345 or
        // 1234A is not a PIN.
        final Pattern pinPattern = Pattern.compile("\\d{4}");

        SparseArray<TextBlock> items = detections.getDetectedItems();

        for (int ii = 0; ii < items.size(); ++ii) {

            TextBlock item = items.valueAt(ii);
            String value = stripWhiteSpaces(item.getValue());

            Matcher cardNumberMatcher = cardNumberPattern.matcher(value);
            Matcher pinMatcher = pinPattern.matcher(value);

            // The else-if means a card-number block is never also taken as the PIN, and a later
            // match overwrites an earlier value. A null block becomes an empty string and matches
            // neither pattern.
            if (cardNumberMatcher.matches()) {
                cardNumber = cardNumberMatcher.group(1);
            } else if (pinMatcher.matches()) {
                pin = value;
            }

            if(this.shouldDeliverResults()) {
                this.resultsDelivered = true;
                callback.deliverResult(new Result(cardNumber, pin));
            }
        }
    }

    private boolean shouldDeliverResults() {
        return !this.resultsDelivered && cardNumber != null && pin != null;
    }

    private String stripWhiteSpaces(String value) {

        String strippedValue = "";

        if (value != null) {
            strippedValue = value.replaceAll("\\s+", "");
        }

        return strippedValue;

    }

    public static class Result {
        private String cardNumber;
        private String pin;

        public Result(String cardNumber, String pin) {
            this.cardNumber = cardNumber;
            this.pin = pin;
        }

        public String getCardNumber() {
            return this.cardNumber;
        }

        public String getPin() {
            return this.pin;
        }
    }

    interface Callback {
        void deliverResult(@NonNull Result result);
    }
}
