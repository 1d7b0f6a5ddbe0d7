/*
 * Defines a string-valued enumeration of eight named constants, each built from a fixed string
 * through the one-argument constructor. setValue checks a new value against the eight-entry
 * valueTable before storing it. The constructors store their value without that check.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.util.StringHelper;
class MailEncodingType extends EnumBase
{
	public static final MailEncodingType Default = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Text = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Binary = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Html = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Rtf = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Inline = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Attachment = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	public static final MailEncodingType Unknown = new MailEncodingType(HiddenStringDecoder.decode(new byte[]{}));
	
	private String value;
	
	/** Initializes a new instance of the MailEncodingType class */
	public MailEncodingType()
	{
		super(DEFAULT_KEY);
	}
	
	/** Initializes a new instance of the MailEncodingType class */
	public MailEncodingType(String value)
	{
		super(DEFAULT_KEY);
		this.value = value;
	}
	
	/** Initializes a new instance of the MailEncodingType class */
	public MailEncodingType(EnumKey id, String eName)
	{
		super(DEFAULT_KEY, id);
		this.value = eName;
	}
	
	@Override
	protected String getValue()
	{
		return this.value;
	}
	
	@Override
	protected void setValue(String value)
	{
		// A null or empty value skips validation and is stored as given.
		if (!StringHelper.isNullOrEmpty(value))
		{
			// The lookup uses the lower-cased value, so matching ignores case, but the value is
			// stored with its original casing; indexes 0 through 7 are accepted.
			switch (MailEncodingType.valueTable.indexOf(StringHelper.toLower(value)))
			{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				{
					break;
				}
				default:
				{
					// Any index outside 0 through 7 throws, with the rejected value formatted into
					// the message.
					throw new com.aspose.email.system.exceptions.Exception(StringHelper.format(asf$kb.T(""), new Object[] { value }));
				}
			}
		}
		this.value = value;
	}
	
	/**
	 * Holds the eight accepted strings, and its indexes must stay in step with the cases 0 through
	 * 7 in setValue.
	 */
	private static final StringSwitchMap valueTable = new StringSwitchMap(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
}
