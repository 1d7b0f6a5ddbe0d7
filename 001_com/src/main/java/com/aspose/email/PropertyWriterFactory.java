/*
 * Maps a property type code to the writer that serializes it. Each writer is created once and held
 * in a static field, so every call for a given type gets the same instance. Unknown codes throw
 * ArgumentOutOfRangeException.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// <summary>
/// Factory class that produces the appropriate property writer classes for a given property
/// </summary>
class PropertyWriterFactory
{
	/**
	 * These instances are shared by all callers, so a writer must not keep per-call state.
	 */
	private static PropertyWriter baseWriter = new PropertyWriter();
	private static UnicodeStringPropertyWriter unicodeStringWriter = new UnicodeStringPropertyWriter();
	private static StringPropertyWriter stringWriter = new StringPropertyWriter();
	private static BinaryPropertyWriter binaryWriter = new BinaryPropertyWriter();
	private static GuidPropertyWriter guidWriter = new GuidPropertyWriter();
	private static MultiValuePropertyWriter multiValueWriter = new MultiValuePropertyWriter();
	private static UnicodeMultiStringPropertyWriter indexedWriter = new UnicodeMultiStringPropertyWriter();
	private static MultiStringPropertyWriter listWriter = new MultiStringPropertyWriter();
	private static MultiBinaryPropertyWriter multiBinaryWriter = new MultiBinaryPropertyWriter();
	
	/// <summary>
	/// choose the appropriate writer by property signature
	/// </summary>
	public static PropertyWriter getWriter(int propertyType)
	{
		switch (propertyType)
		{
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
				// The base writer is enough here because these values fit inline in the header.
				return baseWriter;
			case 30:
				return stringWriter;
			case 31:
				return unicodeStringWriter;
			case 72:
				return guidWriter;
			case 258:
				return binaryWriter;
			case 4098:
			case 4099:
			case 4100:
			case 4101:
			case 4102:
			case 4103:
			case 4116:
			case 4160:
			case 4168:
				return multiValueWriter;
			// PropertyReaderFactory sends 4126, 4127 and 4354 to a single reader, but each gets
			// its own writer here.
			case 4126:
				return listWriter;
			case 4127:
				return indexedWriter;
			case 4354:
				return multiBinaryWriter;
		}

		// Codes registered in PropertyTypeEnum but not listed, such as 0, 1, 251, 253, 254, 4096
		// and 4107, end here and throw.
		throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
	}
}
