package com.aspose.email;

/** \if domHtmlAndDomHelp 
 * Categories for Phone Numbers.
 * \endif */
public class PhoneNumberCategory
{
	public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[] { });
	public static final String HOME_VALUE = StringDecoder.decode(new byte[] { });
	public static final String WORK_VALUE = StringDecoder.decode(new byte[] { });
	public static final String OFFICE_VALUE = StringDecoder.decode(new byte[] { });
	public static final String MOBILE_VALUE = StringDecoder.decode(new byte[] { });
	
	public static final String FAX_VALUE = StringDecoder.decode(new byte[] { });
	public static final String HOME_FAX_VALUE = StringDecoder.decode(new byte[] { });
	public static final String WORK_FAX_VALUE = StringDecoder.decode(new byte[] { });
	public static final String PAGER_VALUE = StringDecoder.decode(new byte[] { });
	public static final String CAR_VALUE = StringDecoder.decode(new byte[] { });
	public static final String ISDN_VALUE = StringDecoder.decode(new byte[] { });
	public static final String TELEX_VALUE = StringDecoder.decode(new byte[] { });
	public static final String CALLBACK_VALUE = StringDecoder.decode(new byte[] { });
	public static final String RADIO_VALUE = StringDecoder.decode(new byte[] { });
	public static final String COMPANY_VALUE = StringDecoder.decode(new byte[] { });
	public static final String TTY_TDD_VALUE = StringDecoder.decode(new byte[] { });
	public static final String ASSISTANT_VALUE = StringDecoder.decode(new byte[] { });
    public static final String PRIMARY_VALUE = StringDecoder.decode(new byte[] { });
	
	private final String value;
	private final String description;
	private final String text;
	private final int hash;

	/** \if domHtmlAndDomHelp 
	 * Gets the custom category.
	 * \endif */
	private static final PhoneNumberCategory custom = new PhoneNumberCategory(CUSTOM_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getCustom()
        {
            return custom;
        }
	
	/** \if domHtmlAndDomHelp 
	 * Gets the home category.
	 * \endif */
	private static final PhoneNumberCategory home = new PhoneNumberCategory(HOME_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getHome()
        {
            return home;
        }
	
	/** \if domHtmlAndDomHelp 
	 * Gets the work category.
	 * \endif */
	private static final PhoneNumberCategory work = new PhoneNumberCategory(WORK_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getWork()
	{
		return work;
	}
	
	/** \if domHtmlAndDomHelp 
	 * Gets the office category.
	 * \endif */
	private static final PhoneNumberCategory office = new PhoneNumberCategory(OFFICE_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getOffice()
        {
            return office;
        }
	
	/** \if domHtmlAndDomHelp 
	 * Gets the mobile category.
	 * \endif */
	private static final PhoneNumberCategory mobile = new PhoneNumberCategory(MOBILE_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getMobile()
        {
            return mobile;
        }
	
	/** \if domHtmlAndDomHelp 
	 * Gets the fax category.
	 * \endif */
	private static final PhoneNumberCategory fax = new PhoneNumberCategory(FAX_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getFax()
        {
            return fax;
        }
	
	/** \if domHtmlAndDomHelp 
	 * Gets the work fax category.
	 * \endif */
	private static final PhoneNumberCategory workFax = new PhoneNumberCategory(WORK_FAX_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
        
    public static PhoneNumberCategory getWorkFax()
        {
            return workFax;
        }
        
        /** \if domHtmlAndDomHelp 
	 * Gets the home fax category.
	 * \endif */
        private static final PhoneNumberCategory homeFax = new PhoneNumberCategory(HOME_FAX_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
        public static PhoneNumberCategory getHomeFax() {
            return homeFax;
        } 
	
	/** \if domHtmlAndDomHelp 
	 * Gets the pager category.
	 * \endif */
	private static final PhoneNumberCategory pager = new PhoneNumberCategory(PAGER_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getPager()
        {
            return pager;
        }
	
	/** \if domHtmlAndDomHelp 
	 * Gets the car category.
	 * \endif */
	private static final PhoneNumberCategory car = new PhoneNumberCategory(CAR_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getCar()
	{
		return car;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the ISDN category.
	 * \endif */
	private static final PhoneNumberCategory isdn = new PhoneNumberCategory(ISDN_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getIsdn()
	{
		return isdn;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the telex category.
	 * \endif */
	private static final PhoneNumberCategory telex = new PhoneNumberCategory(TELEX_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getTelex()
	{
		return telex;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the callback category.
	 * \endif */
	private static final PhoneNumberCategory callback = new PhoneNumberCategory(CALLBACK_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getCallback()
	{
		return callback;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the radio category.
	 * \endif */
	private static final PhoneNumberCategory radio = new PhoneNumberCategory(RADIO_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getRadio()
	{
		return radio;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the company category.
	 * \endif */
	private static final PhoneNumberCategory company = new PhoneNumberCategory(COMPANY_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getCompany()
	{
		return company;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the TTY/TDD category.
	 * \endif */
	private static final PhoneNumberCategory ttyTdd = new PhoneNumberCategory(TTY_TDD_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getTtyTdd()
	{
		return ttyTdd;
	}
	
	/** \if domHtmlAndDomHelp
	 * Gets the assistant category.
	 * \endif */
	private static final PhoneNumberCategory assistant = new PhoneNumberCategory(ASSISTANT_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getAssistant()
	{
		return assistant;
	}
        /** \if domHtmlAndDomHelp
	 * Gets the primary category.
	 * \endif */
	private final static PhoneNumberCategory primary = new PhoneNumberCategory(PRIMARY_VALUE, com.aspose.email.internal.text.StringUtil.EMPTY);
	public static PhoneNumberCategory getPrimary()
	{
		return primary;
	}
	

	PhoneNumberCategory(String category, String categoryName)
	{
		this.value = category;
		this.description = categoryName;

		if (!CUSTOM_VALUE.equals(category))
		{
			this.text = category;
		}
		else
		{

			this.text = com.aspose.email.internal.text.StringUtil.isNullOrEmpty(categoryName) ? category
					: com.aspose.email.internal.text.StringUtil.format(
							StringDecoder.decode(new byte[]{})
							, new Object[] {
                        CUSTOM_VALUE,
                        categoryName });
		}

		this.hash = this.text.hashCode();
	}
        
        /** \if domHtmlAndDomHelp 
	 * Initializes a new instance of PhoneNumberCategory class of custom category
	 * \endif */
	public PhoneNumberCategory(String categoryName)
	{
		this(CUSTOM_VALUE, categoryName);
	}

	/** \if domHtmlAndDomHelp 
	 * Returns the value of the category that are handled by the class.
	 * \endif */
	public String getValue()
	{
		return this.value;
	}
	
	/** \if domHtmlAndDomHelp 
	 * Returns the description of the category.
	 * \endif */
	public String getDescription()
	{
		return this.description;
	}

	/** \if domHtmlAndDomHelp 
	 * Returns a String that represents the category
	 * \endif */
	@Override
	public String toString()
	{
		return this.text;
	}

	/** \if domHtmlAndDomHelp 
	 * Serves as a hash function for PhoneNumberCategory class. 
	 * \endif */
   	public int hashCode()
    {
        return this.hash;
    }

    /** \if domHtmlAndDomHelp 
     * Determines whether the specified PhoneNumberCategory is equal to the current PhoneNumberCategory
     * \endif */
    public boolean equals(Object obj)
    {
    	 if (obj == null)
    	{
    	    		 return false;
    	} 
    	 if (!com.aspose.email.internal.types.TypeUtil.isInstance(obj, PhoneNumberCategory.class)) 
    	 {
    		 return false;
    	 }
    	 return com.aspose.email.internal.text.StringUtil.areEqual((this.toString()),obj.toString());
 	}
 		
	    	
	public static boolean op_Equality(PhoneNumberCategory obj1, PhoneNumberCategory obj2)
    {
    	 if (obj1 == null && obj2 == null)
         {
         	return true;
         }
         if (obj1 == null || obj2 == null)
         {
         	return false;
         }
         return obj1.equals(obj2);
    }
    
    
        /** \if domHtmlAndDomHelp
     * Operator !=
	 * \endif */	
       public static boolean op_Inequality(PhoneNumberCategory obj1, PhoneNumberCategory obj2)
       {
       	      return !(op_Equality(obj1, obj2));
       }



}
