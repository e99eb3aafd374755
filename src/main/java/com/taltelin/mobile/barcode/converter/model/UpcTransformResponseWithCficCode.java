/*
 * Builds a read-only record by taking both recognized inputs out of an UpcTransformResponse and
 * attaching an extra string code, all fixed at construction.
 */
package com.taltelin.mobile.barcode.converter.model;

/**
 * Holds an input barcode, its transformed counterpart and a CFIC code
 */
@SuppressWarnings("QuestionableName")
public class UpcTransformResponseWithCficCode {

    private RecognizedUpcInput upcInput = null;
    private RecognizedUpcInput transformedUpcInput = null;
    private String cficcode = null;

    /**
     * Only the references are copied, so this object and the source response share the same
     * RecognizedUpcInput instances; a null upcTransform throws NullPointerException.
     */
    public UpcTransformResponseWithCficCode(final UpcTransformResponse upcTransform, final String cficcode) {
        this.upcInput = upcTransform.getUpcInput();
        this.transformedUpcInput = upcTransform.getTransformedUpcInput();
        this.cficcode = cficcode;
    }

    public RecognizedUpcInput getUpcInput() {
        return upcInput;
    }

    public RecognizedUpcInput getTransformedUpcInput() {
        return transformedUpcInput;
    }

    public String getCficcode() {
        return cficcode;
    }

    @Override
    public String toString() {
        // A null cficcode is printed as null.
        return "UpcTransformResponseWithCficCode{" +
                "upcInput=" + upcInput +
                ", transformedUpcInput=" + transformedUpcInput +
                ", cficcode=" + cficcode +
                '}';
    }


}
