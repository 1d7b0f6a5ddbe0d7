package com.aspose.email;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;

/** 
 Defines properties associated with personal information of a contact.
 
*/
public final class MapiContactPersonalInfoPropertySet
{
	private String hobbies;
	private String spouseName;
	private String language;
	private String personalHomePage;
	private String notes;
	private int bodyType = 0;
	private String location;
	private String instantMessagingAddress;
	private String organizationalIdNumber;
	private String customerId;
	private String governmentIdNumber;
	private String freeBusyLocation;
	private String account;
	private String html;
	private String businessHomePage;
	private String ftpSite;
	private String computerNetworkName;
	private int gender;
	private String referredByName;
	private String[] children;

	private static final com.aspose.email.internal.runtime.HeaderKeyTable pageKindLookup = new com.aspose.email.internal.runtime.HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
	
	/**  Initializes a new instance of the MapiContactPersonalInfoPropertySet class. */
	public MapiContactPersonalInfoPropertySet()
	{
	}
	
	MapiContactPersonalInfoPropertySet(MapiMessage message)
	{
		hobbies = message.tryGetPropertyString(0x3A43001EL);
		spouseName = message.tryGetPropertyString(0x3A48001EL);
		language = message.tryGetPropertyString(0x3A0C001EL);
		personalHomePage = message.tryGetPropertyString(0x3A50001EL);
		
		bodyType = message.getBodyType();
		switch (bodyType)
		{
			case 0 :
				notes = message.getBody();
				break;
			case 1 :
				notes = message.getBodyHtml();
				break;
			case 2 :
				notes = message.getBodyRtf();
				break;
		}
		
		location = message.tryGetPropertyString(0x3A0D001EL);
		instantMessagingAddress = message.tryGetPropertyString(message.findNamedPropertyTagById(32866));
		organizationalIdNumber = message.tryGetPropertyString(0x3A10001EL);
		customerId = message.tryGetPropertyString(0x3A4A001EL);
		governmentIdNumber = message.tryGetPropertyString(0x3A07001EL);
		freeBusyLocation = message.tryGetPropertyString(message.findNamedPropertyTagById(32984));
		account = message.tryGetPropertyString(0x3A00001EL);
		html = message.tryGetPropertyString(message.findNamedPropertyTagById(32811));
		businessHomePage = message.tryGetPropertyString(0x3A51001EL);
		ftpSite = message.tryGetPropertyString(0x3A4C001EL);
		computerNetworkName = message.tryGetPropertyString(0x3A49001EL);
		gender = readGender(message);
		referredByName = message.tryGetPropertyString(0x3A47001EL);
		
		MapiProperty property = message.getProperties().get_Item(0x3A58101EL);
		if (property != null && property.getMVEntries().size() > 0)
		{
			children = new String[property.getMVEntries().size()];
			for (int i = 0; i < property.getMVEntries().size(); i++)
			{
				children[i] = property.getMVEntries().get_Item(i).toString();
			}
		}
	}
	
	public MapiContactPersonalInfoPropertySet(MapiPropertyCollection collection)
	{
		if (collection.containsKey(0x3A43001EL))
		{
			hobbies = collection.get_Item(0x3A43001EL).toString();
		}
		if (collection.containsKey(0x3A48001EL))
		{
			spouseName = collection.get_Item(0x3A48001EL).toString();
		}
		if (collection.containsKey(0x3A0C001EL))
		{
			language = collection.get_Item(0x3A0C001EL).toString();
		}
		if (collection.containsKey(0x3A50001EL))
		{
			personalHomePage = collection.get_Item(0x3A50001EL).toString();
		}
		if (collection.containsKey(0x3A0D001EL))
		{
			location = collection.get_Item(0x3A0D001EL).toString();
		}
		if (collection.containsKey(0x8062001EL))
		{
			instantMessagingAddress = collection.get_Item(0x8062001EL).toString();
		}
		if (collection.containsKey(0x3A10001EL))
		{
			organizationalIdNumber = collection.get_Item(0x3A10001EL).toString();
		}
		if (collection.containsKey(0x3A4A001EL))
		{
			customerId = collection.get_Item(0x3A4A001EL).toString();
		}
		if (collection.containsKey(0x3A07001EL))
		{
			governmentIdNumber = collection.get_Item(0x3A07001EL).toString();
		}
		if (collection.containsKey(0x80D8001EL))
		{
			freeBusyLocation = collection.get_Item(0x80D8001EL).toString();
		}
		if (collection.containsKey(0x3A00001EL))
		{
			account = collection.get_Item(0x3A00001EL).toString();
		}
		if (collection.containsKey(0x802B001EL))
		{
			html = collection.get_Item(0x802B001EL).toString();
		}
		if (collection.containsKey(0x3A51001EL))
		{
			businessHomePage = collection.get_Item(0x3A51001EL).toString();
		}
		if (collection.containsKey(0x3A4C001EL))
		{
			ftpSite = collection.get_Item(0x3A4C001EL).toString();
		}
		if (collection.containsKey(0x3A49001EL))
		{
			computerNetworkName = collection.get_Item(0x3A49001EL).toString();
		}
		if (collection.containsKey(0x3A4D0002L))
		{
			gender = collection.get_Item(0x3A4D0002L).getShort();
		}
		if (collection.containsKey(0x3A47001EL))
		{
			referredByName = collection.get_Item(0x3A47001EL).toString();
		}
		
		MapiProperty property = collection.get_Item(0x3A58101EL);
		if (property != null && property.getMVEntries().size() > 0)
		{
			children = new String[property.getMVEntries().size()];
			for (int i = 0; i < property.getMVEntries().size(); i++)
			{
				children[i] = property.getMVEntries().get_Item(i).toString();
			}
		}
	}
	
	MapiContactPersonalInfoPropertySet(ItemCollection items)
	{
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setHobbies(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setHobbies(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setSpouseName(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setSpouseName(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setSpouseName(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setSpouseName(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setNotes(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY), ResourceDecoder.decodeString(new byte[] {}), DoubleInfChecker.getVersion()), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})));
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setInstantMessagingAddress(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			setInstantMessagingAddress(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
		}
		if (items.contains(ResourceDecoder.decodeString(new byte[] {})))
		{
			if (StringUtil.equalsOptions(items.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}), (short)5))
			{
				setGender(2);
			}
			else
			{
				setGender(1);
			}
		}
		
		VCardPropertyValue[] values = items.getAllByName(ResourceDecoder.decodeString(new byte[] {}));
		if (values != null)
		{
			for (VCardPropertyValue value : values)
			{
				if (value.getParameters() != null)
				{
					boolean isBusinessPage = false;
					boolean isPersonalPage = false;
					
					for (String parameter : value.getParameters())
					{
						if (StringUtil.isNullOrEmpty(parameter))
						{
							continue;
						}
						
						// A prefixed parameter carries a comma-separated list of types after its separator
						String[] types;
						if (StringUtil.startsWith(parameter, ResourceDecoder.decodeString(new byte[] {}), (short)5))
						{
							parameter = StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, ResourceDecoder.decodeString(new byte[] {})) + 1);
							types = StringUtil.split(parameter, ',');
						}
						else
						{
							types = new String[] { parameter };
						}
						
						for (String type : types)
						{
							switch (pageKindLookup.lookup(StringUtil.toUpper(type)))
							{
								case 0:
									isBusinessPage = true;
									break;
								case 1:
									isPersonalPage = true;
									break;
							}
						}
					}
					
					if (isPersonalPage)
					{
						setPersonalHomePage(value.getDecodedValue());
					}
					if (isBusinessPage)
					{
						setBusinessHomePage(value.getDecodedValue());
					}
					if (!(isBusinessPage || isPersonalPage))
					{
						if (StringUtil.isNullOrEmpty(getBusinessHomePage()))
						{
							setBusinessHomePage(value.getDecodedValue());
						}
						else
						{
							setPersonalHomePage(value.getDecodedValue());
						}
					}
				}
			}
		}
	}
	
	/** 
	 Gets or sets the spouse name.
	*/
	public String getSpouseName()
	{
		return spouseName;
	}
	
	/** 
	 Gets or sets the spouse name.
	*/
	public void setSpouseName(String value)
	{
		spouseName = value;
	}
	
	/** 
	 Gets or sets the URL of an Internet home page at the home location.
	*/
	public String getPersonalHomePage()
	{
		return personalHomePage;
	}
	
	/** 
	 Gets or sets the URL of an Internet home page at the home location.
	*/
	public void setPersonalHomePage(String value)
	{
		personalHomePage = value;
	}
	
	/** 
	 Gets or sets the language preference of the contact.
	*/
	public String getLanguage()
	{
		return language;
	}
	
	/** 
	 Gets or sets the language preference of the contact.
	*/
	public void setLanguage(String value)
	{
		language = value;
	}
	
	/** 
	 Gets or sets the property for contact's notes or as a reminder.
	*/
	public String getNotes()
	{
		return notes;
	}
	
	/** 
	 Gets or sets the property for contact's notes or as a reminder.
	*/
	public void setNotes(String value)
	{
		notes = value;
	}
	
	/** 
	 Gets the body type the notes were read from.
	*/
	int getBodyType()
	{
		return bodyType;
	}
	
	void setBodyType(int value)
	{
		bodyType = value;
	}
	
	/** 
	 Gets or sets the property that stores the contact's hobbies.
	*/
	public String getHobbies()
	{
		return hobbies;
	}
	
	/** 
	 Gets or sets the property that stores the contact's hobbies.
	*/
	public void setHobbies(String value)
	{
		hobbies = value;
	}
	
	/** 
	 Gets or sets the property that identifies the location of the person in string form.
	*/
	public String getLocation()
	{
		return location;
	}
	
	/** 
	 Gets or sets the property that identifies the location of the person in string form.
	*/
	public void setLocation(String value)
	{
		location = value;
	}
	
	/** 
	 Gets or sets the property identifies the user's instant messaging address.
	*/
	public String getInstantMessagingAddress()
	{
		return instantMessagingAddress;
	}
	
	/** 
	 Gets or sets the property identifies the user's instant messaging address.
	*/
	public void setInstantMessagingAddress(String value)
	{
		instantMessagingAddress = value;
	}
	
	/** 
	 Gets or sets the ID number of the user for the organization.
	*/
	public String getOrganizationalIdNumber()
	{
		return organizationalIdNumber;
	}
	
	/** 
	 Gets or sets the ID number of the user for the organization.
	*/
	public void setOrganizationalIdNumber(String value)
	{
		organizationalIdNumber = value;
	}
	
	/** 
	 Gets or sets the customer ID for the contact.
	*/
	public String getCustomerId()
	{
		return customerId;
	}
	
	/** 
	 Gets or sets the customer ID for the contact.
	*/
	public void setCustomerId(String value)
	{
		customerId = value;
	}
	
	/** 
	 Gets or sets the contact's government identification number.
	*/
	public String getGovernmentIdNumber()
	{
		return governmentIdNumber;
	}
	
	/** 
	 Gets or sets the contact's government identification number.
	*/
	public void setGovernmentIdNumber(String value)
	{
		governmentIdNumber = value;
	}
	
	/** 
	 Gets or sets the free/busy location of the message recipient.
	*/
	public String getFreeBusyLocation()
	{
		return freeBusyLocation;
	}
	
	/** 
	 Gets or sets the free/busy location of the message recipient.
	*/
	public void setFreeBusyLocation(String value)
	{
		freeBusyLocation = value;
	}
	
	/** 
	 Gets or sets the account name or the mailstop of the message recipient.
	*/
	public String getAccount()
	{
		return account;
	}
	
	/** 
	 Gets or sets the account name or the mailstop of the message recipient.
	*/
	public void setAccount(String value)
	{
		account = value;
	}
	
	/** 
	 Gets or sets the contact's HTML property.
	*/
	public String getHtml()
	{
		return html;
	}
	
	/** 
	 Gets or sets the contact's HTML property.
	*/
	public void setHtml(String value)
	{
		html = value;
	}
	
	/** 
	 Gets or sets the URL of an Internet home page at the contact's business location.
	*/
	public String getBusinessHomePage()
	{
		return businessHomePage;
	}
	
	/** 
	 Gets or sets the URL of an Internet home page at the contact's business location.
	*/
	public void setBusinessHomePage(String value)
	{
		businessHomePage = value;
	}
	
	/** 
	 Gets or sets the server address for the user's FTP site.
	*/
	public String getFtpSite()
	{
		return ftpSite;
	}
	
	/** 
	 Gets or sets the server address for the user's FTP site.
	*/
	public void setFtpSite(String value)
	{
		ftpSite = value;
	}
	
	/** 
	 Gets or sets the network name of the user's computer on the local area network.
	*/
	public String getComputerNetworkName()
	{
		return computerNetworkName;
	}
	
	/** 
	 Gets or sets the network name of the user's computer on the local area network.
	*/
	public void setComputerNetworkName(String value)
	{
		computerNetworkName = value;
	}
	
	/** 
	 Gets or sets the gender of the contact or the message recipient.
	*/
	public int getGender()
	{
		return gender;
	}
	
	/** 
	 Gets or sets the gender of the contact or the message recipient.
	*/
	public void setGender(int value)
	{
		gender = value;
	}
	
	/** 
	 Gets or sets the name of the person who referred the contact to the user.
	*/
	public String getReferredByName()
	{
		return referredByName;
	}
	
	/** 
	 Gets or sets the name of the person who referred the contact to the user.
	*/
	public void setReferredByName(String value)
	{
		referredByName = value;
	}
	
	/** 
	 Gets or sets the name of the contact's children.
	*/
	public String[] getChildren()
	{
		return children;
	}
	
	/** 
	 Gets or sets the name of the contact's children.
	*/
	public void setChildren(String[] value)
	{
		children = value;
	}
	
	void exportToVCard(ItemCollection items)
	{
		if (!StringUtil.isNullOrEmpty(getPersonalHomePage()))
		{
			VCardPropertyValue value = new VCardPropertyValue();
			value.setName(ResourceDecoder.decodeString(new byte[] {}));
			value.setParameters(new String[] {});
			value.setDecodedValue(getPersonalHomePage());
			items.addItem(value);
		}
		if (!StringUtil.isNullOrEmpty(getBusinessHomePage()))
		{
			VCardPropertyValue value = new VCardPropertyValue();
			value.setName(ResourceDecoder.decodeString(new byte[] {}));
			value.setParameters(new String[] {});
			value.setDecodedValue(getBusinessHomePage());
			items.addItem(value);
		}
		if (!StringUtil.isNullOrEmpty(getSpouseName()))
		{
			VCardPropertyValue value = new VCardPropertyValue();
			value.setName(ResourceDecoder.decodeString(new byte[] {}));
			value.setParameters(new String[0]);
			value.setDecodedValue(getSpouseName());
			items.addItem(value);
		}
		if (!StringUtil.isNullOrEmpty(getHobbies()))
		{
			VCardPropertyValue value = new VCardPropertyValue();
			value.setName(ResourceDecoder.decodeString(new byte[] {}));
			value.setDecodedValue(getHobbies());
			items.addItem(value);
		}
		if (getGender() != 0)
		{
			VCardPropertyValue value = new VCardPropertyValue();
			value.setName(ResourceDecoder.decodeString(new byte[] {}));
			value.setDecodedValue(EnumExtensions.toString(MapiContactGender.class, getGender()));
			items.addItem(value);
		}
	}
	
	void writeProperties(MapiMessage message)
	{
		com.aspose.email.internal.encoding.Encoding encoding = message.getStringEncoding();
		// Adding 1 to a string tag (type 0x001E) turns it into its Unicode form (0x001F)
		int i = message.isStoreUnicodeOk() ? 1 : 0;
		
		MapiPropertyWriter.setMapiProperty(0x3A43001EL + i, hobbies, message);
		MapiPropertyWriter.setMapiProperty(0x3A48001EL + i, spouseName, message);
		MapiPropertyWriter.setMapiProperty(0x3A0C001EL + i, language, message);
		MapiPropertyWriter.setMapiProperty(0x3A50001EL + i, personalHomePage, message);
		MapiPropertyWriter.setMapiProperty(0x3A0D001EL + i, location, message);
		MapiPropertyWriter.setMapiProperty(0x3A49001EL + i, computerNetworkName, message);
		MapiPropertyWriter.setMapiProperty(0x3A00001EL + i, account, message);
		MapiPropertyWriter.setMapiProperty(0x3A51001EL + i, businessHomePage, message);
		MapiPropertyWriter.setMapiProperty(0x3A4C001EL + i, ftpSite, message);
		MapiPropertyWriter.setMapiProperty(0x3A47001EL + i, referredByName, message);
		MapiPropertyWriter.setMapiProperty(0x3A10001EL + i, organizationalIdNumber, message);
		MapiPropertyWriter.setMapiProperty(0x3A4A001EL + i, customerId, message);
		MapiPropertyWriter.setMapiProperty(0x3A07001EL + i, governmentIdNumber, message);
		
		int commonPropertyId = i == 1 ? 31 : 30;
		if (!StringUtil.isNullOrEmpty(instantMessagingAddress))
		{
			message.setNamedPropertyById(commonPropertyId, encoding.getBytes(instantMessagingAddress), 32866L, EmptyValues.emptyBlob3.copy());
		}
		if (!StringUtil.isNullOrEmpty(freeBusyLocation))
		{
			message.setNamedPropertyById(commonPropertyId, encoding.getBytes(freeBusyLocation), 32984L, EmptyValues.emptyBlob3.copy());
		}
		if (!StringUtil.isNullOrEmpty(html))
		{
			message.setNamedPropertyById(commonPropertyId, encoding.getBytes(html), 32811L, EmptyValues.emptyBlob3.copy());
		}
		
		if (gender == 2)
		{
			message.setProperty(MapiProperty.fromLong(0x3A4D0002L, 2));
		}
		else if (gender == 1)
		{
			message.setProperty(MapiProperty.fromLong(0x3A4D0002L, 1));
		}
		
		if (children != null && children.length > 0)
		{
			IList list = new ArrayList();
			for (String item : children)
			{
				list.addItem(item);
			}
			
			message.setProperty(new MapiProperty(0x3A58101EL + i, list));
		}
	}
	
	private int readGender(MapiMessage message)
	{
		int[] temp = { 0 };
		boolean parsed = message.tryGetPropertyInt32(0x3A4D0002L, temp);
		int property = temp[0];
		if (parsed)
		{
			if (property == 1)
			{
				return 1;
			}
			else if (property == 2)
			{
				return 2;
			}
		}
		
		return 0;
	}
}
