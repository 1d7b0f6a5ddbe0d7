/*
 * A Header subclass whose string value is held as RecurrenceData. setValue parses the text into a
 * new RecurrenceData and getValue renders it with toString. The no-argument constructor starts
 * from RecurrenceData.reservedKeyD.
 */
package com.aspose.email;

class MapiStringProperty2 extends Header
{
    private RecurrenceData value;
    public RecurrenceData getRecurrenceData(){return value;}

    public MapiStringProperty2()
	{
		super(STRING_PROPERTY_TYPE); value = new RecurrenceData(RecurrenceData.reservedKeyD, 1);
	}

	public MapiStringProperty2(FieldCollection key, String value)
	{
		super(STRING_PROPERTY_TYPE, key);
		this.setValue(value);
	}

	@Override
	protected void setValue(String value)
	{
        this.value = new RecurrenceData(value);
	}

	@Override
	protected String getValue()
	{
        return getRecurrenceData().toString();
	}
}
