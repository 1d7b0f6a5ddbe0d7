/*
 * Minimal block header: a settable value whose serialized form is the 2 bytes getHeaderSize
 * reports.
 */
package com.aspose.email;

class ShortHeader implements BlockHeader {
	private int value;

	public ShortHeader(int value)
	{
		this.value = value;
	}

	
	@Override
	public int getValue()
	{
		return this.value;
	}

	
	@Override
	public void setValue(int value)
	{
		this.value = value;
	}

	
	@Override
	public int getHeaderSize()
	{
		return 2;
	}

}
