/*
 * Holds a value that is either a date-time kept by the base class or an IsoDuration kept here, and
 * setting one clears the other. Raw text is parsed as a date first and taken as a duration only
 * when that parse throws FormatException. getValue prefers the duration's text when one is set.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.FormatException;

class ParsedTextValue extends NamedBase
{
    private IsoDuration parsed;

    public IsoDuration getParsed()
    {
        return parsed;
    }

    public void setParsed(IsoDuration value)
    {
        parsed = value;
        super.setValue((DateHeader)null);

        // The value type becomes DURATION only when a VALUE parameter already exists; it is never
        // added.
        if (findParameter(HeaderParameter.VALUE) != null)
            this.getParameterList().setValueType(CommonProperties.DURATION);
    }


    public ParsedTextValue()
    {
        super(NamedBase.PARSED_TEXT);
    }

    public ParsedTextValue(FieldCollection component, String rawValue)
    {
        super(NamedBase.PARSED_TEXT, component);
        setValue(rawValue);
    }

    public ParsedTextValue(IsoDuration parsedValue)
    {
        super(NamedBase.PARSED_TEXT);
        setParsed(parsedValue);
    }

    public ParsedTextValue(DateHeader dateTime)
    {
        super(NamedBase.PARSED_TEXT);
        setValue(dateTime);
    }

    @Override
    protected void setValue(String rawValue)
    {
        try
        {
            // If the base parse throws FormatException, the same raw text is parsed as an
            // IsoDuration and the date is cleared.
            super.setValue(rawValue);
            parsed = null;
        }
        catch (FormatException e)
        {
            parsed = new IsoDuration(rawValue);
            super.setValue((DateHeader)null);
        }
    }

    @Override
    protected String getValue()
    {
        if (parsed != null)
            return parsed.toString();
        return super.getValue();
    }

    @Override
    protected void setValue(DateHeader dateTime)
    {
        super.setValue(dateTime);
        parsed = null;
        // Unlike setParsed, this always sets the value type to DATE_TIME, whether or not a VALUE
        // parameter exists.
        this.getParameterList().setValueType(CommonProperties.DATE_TIME);
    }
}
