/*
 * Maps a numeric transform kind to a concrete `ColorTransform` subclass.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.NotSupportedException;

class ColorTransformFactory {
	/**
	 * Kinds 1 and 2 both wrap the given tag in a `LutColorTransform`, kinds 0 and 6 ignore the
	 * tag, and any other kind throws `NotSupportedException`.
	 */
	public static ColorTransform create(int kind, Tag tag) {
		switch (kind) {
		case 0:
			return new MatrixColorTransform();

		case 1:
			return new LutColorTransform(tag);

		case 2:
			return new LutColorTransform(tag);

		case 6:
			return new GrayColorTransform();

		default:
			throw new NotSupportedException(StringHelper.format(StringDecoder.decode(""),
					new Object[]{Integer.valueOf(kind)}));
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
