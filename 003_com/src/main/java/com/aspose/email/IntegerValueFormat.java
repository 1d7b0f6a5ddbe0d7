package com.aspose.email;

import com.aspose.email.internal.lang.IntConverter;
import com.aspose.email.internal.lang.ValueConverter;

class IntegerValueFormat extends HeaderBase
{
	public int getIntValue() { return value; }
	
	private int value;
	
	public IntegerValueFormat() {super(TYPED_FORMAT_KEY);}
	
	public IntegerValueFormat(FieldCollection k, String v) 
	{
		super(TYPED_FORMAT_KEY,k);
		setValue(v);
	}
	
	public IntegerValueFormat(int v) {
		super(TYPED_FORMAT_KEY);
		this.value = v;
	}
	
	@Override
	protected void setValue(String v) { this.value = (IntConverter.parse(v)); }
	
	@Override
	protected String getValue() { return ValueConverter.convertToString(Integer.valueOf(getIntValue())); }
}
