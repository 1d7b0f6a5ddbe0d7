package com.aspose.email;

/** 
 Adapter class for comparison fields.
*/
public class ComparisonFieldAdapter
{
		
	/** 
	 Initializes a new instance of the ComparisonFieldAdapter class.
	 
	 @param field The comparison field.
	*/
	ComparisonFieldAdapter(ComparisonField field)
	{
		this.field = field;
	}
	
	private ComparisonField field;
		
	/** 
	 Represents this object as a StringComparisonField.
	*/
	public StringComparisonField getAsString()
	{
		return (StringComparisonField)field;
	}
	
	/** 
	 Represents this object as a DateComparisonField.
	*/
	public DateComparisonField getAsDateTime()
	{
		return (DateComparisonField)field;
	}
	
	/** 
	 Represents this object as a LongComparisonField.
	*/
	public LongComparisonField getAsInteger()
	{
		return (LongComparisonField)field;
	}
	
	/** 
	 Represents this object as a DoubleComparisonField.
	*/
	public DoubleComparisonField getAsFloating()
	{
		return (DoubleComparisonField)field;
	}
	
	/** 
	 Represents this object as a BoolComparisonField.
	*/
	public BoolComparisonField getAsBoolean()
	{
		return (BoolComparisonField)field;
	}
	
	/** 
	 Represents this object as a BinaryComparisonField.
	*/
	public BinaryComparisonField getAsBinary()
	{
		return (BinaryComparisonField)field;
	}

}
