/*
 * Extends BaseValue with an integer code; toString formats the base text together with that code.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringExtensions;

class ResultCode2 extends BaseValue
{
	private int code;
	
	public int getCode()
	{
		return code;
	}
	
	void setCode(int value)
	{
		this.code = value;
	}
	
	@Override
	public String toString()
	{
		return StringExtensions.format(StringDecoder.decodeString(new byte[]{}), new Object[]{super.toString(), Integer.valueOf(getCode())});
	}
}
