/*
 * UTF-8 on code page 65001: the preamble is the three-byte byte order mark only when requested,
 * and invalid input can be made to throw through the decoder fallback.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.CharsetEncoding;
import com.aspose.email.system.exceptions.DecoderExceptionFallback;

/**
 * UTF-8, with or without the byte order mark as preamble.
 */
public class Utf8Encoding extends CharsetEncoding
{
	private final boolean emitIdentifier;

	public Utf8Encoding(boolean encoderShouldEmitUTF8Identifier)
	{
		this(encoderShouldEmitUTF8Identifier, false);
	}

	public Utf8Encoding(boolean encoderShouldEmitUTF8Identifier, boolean throwOnInvalidBytes)
	{
		super(65001);
		this.emitIdentifier = encoderShouldEmitUTF8Identifier;
		if (throwOnInvalidBytes)
			this.setFallbacks(null, new DecoderExceptionFallback());
	}

	@Override
	public byte[] getPreamble()
	{
		// Each call builds a new array, so caller changes never carry over.
		return emitIdentifier ? new byte[] { (byte) 0xef, (byte) 0xbb, (byte) 0xbf } : new byte[0];
	}
}
