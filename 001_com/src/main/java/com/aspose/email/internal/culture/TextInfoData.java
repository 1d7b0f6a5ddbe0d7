package com.aspose.email.internal.culture;

public class TextInfoData
{
	// GENERATED-MEMBERS
	public Object listIndex;

	public Object upperCaseChar;

	public TextInfoData(int a0, int a1, int a2, int a3, char a4)
	{
		throw new UnsupportedOperationException();
	}

}
