package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Signature policy data. Every field is null until set.
 */
public class WSBinaryPolicyInfo {
    /**
     * Taken when the class loads, so a generator must be set in UtilLogs before first use to apply
     * here.
     */
    private static Log log = UtilLogs.getLog(WSBinaryPolicyInfo.class);

    /**
     * The array is stored and returned as given, so changes made by the caller show through.
     */
    private byte[] precalculatedPolicyHash;
    private String precalculatedPolicyHashAlgorithm, policyURI, policyIdentifier;
    
	public WSBinaryPolicyInfo() {
	    // initial values (fill data)
	    precalculatedPolicyHash = null;
        precalculatedPolicyHashAlgorithm = null; 
        policyURI = null;
        policyIdentifier = null;
	}
		
	
	/** Getter for property policyIdentifier.
     * @return Value of property policyIdentifier.
     */
    public java.lang.String getPolicyIdentifier() {
        return policyIdentifier;
    }
    
    /** Setter for property policyIdentifier.
     * @param policyIdentifier New value of property policyIdentifier.
     */
    public void setPolicyIdentifier(java.lang.String policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }
    
    /** Getter for property precalculatedPolicyHash.
     * @return Value of property precalculatedPolicyHash.
     */
    public byte[] getPrecalculatedPolicyHash() {
        return precalculatedPolicyHash;
    }
    
    /** Setter for property precalculatedPolicyHash.
     * @param precalculatedPolicyHash New value of property precalculatedPolicyHash.
     */
    public void setPrecalculatedPolicyHash(byte[] precalculatedPolicyHash) {
        this.precalculatedPolicyHash = precalculatedPolicyHash;
    }
    
    /** Getter for property precalculatedPolicyHashAlgorithm.
     * @return Value of property precalculatedPolicyHashAlgorithm.
     */
    public String getPrecalculatedPolicyHashAlgorithm() {
        return precalculatedPolicyHashAlgorithm;
    }        
    
    /** Setter for property precalculatedPolicyHashAlgorithm.
     * @param precalculatedPolicyHashAlgorithm New value of property precalculatedPolicyHashAlgorithm.
     */
    public void setPrecalculatedPolicyHashAlgorithm(java.lang.String precalculatedPolicyHashAlgorithm) {
        this.precalculatedPolicyHashAlgorithm = precalculatedPolicyHashAlgorithm;
    }
    
    /** Getter for property policyURI.
     * @return Value of property policyURI.
     */
    public java.lang.String getPolicyURI() {
        return policyURI;
    }
    
    /** Setter for property policyURI.
     * @param policyURI New value of property policyURI.
     */
    public void setPolicyURI(java.lang.String policyURI) {
        this.policyURI = policyURI;
    }
    
    /**
     * Logs only whether the hash is present, never the hash bytes themselves.
     */
    public void print() {
       
        log.writeTrace(UtilLogs.TRACE, "\tWSBinaryPolicyInfo parameters");
        log.writeTrace(UtilLogs.TRACE, "\tgetPolicyIdentifier: " + getPolicyIdentifier());
        log.writeTrace(UtilLogs.TRACE, "\tgetPolicyURI: " + getPolicyURI());
        log.writeTrace(UtilLogs.TRACE, "\tgetPrecalculatedPolicyHashAlgorithm: " + getPrecalculatedPolicyHashAlgorithm());
        log.writeTrace(UtilLogs.TRACE, "\tgetPrecalculatedPolicyHash != null: " + (getPrecalculatedPolicyHash() != null));                        
    }
}
