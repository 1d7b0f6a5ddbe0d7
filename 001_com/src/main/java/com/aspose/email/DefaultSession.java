/*
 * Pop3ResponseBase bound to a session handler, passing a fixed decoded resource string as its
 * first argument.
 */
package com.aspose.email;

class DefaultSession extends Pop3ResponseBase {
	public DefaultSession(Pop3SessionHandler sessionHandler) {
		super(ResourceDecoder.decodeString(new byte[] {}), sessionHandler);
	}
}
