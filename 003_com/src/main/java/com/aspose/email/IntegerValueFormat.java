/*
 * A typed-format header that holds an int. Incoming text is parsed with Int32Parser, and getValue
 * converts the int back to text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ValueConverter;

class IntegerValueFormat extends HeaderBase
{
	public int getIntValue() { return value; }
	
	private int value;
	
	/**
	 * The value stays 0 until setValue runs.
	 */
	public IntegerValueFormat() {super(TYPED_FORMAT_KEY);}
	
	public IntegerValueFormat(FieldCollection k, String v) 
	{
		super(TYPED_FORMAT_KEY,k);
		// Parsing happens only after the base constructor has run with the collection.
		setValue(v);
	}
	
	public IntegerValueFormat(int v) {
		super(TYPED_FORMAT_KEY);
		this.value = v;
	}
	
	@Override
	protected void setValue(String v) { this.value = (Int32Parser.parse(v)); }
	
	@Override
	protected String getValue() { return ValueConverter.convertToString(Integer.valueOf(getIntValue())); }
}
