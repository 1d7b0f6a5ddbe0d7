package com.aspose.email;

/**
 Contains the field adapter for variant data type support
 
*/
public class ComparisonFieldAdapter
{
	private ComparisonField field = null;

	ComparisonFieldAdapter(ComparisonField f)
	{
		this.field = f;
	}

	/**
	 Implements support of <strong>String</strong> data type.
	 
	*/
	public StringComparisonField getAsString()
	{
		return (StringComparisonField)this.field;
	}

	/**
	 Implements support of <strong>DateTime</strong> data type.
	 
	*/
	public DateComparisonField getAsDateTime()
	{
		return (DateComparisonField)this.field;
	}

	/**
	 Implements support of <strong>Integer</strong> data type.
	 
	*/
	public LongComparisonField getAsInteger()
	{
		return (LongComparisonField)this.field;
	}

	/**
	 Implements support of <strong>Double</strong> data type.
	 
	*/
	public DoubleComparisonField getAsFloating()
	{
		return (DoubleComparisonField)this.field;
	}

	/**
	 Implements support of <strong>Bool</strong> data type.
	 
	*/
	public BoolComparisonField getAsBoolean()
	{
		return (BoolComparisonField)this.field;
	}

	/**
	 Implements support of <strong>byte[]</strong> data type.
	 
	*/
	public BinaryComparisonField getAsBinary()
	{
		return (BinaryComparisonField)this.field;
	}

	/**
	 Creates query expression, which tests if message header or property field is exists.
	 
	 @param exists If it is set to <value>True</value> then the header field or message property value is exists.
	 @return instance of MailQuery class.
	*/
	public MailQuery exists(boolean exists)
	{
		return this.field.createExistsKey(exists);
	}
}
