package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;

/** 
 <p>Represents a category.</p>
*/
public class InstantMessengerCategory
{
	public static final String GOOGLE_TALK_VALUE = StringDecoder.decode(new byte[]{});

	public static final String AIM_VALUE = StringDecoder.decode(new byte[]{});

	public static final String YAHOO_VALUE = StringDecoder.decode(new byte[]{});

	public static final String SKYPE_VALUE = StringDecoder.decode(new byte[]{});

	public static final String QQ_VALUE = StringDecoder.decode(new byte[]{});

	public static final String MSN_VALUE = StringDecoder.decode(new byte[]{});

	public static final String ICQ_VALUE = StringDecoder.decode(new byte[]{});

	public static final String JABBER_VALUE = StringDecoder.decode(new byte[]{});

	public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[]{});

	public static final String IM_ADDRESS_1_VALUE = StringDecoder.decode(new byte[]{});

	public static final String IM_ADDRESS_2_VALUE = StringDecoder.decode(new byte[]{});

	public static final String IM_ADDRESS_3_VALUE = StringDecoder.decode(new byte[]{});

	//
	// Google Talk Instant Messenger.
	//
	private final static InstantMessengerCategory googleTalk = new InstantMessengerCategory(GOOGLE_TALK_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getGoogleTalk()
	{
		return googleTalk;
	}

	//
	// AIM Instant Messenger.
	//
	private final static InstantMessengerCategory aim = new InstantMessengerCategory(AIM_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getAIM()
	{
		return aim;
	}

	//
	// Yahoo! Instant Messenger.
	//
	private final static InstantMessengerCategory yahoo = new InstantMessengerCategory(YAHOO_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getYahoo()
	{
		return yahoo;
	}

	//
	// Skype Instant Messenger.
	//
	private final static InstantMessengerCategory skype = new InstantMessengerCategory(SKYPE_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getSkype()
	{
		return skype;
	}

	//
	// QQ Instant Messenger.
	//
	private final static InstantMessengerCategory qq = new InstantMessengerCategory(QQ_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getQQ()
	{
		return qq;
	}

	//
	// MSN Instant Messenger.
	//
	private final static InstantMessengerCategory msn = new InstantMessengerCategory(MSN_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getMSN()
	{
		return msn;
	}

	//
	// ICQ Instant Messenger.
	//
	private final static InstantMessengerCategory icq = new InstantMessengerCategory(ICQ_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getICQ()
	{
		return icq;
	}

	//
	// Jabber Instant Messenger.
	//
	private final static InstantMessengerCategory jabber = new InstantMessengerCategory(JABBER_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getJabber()
	{
		return jabber;
	}

	//
	// Custom Instant Messenger.
	//
	private final static InstantMessengerCategory custom = new InstantMessengerCategory(CUSTOM_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getCustom()
	{
		return custom;
	}

	//
	// IM address 1 Instant Messenger.
	//
	private final static InstantMessengerCategory imAddress1 = new InstantMessengerCategory(IM_ADDRESS_1_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getImAddress1()
	{
		return imAddress1;
	}

	//
	// IM address 2 Instant Messenger.
	//
	private final static InstantMessengerCategory imAddress2 = new InstantMessengerCategory(IM_ADDRESS_2_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getImAddress2()
	{
		return imAddress2;
	}

	//
	// IM address 3 Instant Messenger.
	//
	private final static InstantMessengerCategory imAddress3 = new InstantMessengerCategory(IM_ADDRESS_3_VALUE, StringFormatter.EMPTY);

	public static InstantMessengerCategory getImAddress3()
	{
		return imAddress3;
	}

	private final String value;

	private final String description;

	private final int cachedHash;

	private final String displayText;

	InstantMessengerCategory(String value, String description)
	{
		this.value = value;
		this.description = description;
		if (!CUSTOM_VALUE.equals(value))
		{
			displayText = value;
		}
		else
		{
			displayText = StringFormatter.isNullOrEmpty(description) ? value : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{CUSTOM_VALUE, description});
		}
		cachedHash = displayText.hashCode();
	}

	/**
	 * Initializes a new instance of the <see cref="InstantMessengerCategory"/> class as custom type.
	 * 
	 	* @param description the custom category description.
	 */
	public InstantMessengerCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}

	/**
	 * Gets the value of the category.
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Gets the description of the category.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Returns the display text of the category; for a custom category it includes the description when one is set.
	 * 
	 	* @return string value
	 */
	public String toString()
	{
		return displayText;
	}

	/**
	 * Serves as the default hash function.
	 * 
	 	* @return int value
	 */
	public int hashCode()
	{
		return cachedHash;
	}

	/**
	 * Tests whether this object is equal to the specified one.
	 * 
	 	* @param other an {@code InstantMessengerCategory} instance to test.
	 
	 */
	public boolean equals(Object other)
	{
		if (other == null) return false;
		if (!(ObjectConverter.isInstanceOf(other, InstantMessengerCategory.class))) return false;
		return StringFormatter.areEqual(this.toString(), other.toString());
	}

	/**
	 * Tests whether two specified {@code InstantMessengerCategory} objects are equal.
	 * 
	 	* @param left the first {@code InstantMessengerCategory} instance to test.
	 	* @param right the second {@code InstantMessengerCategory} instance to test.
	 * @return boolean value
	 */
	public static boolean op_Equality(InstantMessengerCategory left, InstantMessengerCategory right)
	{
		if (left == null && right == null) return true;
		if (left == null || right == null) return false;
		return left.equals(right);
	}

	/**
	 * Tests whether two specified {@code InstantMessengerCategory} objects are not equal.
	 * 
	 	* @param left the first {@code InstantMessengerCategory} instance to test.
	 	* @param right the second {@code InstantMessengerCategory} instance to test.
	 * @return boolean value
	 */
	public static boolean op_Inequality(InstantMessengerCategory left, InstantMessengerCategory right)
	{
		return !(op_Equality(left, right));
	}
}
