package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.runtime.ArrayHelper;

/** 
 Represents an instant messenger address field category. Use 
 InstantMessengerCategory to access to Instant messenger addresses in 
 Contact properties.
 
*/
public class InstantMessengerCategory
{

	/** 
	 Represents the Google Talk instant messenger category name.
	 
	*/
	public final static String GOOGLE_TALK_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the AIM instant messenger category name.
	 
	*/
	public final static String AIM_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the Yahoo instant messenger category name.
	 
	*/
	public final static String YAHOO_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the Skype instant messenger category name.
	 
	*/
	public final static String SKYPE_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the QQ instant messenger category name.
	 
	*/
	public final static String QQ_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the MSN instant messenger category name.
	 
	*/
	public final static String MSN_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the ICQ instant messenger category name.
	 
	*/
	public final static String ICQ_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the Jabber instant messenger category name.
	 
	*/
	public final static String JABBER_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the custom instant messenger category name.
	 
	*/
	public final static String CUSTOM_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the instant messenger category name.
	 
	*/
	public final static String IM_ADDRESS_1_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the instant messenger category name.
	 
	*/
	public final static String IM_ADDRESS_2_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	/** 
	 Represents the instant messenger category name.
	 
	*/
	public final static String IM_ADDRESS_3_VALUE = ByteArrayStrings.decodeString(new byte[] {});
	
	private static final InstantMessengerCategory GOOGLE_TALK = new InstantMessengerCategory(GOOGLE_TALK_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory AIM = new InstantMessengerCategory(AIM_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory YAHOO = new InstantMessengerCategory(YAHOO_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory SKYPE = new InstantMessengerCategory(SKYPE_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory QQ = new InstantMessengerCategory(QQ_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory MSN = new InstantMessengerCategory(MSN_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory ICQ = new InstantMessengerCategory(ICQ_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory JABBER = new InstantMessengerCategory(JABBER_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory CUSTOM = new InstantMessengerCategory(CUSTOM_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory IM_ADDRESS_1 = new InstantMessengerCategory(IM_ADDRESS_1_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory IM_ADDRESS_2 = new InstantMessengerCategory(IM_ADDRESS_2_VALUE, StringHelper.EMPTY);
	private static final InstantMessengerCategory IM_ADDRESS_3 = new InstantMessengerCategory(IM_ADDRESS_3_VALUE, StringHelper.EMPTY);
	private final String value;
	private final String description;
	private final int hash;
	private final String text;

	/** 
	 Returns the Google Talk instant messenger category name.
	 
	 @return Google Talk instant messenger category name.
	*/
	public static InstantMessengerCategory getGoogleTalk()
	{
		return GOOGLE_TALK;
	}
	
	/** 
	 Returns the AIM instant messenger category name.
	 
	 @return AIM instant messenger category name.
	*/
	public static InstantMessengerCategory getAIM()
	{
		return AIM;
	}
	
	/** 
	 Returns the Yahoo instant messenger category name.
	 
	 @return Yahoo instant messenger category name.
	*/
	public static InstantMessengerCategory getYahoo()
	{
		return YAHOO;
	}
	
	/** 
	 Returns the Skype instant messenger category name.
	 
	 @return Skype instant messenger category name.
	*/
	public static InstantMessengerCategory getSkype()
	{
		return SKYPE;
	}
	
	/** 
	 Returns the QQ instant messenger category name.
	 
	 @return QQ instant messenger category name.
	*/
	public static InstantMessengerCategory getQQ()
	{
		return QQ;
	}
	
	/** 
	 Returns the MSN instant messenger category name.
	 
	 @return MSN instant messenger category name.
	*/
	public static InstantMessengerCategory getMSN()
	{
		return MSN;
	}
	
	/** 
	 Returns the ICQ instant messenger category name.
	 
	 @return ICQ instant messenger category name.
	*/
	public static InstantMessengerCategory getICQ()
	{
		return ICQ;
	}
	
	/** 
	 Returns the Jabber instant messenger category name.
	 
	 @return Jabber instant messenger category name.
	*/
	public static InstantMessengerCategory getJabber()
	{
		return JABBER;
	}
	
	/** 
	 Returns the custom instant messenger category name.
	 
	 @return custom instant messenger category name.
	*/
	public static InstantMessengerCategory getCustom()
	{
		return CUSTOM;
	}
	
	public static InstantMessengerCategory getImAddress1()
	{
		return IM_ADDRESS_1;
	}
	
	public static InstantMessengerCategory getImAddress2()
	{
		return IM_ADDRESS_2;
	}
	
	public static InstantMessengerCategory getImAddress3()
	{
		return IM_ADDRESS_3;
	}
	
	InstantMessengerCategory(String value, String description)
	{
		this.value = value;
		this.description = description;
		
		if (!CUSTOM_VALUE.equals(value))
		{
			this.text = value;
		}
		else
		{
			this.text = StringHelper.isNullOrEmpty(description) ? value : StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { CUSTOM_VALUE, description });
		}
		
		this.hash = this.text.hashCode();
	}
	
	/** 
	 Initializes a new instance of the InstantMessengerCategory class
	 with the specified custom kind description.
	 
	 @param description The custom kind description.
	*/
	public InstantMessengerCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}
	
	public String getValue()
	{
		return this.value;
	}

	/** 
	 Gets a custom kind description.
	 
	*/
	public String getDescription()
	{
		return this.description;
	}

	@Override
	public String toString()
	{
		return this.text;
	}
	
	@Override
	public int hashCode()
	{
		return this.hash;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (!ArrayHelper.isInstance(obj, InstantMessengerCategory.class))
		{
			return false;
		}
		
		return StringHelper.equalsNullSafe(this.toString(), obj.toString());
	}
	
	/** 
	 Determines whether the two specified InstantMessengerCategory instances 
	 have the same value.
	 
	 @param a The first InstantMessengerCategory.
	 @param b The second InstantMessengerCategory.
	 @return Returns true if a has the same value as b or a 
	 is null and b is null; otherwise, false.
	*/
	public static boolean op_Equality(InstantMessengerCategory a, InstantMessengerCategory b)
	{
		if (a == null && b == null)
		{
			return true;
		}
		if (a == null || b == null)
		{
			return false;
		}
		
		return a.equals(b);
	}
	
	/** 
	 Determines whether the two specified InstantMessengerCategory instances 
	 have different values.
	 
	 @param a The first InstantMessengerCategory.
	 @param b The second InstantMessengerCategory.
	 @return Returns true if a does not have the same value as b or only one 
	 of them is null; otherwise, false.
	*/
	public static boolean op_Inequality(InstantMessengerCategory a, InstantMessengerCategory b)
	{
		return !op_Equality(a, b);
	}
}
