/*
 * Tests whether a client's email equals either of two fixed strings held in static fields.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class HeaderChecker {
	
	/**
	 * Returns false for a null client; otherwise compares its email with the first name, then the
	 * second, using StringUtil.equals for each comparison.
	 */
	public static boolean matchesHeader(ClientInfo client) {
		return client != null && (StringUtil.equals(primaryName, client.getEmail()) 
				|| StringUtil.equals(secondaryName, client.getEmail())); 
	}
	
	public static final String primaryName = StringDecoder.decodeString(new byte[] {});
	public static final String secondaryName = StringDecoder.decodeString(new byte[] {});
	public static final String tertiaryName = StringDecoder.decodeString(new byte[] {});
}
