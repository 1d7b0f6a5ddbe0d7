package com.aspose.email;

/**
 * Base class for calendar components that are ordered by their date-time property.
 */
abstract class ExchangeItemBase extends CalendarComponent implements Comparable
{
	final static String primaryKey = ResourceDecoder.decodeString(new byte [] {});
	final static String secondaryKey = ResourceDecoder.decodeString(new byte [] {});
	

	@Override
	public int compareTo(Object o)
	{
		return compareByKey((ExchangeItemBase) o);
	}
	
	/**
	 * Compare with another record using predefined key name.
	 *
	 * @param other Another record.
	 * @returns Appropriate comparison result.
	 */
	public int compareByKey(ExchangeItemBase other)
	{
		DateTimeProperty  one = (DateTimeProperty) getProperty(HeaderField.HEADER_RECORD);
		DateTimeProperty  two = (DateTimeProperty) other.getProperty(HeaderField.HEADER_RECORD);
		
		return one.getValue6().getDate().compareTo(two.getValue6().getDate().Clone());
	}
	
	public DateTimeProperty getHeaderRecord()
	{
		return (DateTimeProperty) getProperty(HeaderField.HEADER_RECORD);		
	}
	
	public OffsetToProperty getBodyRecord()
	{
		return (OffsetToProperty) getProperty(OffsetToProperty.NAME);
	}

	public OffsetFromProperty getAttachmentRecord()
	{
		return (OffsetFromProperty) getProperty(OffsetFromProperty.NAME);
	}

	/** The start of the component (its date-time record). */
	public DateTimeProperty getStartProperty()
	{
		return getHeaderRecord();
	}

	/** The UTC offset the component's start is given in (its offset record). */
	public OffsetToProperty getOffsetProperty()
	{
		return getBodyRecord();
	}

	public String getComponentName()
	{
		return getName();
	}

	/**
	 * Initializes a new instance with an empty collection of records.
	 *
	 * @param componentName The component's name.
	 */
	protected ExchangeItemBase(String componentName)
	{
		super(componentName);
	}

	/**
	 * Initializes a new instance with the given properties.
	 *
	 * @param componentName The component's name.
	 * @param properties Component's properties.
	 */
	protected ExchangeItemBase(String componentName, PropertyBag properties)
	{
		super(componentName, properties);
	}
}
