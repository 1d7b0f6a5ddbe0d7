package com.aspose.email;

class FolderInfo2
{
	static FolderInfo2 DEFAULT = new FolderInfo2(TimeZoneRegistry.getCurrentZone());

	/** 
	 Gets the default instance.
	 
	 @return The default instance.
	*/
	public static FolderInfo2 getDefault()
	{
		return DEFAULT;
	}

	private String name;

	public String getName()
	{
		return this.name;
	}

	private String alias;

	public String getDescription()
	{
		return this.description;
	}

	private String description;

	public FolderInfo2(AddressListHeader p)
	{
		this.properties = p;
		this.name = ((DisplayNameHeader)this.properties.getProperty(HeaderField.CONSTANT_26)).getValue();
	}

	FolderInfo2(TimeZoneRules rules)
	{
		this.name = rules.getStandardName();
		this.alias = rules.getStandardAbbreviation();
		this.description = rules.getDaylightAbbreviation();
	}

	private AddressListHeader properties;

	int getCount()
	{
		// fall back to the second component when the first is missing
		CalendarComponent element = this.properties.getData().findComponent(ExchangeItemBase.primaryKey);
		if (element == null)
		{
			element = this.properties.getData().findComponent(ExchangeItemBase.secondaryKey);
		}

		// the component's UTC offset (TZOFFSETTO), in minutes
		OffsetToProperty prop = (OffsetToProperty)element.getParameter(OffsetToProperty.NAME);
		return prop != null ? (int)OffsetParser.toTimeSpan(prop.getOffset()).getTotalMinutes() : 0;
	}
}
