package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;

/** 
 <p>Represents parameterized header value.</p>
*/
class ParameterizedValue extends HeaderBase
{

	final public static ParameterizedValue DEFAULT = new ParameterizedValue(new FieldCollection(true),
		HiddenStringDecoder.decode(new byte[]{}));

	/** 
	 <p>Initializes a new instance of the <see cref="ParameterizedValue " /> class.</p>
	*/
	public ParameterizedValue()
	{
		super(PARAMETER_KIND);

	}

	/** 
	 <p>Initializes a new instance of the <see cref="ParameterizedValue " /> class.</p>
	 
	 @param key header unique key.
	 @param value header value.
	*/
	public ParameterizedValue(FieldCollection key, String value)
		{
			super(PARAMETER_KIND, key);
			if (((StringUtil.indexOf(value, ';') >= 0) ? 1 : 0) > 0)
			{
				m_value = StringUtil.substringLength(value, 0, StringUtil.indexOf(value, ';') - 0);
				m_parameters = StringUtil.substring(value, StringUtil.indexOf(value, ';'));
			}
			else
			{
				m_parameters = value;
			}
		}

	/** 
	 <p>Gets Parameters value.</p>
	*/
	private String m_parameters;
	public final String getParameters()
	{
		return m_parameters;
	}

	/** 
	 <p>Gets header value.</p>
	*/
	private String m_value;
	public final String getHeaderValue()
	{
		return m_value;
	}

	/** 
	 <p>Sets the value; text from the first ';' on is kept as parameters.</p>
	*/
	@Override
	protected void setValue(String value)
	{
		if (((StringUtil.indexOf(value, ';') >= 0) ? 1 : 0) > 0)
		{
			m_value = StringUtil.substringLength(value, 0, StringUtil.indexOf(value, ';') - 0);
			m_parameters = StringUtil.substring(value, StringUtil.indexOf(value, ';'));
		}
		else
		{
			m_parameters = value;
		}
	}

    @Override
    protected String getValue()
    {
        TextBuilder sb = new TextBuilder();
        if (getHeaderValue() != null)
        {
            sb.append(getHeaderValue());
            if (getParameters() != null)
            {
                sb.append(';');
            }
        }
        if (getParameters() != null)
        {
            sb.append(getParameters()); 
        }
        return sb.toString();
    }

}
