package MelnoVan;

import TorsaTix.IWriter;

/**
 * Base of the writers that save each item as an MSG file.
 */
public abstract class MSGWriter implements IWriter {

	/**
	 * Hidden-string lookup its callers make under this name: hands back what it is given, undecoded.
	 */
	static String decrypt(String s) {
		return s;
	}
}
