package com.aspose.email;

/**
 * The parameter ValueFormatRegistry builds with its AddressFactory (registry key BaseText.ADDRESS_NAME): its value, and the
 * two predefined values the factory hands out shared (hidden like the other parameter values), as TokenValue.
 */
class FlagValue extends BaseText
{
	public static final FlagValue VALUE_1 = new FlagValue(ResourceDecoder.decodeString(new byte[] {}));

	public static final FlagValue VALUE_2 = new FlagValue(ResourceDecoder.decodeString(new byte[] {}));

	private String value;

	public FlagValue(String value)
	{
		super(ADDRESS_NAME);
		this.value = HeaderUtils2.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
