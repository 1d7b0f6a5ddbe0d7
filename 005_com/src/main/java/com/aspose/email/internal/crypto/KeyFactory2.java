package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.NotSupportedException;

class KeyFactory2
{
	public static VersionedHeader create(byte b1, byte b2, byte b3, byte b4)
	{
		if (b1==(byte)3)return new VersionedHeader(b1, b2, b3, b4);
		if (b1==(byte)4)return new VersionedHeaderV4(b1, b2, b3, b4);
		throw new NotSupportedException(Resources.decryptString(""));
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class Resources {
        static String decryptString(String value) {
            return value;
        }
    }
}
