package com.aspose.email;

/**
 * A property of a message as a WebDAV PROPFIND answer gives it: its name, its data type (the dt attribute)
 * and its content; getType() maps the data type onto the MAPI property type the value is stored with.
 */
class PropertyDefinition
{
	private String name;
	private String suffix;
	private byte[] value;

	String getName()
	{
		return name;
	}

	void setName(String value)
	{
		name = value;
	}

	/** The WebDAV data type name ("" for a string). */
	String getSuffix()
	{
		return suffix;
	}

	void setSuffix(String value)
	{
		suffix = value;
	}

	/** The content as text (UTF-8). */
	String getValue()
	{
		return value == null ? null : new String(value, java.nio.charset.StandardCharsets.UTF_8);
	}

	void setValue(byte[] data)
	{
		value = data;
	}

	/** The MAPI property type of the data type (0x1E, a string, when the type is not known). */
	int getType()
	{
		// Lower-cased with Locale.ROOT so data type names match in any case under any default
		// locale. A null suffix is treated like "".
		String t = suffix == null ? "" : suffix.toLowerCase(java.util.Locale.ROOT);
		switch (t)
		{
			case "i2":
			case "ui2":
				return 0x2;
			case "int":
			case "i4":
			case "ui4":
				return 0x3;
			case "float":
			case "r8":
				return 0x5;
			case "fixed.14.4":
				return 0x6;
			case "boolean":
				return 0xB;
			case "i8":
			case "ui8":
				return 0x14;
			case "datetime":
			case "datetime.tz":
				return 0x40;
			case "bin.base64":
			case "bin.hex":
				return 0x102;
			// Any name not listed, "" included, maps to the string type.
			default:
				return 0x1E;
		}
	}
}
