package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;

class HeaderChecker {
	
	public static boolean matchesHeader(ClientInfo client) {
		return client != null && (StringFormatter.areEqual(primaryName, client.getEmail()) 
				|| StringFormatter.areEqual(secondaryName, client.getEmail())); 
	}
	
	public static final String primaryName = StringDecoder.decode(new byte[] {});
	public static final String secondaryName = StringDecoder.decode(new byte[] {});
	public static final String tertiaryName = StringDecoder.decode(new byte[] {});
}
