/*
 * Holds the settings for one DKIM signature: selector, domain, canonicalization modes, hash
 * algorithm, time and a header list. The public constructor chains to the private one, so every
 * instance starts with a new DateTime, hash algorithm 0 (RSASha1) and an empty header list before
 * selector and domain are set.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

public class DKIMSignatureInfo {
    private int bodyCanonicalization = 1;
    private int headerCanonicalization = 1;
    private String selector;
    private String domain;
    private DateTime time;
    private int hashAlgorithm;
    private final String tagPrefix;
    private final HeaderList headers;

    public int getBodyCanonicalization() {
        return this.bodyCanonicalization;
    }

    public void setBodyCanonicalization(int value) {
        this.bodyCanonicalization = value;
    }

    public int getHeaderCanonicalization() {
        return this.headerCanonicalization;
    }

    public void setHeaderCanonicalization(int value) {
        this.headerCanonicalization = value;
    }

    public String getSelector() {
        return this.selector;
    }

    public void setSelector(String value) {
        this.selector = value;
    }

    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

    public DateTime getTime() {
        return this.time;
    }

    public void setTime(DateTime value) {
        // Copies value into the DateTime that time already holds rather than swapping the
        // reference.
        value.CloneTo(this.time);
    }

    public int getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    public void setHashAlgorithm(int value) {
        this.hashAlgorithm = value;
    }

    /**
     * Returns the held list itself; with no setter, headers are added through this list.
     */
    public HeaderList getHeaders() {
        return this.headers;
    }

    private DKIMSignatureInfo() {
        this.time = new DateTime();
        this.hashAlgorithm = 0;
        this.tagPrefix = ResourceDecoder.decodeString(new byte[]{
                -128
        });
        this.headers = new HeaderList();
    }

    public DKIMSignatureInfo(String selector, String domain) {
        // Runs the private constructor first so time, tagPrefix and headers exist before selector
        // and domain are assigned.
        this();
        this.domain = domain;
        this.selector = selector;
    }

    String getTagPrefix() {
        return this.tagPrefix;
    }
}
