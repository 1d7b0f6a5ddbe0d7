package ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.util;

import ws64use.libs.com.quarenia.tbsutil.logs.LogGenerator;

/**
 * Holds the log generator of one signer library component.
 */
public final class Util {

	/**
	 * Null until setLogGenerator is called. One generator is shared by the whole component.
	 */
	private static LogGenerator logGenerator;

	private Util() {
	}

	public static void setLogGenerator(LogGenerator generator) {
		logGenerator = generator;
	}

	public static LogGenerator getLogGenerator() {
		return logGenerator;
	}
}
