/*
 * Converts byte arrays to strings by XORing them with a 20-byte key, read once at class load from
 * a resource stream, then decoding with a charset fixed at the same time.
 */
package com.aspose.email;

import java.io.InputStream;
import java.nio.charset.Charset;

class ByteArrayStrings {
	private static final Charset charset;
	private static final byte[] key;

	static {
		charset = Charset.forName(StringTable.lookup(""));
		key = loadKey();
	}

	static String decodeString(byte[] b) {
		xorDecrypt(b);
		return new String(b, charset);
	}

	private static byte[] loadKey() {
		byte[] b = new byte[20];
		try {
			InputStream s = ByteArrayStrings.class.getResourceAsStream(new String(new byte[] {}, charset));
			try {
				s.skip(270941);
				s.read(b);
			}
			finally { s.close(); }
		}
		catch (Exception e) { throw new IllegalAccessError(); }
		return b;
	}

	private static void xorDecrypt(byte[] b) {
		for (int i = 0; i < b.length; ++i) {
			// The key repeats cyclically, and the caller's array is overwritten in place.
			b[i] ^= key[i % key.length];
		}
	}
}
