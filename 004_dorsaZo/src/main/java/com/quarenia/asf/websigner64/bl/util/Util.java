package com.quarenia.asf.websigner64.bl.util;

/**
 * Names of the certificate fields the signer returns beside each certificate index.
 */
public final class Util {

	/**
	 * The values must match the field names the signer returns exactly.
	 */
	public static final String CERTIFICATE_SUBJECT = "SUBJECT";

	public static final String CERTIFICATE_SERIALNUMBER = "SERIALNUMBER";

	private Util() {
	}
}
