/*
 * Holds a signer location as a country, a locality and up to six postal address lines. Each is a
 * plain string that starts as null and has its own getter and setter. print writes every field to
 * the trace log in a fixed order, and WSCADESSignInfo calls it when it logs its own state.
 */
package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

public class WSBinaryLocationInfo {
    /**
     * The logger comes from UtilLogs.getLog, which creates the shared log generator on first use
     * if none has been set, so loading this class can set up logging.
     */
    private static Log log = UtilLogs.getLog(WSBinaryLocationInfo.class);

	/**
	 * Object identifier for the signer location attribute in dotted form; it is public for other
	 * code and is not read inside this class.
	 */
	public final static String ID_AA_ETS_SIGNER_LOCATION = "1.2.840.113549.1.9.16.2.17";
	
	/**
	 * The fields would be null by default anyway; these assignments make the empty starting state
	 * explicit.
	 */
	public WSBinaryLocationInfo() {
	    // initial values (fill data)
	    countryName = null;
	    localityName = null;
	    postalAddress1 = null;
	    postalAddress2 = null;
	    postalAddress3 = null;
	    postalAddress4 = null;
	    postalAddress5 = null;
	    postalAddress6 = null;
	}
	
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String aCountryName) {
		countryName = aCountryName;
	}
	public String getLocalityName() {
		return localityName;
	}
	public void setLocalityName(String aLocalityName) {
		localityName = aLocalityName;
	}
	public String getPostalAddress1() {
		return postalAddress1;
	}
	public void setPostalAddress1(String aPostalAddress1) {
		postalAddress1 = aPostalAddress1;
	}
	public String getPostalAddress2() {
		return postalAddress2;
	}
	public void setPostalAddress2(String aPostalAddress2) {
		postalAddress2 = aPostalAddress2;
	}
	public String getPostalAddress3() {
		return postalAddress3;
	}
	public void setPostalAddress3(String aPostalAddress3) {
		postalAddress3 = aPostalAddress3;
	}
	public String getPostalAddress4() {
		return postalAddress4;
	}
	public void setPostalAddress4(String aPostalAddress4) {
		postalAddress4 = aPostalAddress4;
	}
	public String getPostalAddress5() {
		return postalAddress5;
	}
	public void setPostalAddress5(String aPostalAddress5) {
		postalAddress5 = aPostalAddress5;
	}
	public String getPostalAddress6() {
		return postalAddress6;
	}
	public void setPostalAddress6(String aPostalAddress6) {
		postalAddress6 = aPostalAddress6;
	}

	private String
	    countryName,
	    localityName,
	    postalAddress1,
	    postalAddress2,
	    postalAddress3,
	    postalAddress4,
	    postalAddress5,
	    postalAddress6;
        
        /**
         * Each value is concatenated as is, so an unset field logs as the text "null". The first
         * line tags the block so it can be told apart from the other beans' output.
         */
        public void print() {
            log.writeTrace(UtilLogs.TRACE, "\tWSBinaryLocationInfo parameters");
            log.writeTrace(UtilLogs.TRACE, "\tgetCountryName: " + getCountryName());
            log.writeTrace(UtilLogs.TRACE, "\tgetLocalityName: " + getLocalityName());
            log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress1: " + getPostalAddress1());
            log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress2: " + getPostalAddress2());
            log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress3: " + getPostalAddress3());
            log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress4: " + getPostalAddress4());
            log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress5: " + getPostalAddress5());
            log.writeTrace(UtilLogs.TRACE, "\tgetPostalAddress6: " + getPostalAddress6());
        }
}
