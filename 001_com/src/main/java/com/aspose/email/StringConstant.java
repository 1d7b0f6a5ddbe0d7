/*
 * Fourteen shared text constants, Value01 to Value14, are created when the class is initialised.
 * Each is a BaseText of TEXT_TYPE whose string first passes through HeaderUtils2.unquote. getValue
 * returns that stored result rather than the raw string handed to the constructor.
 */
package com.aspose.email;

class StringConstant extends BaseText
{
	public static final StringConstant Value01 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value02 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value03 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value04 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value05 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value06 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value07 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value08 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value09 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value10 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value11 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value12 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value13 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));
	public static final StringConstant Value14 = new StringConstant(ResourceDecoder.decodeString(new byte[]{}));

	/**
	 * Unquotes once at construction, so getValue does no work per call. text is assigned only
	 * after super returns, so a getValue call made from inside the BaseText constructor would see
	 * null.
	 */
	public StringConstant(String value)
	{
            super(TEXT_TYPE);
            text = HeaderUtils2.unquote(value);
	}
	private String text;

	@Override protected String getValue()
	{
		return text;
	}
	}
