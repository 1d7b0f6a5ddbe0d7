/*
 * Immutable OID and description pair with the same shape as WSCommitmentInfo; either value may be
 * null, and print logs both at trace level, indented two tabs.
 */
package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import java.io.Serializable;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * CAdES attribute given as an OID and its description.
 */
public class WSContentHintsInfo implements Serializable {

    private static final long serialVersionUID = 1;

    private static Log log = UtilLogs.getLog(WSContentHintsInfo.class);

    private final String oid;

    private final String description;

    public WSContentHintsInfo(String oid, String description) {
        this.oid = oid;
        this.description = description;
    }

    public String getOid() {
        return oid;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null values print as the text null through string concatenation.
     */
    public void print() {
        log.writeTrace(UtilLogs.TRACE, "\t\tOID: " + oid + " description: " + description);
    }
}
