package ws64use.libs.com.quarenia.tbsutil.util;

import java.util.Base64;

/**
 * Base64 decoding of the signer's text parameters (line breaks allowed).
 */
public final class BASE64Decoder {

	private BASE64Decoder() {
	}

	public static byte[] decode(String data) {
		if (data == null) {
			return null;
		}
		// The MIME decoder skips line breaks and other characters outside the Base64 alphabet.
		return Base64.getMimeDecoder().decode(data);
	}
}
