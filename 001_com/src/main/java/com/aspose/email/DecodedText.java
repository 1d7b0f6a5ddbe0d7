package com.aspose.email;

/**
 * Record that decodes a text value from a binary token after parsing the base fields.
 */
class DecodedText extends BinaryDecoderBase
{
	private String text;

	/**
	 * Initializes a new decoded text result.
	 */
	public DecodedText()
    {
    }

	/**
	 * Parses the base fields, then decodes the text starting at the base prefix;
	 * the cursor and remaining count are restored afterwards.
	 */
	public DecodedText( byte[] tokenBytes, int[] cursor, int[] remaining )
    {
        super( tokenBytes, cursor, remaining );
        int cur = cursor[ 0 ];
        int rem = remaining[ 0 ];
        cursor[ 0 ] -= super.getDataLength();
        remaining[ 0 ] += super.getDataLength();
        text = StringDecoder.decode( tokenBytes, cursor, remaining );
        cursor[ 0 ] = cur;
        remaining[ 0 ] = rem;
    }
}
