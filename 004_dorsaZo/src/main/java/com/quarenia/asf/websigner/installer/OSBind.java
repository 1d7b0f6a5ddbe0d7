package com.quarenia.asf.websigner.installer;

/**
 * Installs the signer from its code base. The signer here runs inside the application, so there
 * is nothing to fetch: a full start reports the test and start as done.
 */
public class OSBind {

	public String installFromURL(String codebase, boolean graphic, String initMode) {
		// Compares ignoring case, so "full_init" also matches. A null or any other mode gives
		// "SUCCESSFULL_TEST".
		if ("FULL_INIT".equalsIgnoreCase(initMode)) {
			return "SUCCESSFULL_TEST_AND_INITIALIZATION";
		}
		return "SUCCESSFULL_TEST";
	}
}
