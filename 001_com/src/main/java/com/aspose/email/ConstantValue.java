/*
 * Text value that stores its string after HeaderUtils2.unquote has processed it, with five shared
 * predefined instances. getValue returns that stored text.
 */
package com.aspose.email;

class ConstantValue extends BaseText
{
	public static final ConstantValue OptionOne = new ConstantValue(ResourceDecoder.decodeString(new byte[] {} ));
	public static final ConstantValue OptionTwo = new ConstantValue(ResourceDecoder.decodeString(new byte[] {} ));
	public static final ConstantValue OptionThree = new ConstantValue(ResourceDecoder.decodeString(new byte[] {} ));
	public static final ConstantValue OptionFour = new ConstantValue(ResourceDecoder.decodeString(new byte[] {} ));
	public static final ConstantValue OptionFive = new ConstantValue(ResourceDecoder.decodeString(new byte[] {} ));

	private String text;

	/**
	 * Quoting is removed once here, so later reads through getValue return the stored form without
	 * further processing.
	 */
	public ConstantValue( String text)
	{
		super(CONSTANT_VALUE);
		this.text = HeaderUtils2.unquote(text);
	}

	@Override
	protected String getValue()
	{
		return this.text;
	}
}
