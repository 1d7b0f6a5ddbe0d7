/*
 * Holds a text value under the ENCODING_TYPE name and offers five shared instances built from
 * fixed strings. getValue returns the value as it was stored once its outer quotes were removed.
 */
package com.aspose.email;

class EncodingType extends BaseText
{
	public static final EncodingType TYPE_1 = new EncodingType(ResourceDecoder.decodeString(new byte[] {}));

	public static final EncodingType TYPE_2 = new EncodingType(ResourceDecoder.decodeString(new byte[] {}));

	public static final EncodingType TYPE_3 = new EncodingType(ResourceDecoder.decodeString(new byte[] {}));

	public static final EncodingType TYPE_4 = new EncodingType(ResourceDecoder.decodeString(new byte[] {}));

	public static final EncodingType TYPE_5 = new EncodingType(ResourceDecoder.decodeString(new byte[] {}));

	private String value;

	public EncodingType(String value)
	{
		super(ENCODING_TYPE);
		// unquote passes null through unchanged and removes quotes only when both the first and
		// last characters are double quotes.
		this.value = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
