package com.aspose.email;

/**
 * The parameter ValueFormatRegistry builds with its AttachmentFactory (registry key BaseText.ATTACHMENT_NAME): its value, and the
 * three predefined values the factory hands out shared (hidden like the other parameter values).
 */
class TokenValue extends BaseText
{
	public static final TokenValue VALUE_1 = new TokenValue(ResourceDecoder.decodeString(new byte[] {}));

	public static final TokenValue VALUE_2 = new TokenValue(ResourceDecoder.decodeString(new byte[] {}));

	public static final TokenValue VALUE_3 = new TokenValue(ResourceDecoder.decodeString(new byte[] {}));

	private String value;

	public TokenValue(String value)
	{
		super(ATTACHMENT_NAME);
		this.value = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
