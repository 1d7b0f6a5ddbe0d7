package com.aspose.email.internal.encoding;

/**
 * Decoder of the UTF-7 code page: hands on to the UTF-7 byte decoder, which keeps an unfinished base64 run for the
 * next call unless flushing.
 */
public class Utf7Decoder extends UnicodeDecoder
{
	public Utf7Decoder(EncoderFallback fallback)
	{
		// The fallback goes to the byte decoder as given; no state is kept here.
		super(new com.aspose.email.internal.decoding.Utf7Decoder(fallback));
	}
}
