/*
 * Pairs a recognized barcode input with the result of transforming it; both are set once by the
 * constructor and only read afterwards.
 */
package com.taltelin.mobile.barcode.converter.model;

/**
 * Holds an input barcode and its transformed counterpart
 */
public class UpcTransformResponse {

    private RecognizedUpcInput upcInput = null;
    private RecognizedUpcInput transformedUpcInput = null;

    /**
     * Either argument may be null; toString then prints "null" in its place instead of that
     * input's own toString.
     */
    public UpcTransformResponse(final RecognizedUpcInput upcInput, final RecognizedUpcInput transformedUpcInput) {
        this.upcInput = upcInput;
        this.transformedUpcInput = transformedUpcInput;
    }

    public RecognizedUpcInput getUpcInput() {
        return upcInput;
    }

    public RecognizedUpcInput getTransformedUpcInput() {
        return transformedUpcInput;
    }

    @Override
    public String toString() {
        return "UpcTransformResponse{" +
                "upcInput=" + upcInput +
                ", transformedUpcInput=" + transformedUpcInput +
                '}';
    }
}
