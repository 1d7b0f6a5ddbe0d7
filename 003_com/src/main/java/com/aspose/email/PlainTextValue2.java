package com.aspose.email;

/** 
 <p>Implements string header value.</p>
*/
class PlainTextValue2 extends HeaderBase
{

	/** 
	 <p>Initializes a new instance of the <see cref="PlainTextValue2" /> class.</p>
	*/
	public PlainTextValue2()
	{
		super(TEXT_KIND);

	}

	/** 
	 <p>Initializes a new instance of the <see cref="PlainTextValue2" /> class.</p>
	 
	 @param key Unique header key
	 @param value Header value
	*/
	public PlainTextValue2(FieldCollection key, String value)
	{
		super(TEXT_KIND, key);
		setValue(value);
	}
	private String text;
    @Override
    protected void setValue(String value)
    {
        this.text = value;
    }

    @Override
    protected String getValue()
    {
        return text;
    }

}
