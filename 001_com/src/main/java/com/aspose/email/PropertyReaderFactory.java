package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Factory class that produces the appropriate property reader for a given property
/// </summary>
class PropertyReaderFactory
{
	private static PropertyReader rawReader = new RawPropertyReader();
	private static PropertyReader guidReader = new GuidPropertyReader();
	private static PropertyReader binaryReader = new BinaryPropertyReader();
	private static PropertyReader stringReader = new StringPropertyReader();
	private static PropertyReader unicodeStringReader = new UnicodeStringPropertyReader();
	private static PropertyReader multiValueReader = new MultiValuePropertyReader();
	private static PropertyReader indexedMultiValueReader = new IndexedMultiValuePropertyReader();
	
	/// <summary>
	/// Choose the appropriate reader for the given property type
	/// </summary>
	public static PropertyReader getReader(int propertyType)
	{
		switch (propertyType)
		{
			// fixed-size values kept inside the property entry
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
			case 11:
			case 13:
			case 20:
			case 64:
				return rawReader;
			case 72:
				return guidReader;
			case 258:
				return binaryReader;
			case 30:
				return stringReader;
			case 31:
				return unicodeStringReader;
			// multi-valued fixed-size types
			case 4098:
			case 4099:
			case 4100:
			case 4101:
			case 4102:
			case 4103:
			case 4116:
			case 4160:
			case 4168:
				return multiValueReader;
			// multi-valued variable-size types, one stream per value
			case 4126:
			case 4127:
			case 4354:
				return indexedMultiValueReader;
		}
		
		throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
	}
}
