package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
	 * 
	 * Represents instant messenger address categories.
	 * 
	 */
public class InstantMessengerCategory
{
	/**
	 * 
	 * Google Talk value.
	 * 
	 */
	public static final String GOOGLE_TALK_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * AIM value.
	 * 
	 */
	public static final String AIM_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * Yahoo value.
	 * 
	 */
	public static final String YAHOO_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * Skype value.
	 * 
	 */
	public static final String SKYPE_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * QQ value.
	 * 
	 */
	public static final String QQ_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * MSN value.
	 * 
	 */
	public static final String MSN_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * ICQ value.
	 * 
	 */
	public static final String ICQ_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * Jabber value.
	 * 
	 */
	public static final String JABBER_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * Custom value.
	 * 
	 */
	public static final String CUSTOM_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * IM Address 1 value.
	 * 
	 */
	public static final String IM_ADDRESS_1_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * IM Address 2 value.
	 * 
	 */
	public static final String IM_ADDRESS_2_VALUE = HiddenStringDecoder.decode(new byte[]{});

	/**
	 * 
	 * IM Address 3 value.
	 * 
	 */
	public static final String IM_ADDRESS_3_VALUE = HiddenStringDecoder.decode(new byte[]{});


	private static final InstantMessengerCategory googleTalk = new InstantMessengerCategory(GOOGLE_TALK_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory aim = new InstantMessengerCategory(AIM_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory yahoo = new InstantMessengerCategory(YAHOO_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory skype = new InstantMessengerCategory(SKYPE_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory qq = new InstantMessengerCategory(QQ_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory msn = new InstantMessengerCategory(MSN_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory icq = new InstantMessengerCategory(ICQ_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory jabber = new InstantMessengerCategory(JABBER_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory custom = new InstantMessengerCategory(CUSTOM_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory imAddress1 = new InstantMessengerCategory(IM_ADDRESS_1_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory imAddress2 = new InstantMessengerCategory(IM_ADDRESS_2_VALUE, StringUtil.EMPTY);
	private static final InstantMessengerCategory imAddress3 = new InstantMessengerCategory(IM_ADDRESS_3_VALUE, StringUtil.EMPTY);

	/**
	 * 
	 * Gets the predefined Google Talk category.
	 * 
	 */
	public static InstantMessengerCategory getGoogleTalk() { return googleTalk; }

	/**
	 * 
	 * Gets the predefined AIM category.
	 * 
	 */
	public static InstantMessengerCategory getAIM() { return aim; }

	/**
	 * 
	 * Gets the predefined Yahoo category.
	 * 
	 */
	public static InstantMessengerCategory getYahoo() { return yahoo; }

	/**
	 * 
	 * Gets the predefined Skype category.
	 * 
	 */
	public static InstantMessengerCategory getSkype() { return skype; }

	/**
	 * 
	 * Gets the predefined QQ category.
	 * 
	 */
	public static InstantMessengerCategory getQQ() { return qq; }

	/**
	 * 
	 * Gets the predefined MSN category.
	 * 
	 */
	public static InstantMessengerCategory getMSN() { return msn; }

	/**
	 * 
	 * Gets the predefined ICQ category.
	 * 
	 */
	public static InstantMessengerCategory getICQ() { return icq; }

	/**
	 * 
	 * Gets the predefined Jabber category.
	 * 
	 */
	public static InstantMessengerCategory getJabber() { return jabber; }

	/**
	 * 
	 * Gets the predefined Custom category.
	 * 
	 */
	public static InstantMessengerCategory getCustom() { return custom; }

	/**
	 * 
	 * Gets the predefined IM Address 1 category.
	 * 
	 */
	public static InstantMessengerCategory getImAddress1() { return imAddress1; }

	/**
	 * 
	 * Gets the predefined IM Address 2 category.
	 * 
	 */
	public static InstantMessengerCategory getImAddress2() { return imAddress2; }

	/**
	 * 
	 * Gets the predefined IM Address 3 category.
	 * 
	 */
	public static InstantMessengerCategory getImAddress3() { return imAddress3; }


	/**
	 * 
	 * value of InstantMessengerCategory.
	 * 
	 * 
	 */
	private final String value;

	/**
	 * 
	 * description of InstantMessengerCategory.
	 * 
	 * 
	 */
	private final String description;

	/**
	 * 
	 * hash code for this category.
	 * 
	 * 
	 */
	private final int hash;

	/**
	 * 
	 * string to display this category.
	 * 
	 * 
	 */
	private final String displayString;


	/**
	 * 
	 * Initializes a new instance of the instant messenger address category.
	 * 
	 */
	InstantMessengerCategory(String value, String description)
	{
		this.value = value;
		this.description = description;

		if (CUSTOM_VALUE.equals(value))
		{
			if (StringUtil.isNullOrEmpty(description))
			{ this.displayString = value; }
			else
			{ this.displayString = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{CUSTOM_VALUE, description}); }
		}
		else
		{ this.displayString = value; }

		this.hash = this.displayString.hashCode();
	}

	/**
	 * 
	 * Initializes a new instance of the instant messenger address category
	 * that represents custom (private) instant messenger address category.
	 * 
	 */
	public InstantMessengerCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}


	/**
	 * 
	 * Gets the value of the instant messenger address category.
	 * 
	 * string that specifies the value.
	 * 
	 * 
	 */
	public String getValue()
	{
		return this.value;
	}

	/**
	 * 
	 * Gets the description of the category.
	 * 
	 * string that specifies the description.
	 * 
	 * 
	 */
	public String getDescription()
	{
		return this.description;
	}

	/**
	 * Gets string representation of instant messenger address category.
	 * 
	 * string representation of instant messenger address category.
	 * 
	 */
	@Override
	public String toString()
	{
		return this.displayString;
	}

	/**
	 * 
	 * Returns the hash value for this InstantMessengerCategory object.
	 * 
	 * The hash value generated for the object.
	 * 
	 * 
	 */
	@Override
	public int hashCode()
	{
		return this.hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		else if (TypeCasts.isInstanceOf(obj,InstantMessengerCategory.class))
		{
			return StringUtil.equals(this.toString(),obj.toString());
		}
		else{
			return false;
		}
	}

	/**
	 * Tests whether two specified objects are equal.
	 * 
	 * true if the objects are equal. False otherwise.
	 * 
	 * If both objects are null, the method returns true.
	 * Otherwise if either object is null then the method returns false.
	 * If neither is null, the result of a.equals(b) is returned.
	 * 
	 */
	public static boolean op_Equality(InstantMessengerCategory a, InstantMessengerCategory b)
	{
		if (a == null && b == null) return true;
		if (a == null || b == null) return false;
		return a.equals(b);
	}

	/**
	 * Tests whether two specified objects are unequal.
	 * 
	 * true if the objects are unequal. False otherwise.
	 * 
	 */
	public static boolean op_Inequality(InstantMessengerCategory a, InstantMessengerCategory b)
	{
		return !op_Equality(a, b);
	}
}
