package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class TextPart extends Header implements BoolSettable
{	
	// Text value
    private String text;
    // Default enabled value
    private boolean enabled = true;
	
	/// <summary>
    /// Initializes a new instance of the <see cref="TextPart"/> class.
    /// </summary>
	public TextPart()
    {
        super(TEXT_KIND);
    }
    /// <summary>
    /// Initializes a new instance of the class.
    /// </summary>
    /// <param name="value">The value.</param>
	public TextPart(String value) 
    {
        super(TEXT_KIND);
        setValue(value);
    }
    /// <summary>
    /// Initializes a new instance of the class.
    /// </summary>
    /// <param name="name">The name.</param>
    /// <param name="value">The value.</param>
    public TextPart(FieldCollection name, String value)
    {
        super(TEXT_KIND, name);
        setValue(value);
    }

	@Override
    protected void setValue(String value)
    {
        if (value != null)
        {
			this.text = StringUtil.replace(value, com.aspose.email.StringDecoder.decodeString(new byte[]{-35, -27}), com.aspose.email.StringDecoder.decodeString(new byte[]{}));
        }
        else
        {
        	this.text = null;
        }
    }   
	
	@Override
    protected String getValue()
    {
        return this.text;
    }
	
	 /// <summary>
    /// Sets a value indicating whether this instance is enabled.
    /// </summary>
	@Override
	public void setEnabled(boolean value)
	{
		this.enabled = value;
	}
}
