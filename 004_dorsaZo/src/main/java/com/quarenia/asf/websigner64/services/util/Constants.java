package com.quarenia.asf.websigner64.services.util;

/**
 * Settings of the signer.
 */
public class Constants {

	/** Log generator used when none was set. */
	public static final String WEBSIGNER_LOG_GENERATOR_CLASS_NAME = "ws64use.libs.com.quarenia.tbsutil.logs.LogGenerator";
}
