package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.encoding.AsciiEncoding;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.lang.StringSwitchHelper;
import com.aspose.email.internal.pattern.PatternHelper;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Enum;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// The class implements the property in the vCard file.
/// </summary>
class VCardProperty
{
	private String name;
	private String value;
	private String[] values;
	private int valueType = -1;
	private Encoding charset;
	private int valueLocation;

	/// <summary>
	/// Gets or sets the name of the property.
	/// </summary>
	public String getName()
	{
		return name;
	}
	/// <summary>
	/// Gets or sets the name of the property. 
	/// </summary>
	public void setName(String value)
	{
		if (StringSwitchHelper.isNullOrEmpty(value))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}
		name = value;
	}

	/// <summary>
	/// Gets or sets the value of the property.
	/// </summary>
	public String getValue()
	{
		return value;
	}
	/// <summary>
	/// Gets or sets the value of the property.
	/// </summary>
	public void setValue(String value)
	{
		this.value = value;
	}

	/// <summary>
	/// Gets or sets the type of the property value.
	/// </summary>
	public int getValueType()
	{
		return valueType;
	}
	/// <summary>
	/// Gets or sets the type of the property value.
	/// </summary>
	public void setValueType(int value)
	{
		valueType = value;
	}

	/// <summary>
	/// Gets or sets the encoding of the property value.
	/// </summary>
	public Encoding getCharset()
	{
		Encoding enc = charset;
		if (enc == null)
		{
			enc = Encoding.getUTF8();
		}

		return enc;
	}
	/// <summary>
	/// Gets or sets the encoding of the property value.
	/// </summary>
	public void setCharset(Encoding value)
	{
		charset = value;
	}

	/// <summary>
	/// Gets the property values, which were split during parsing.
	/// </summary>
	public String[] getValues()
	{
		return values;
	}
	/// <summary>
	/// Sets the property values.
	/// </summary>
	public void setValues(String[] value)
	{
		values = value;
	}

	public String getDecodedValue()
	{
		return decodeValue();
	}

	public void setDecodedValue(String value)
	{
		applyEncoding(value);
	}

	/// <summary>
	/// Gets or sets the source of the value.
	/// </summary>
	public int getValueLocation()
	{
		return valueLocation;
	}
	/// <summary>
	/// Gets or sets the source of the value.
	/// </summary>
	/// <exception cref="ArgumentException"><paramref name="value">value</paramref> is not valid VCardValuelocation value.</exception>
	public void setValueLocation(int value)
	{
		if (!Enum.isDefined(TypeCasts.toType(VCardValueLocation.class), value))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}
		valueLocation = value;
	}

	public static VCardProperty copy(VCardProperty value)
	{
		if (value == null)
		{
			return null;
		}
		VCardProperty copy = new VCardProperty();
		copy.charset = value.charset;
		copy.value = value.value;
		copy.valueType = value.valueType;
		copy.name = value.name;
		copy.values = value.values;
		copy.valueLocation = value.valueLocation;
		return copy;
	}

	public static VCardProperty parse(String value, Encoding defaultEncoding)
	{
		// Split property at properties and values
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		int separatorAt = StringSwitchHelper.indexOf(value, ':');

		// Check if the separator was found after the name
		if (separatorAt <= 0)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		// Unescape delimiters
		String[] propertyString = splitEscapedValues(StringSwitchHelper.substring(value, 0, separatorAt));

		// Check if the property name was assigned
		ArrayList propertyUtil = new ArrayList(Array.boxing(propertyString));
		if (propertyUtil.size() <= 0)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}

		VCardProperty property = new VCardProperty();
		property.charset = null;

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//							Parsing BEGIN
		/////////////////////////////////////////////////////////////////////////////////////////////////
		property.setName(TypeCasts.cast(propertyUtil.get_Item(0), String.class));
		property.value = (separatorAt + 1 < value.length()) ? StringSwitchHelper.substringFrom(value, separatorAt + 1) : StringSwitchHelper.EMPTY;
		propertyUtil.removeAt(0);


		for (String item : (Iterable<String>) propertyUtil)
		{
			if (StringSwitchHelper.startsWith(item, StringDecoder.decodeString(new byte[]{}), (short)5))
			{

				String tmp = StringSwitchHelper.substringFrom(item, StringSwitchHelper.indexOf(item, '=') + 1);
				tmp = StringSwitchHelper.trim(tmp);
				tmp = StringSwitchHelper.normalizeCase(tmp);
				switch (keyLookup.indexOf(tmp))
				{
					case 0:
					case 1:
						property.setValueType(1);
						propertyUtil.removeItem(item);
						break;
					case 2:
					case 3:
						property.setValueType(0);
						propertyUtil.removeItem(item);
						break;
					case 4:
						property.setValueType(3);
						propertyUtil.removeItem(item);
						break;
				}
				break;
			}
			else if (StringSwitchHelper.startsWith(item, StringDecoder.decodeString(new byte[]{}), (short)5))
			{
				property.charset = Encoding.getEncoding(StringSwitchHelper.trim(StringSwitchHelper.substringFrom(item, StringSwitchHelper.indexOf(item, '=') + 1)));
				propertyUtil.removeItem(item);
				break;
			}
			else if (StringSwitchHelper.startsWith(item, StringDecoder.decodeString(new byte[]{}), (short)5))
			{
				switch (keyLookup.indexOf(StringSwitchHelper.normalizeCase(StringSwitchHelper.trim(StringSwitchHelper.substringFrom(item, StringSwitchHelper.indexOf(item, '=') + 1)))))
				{
					case 5:
						property.setValueLocation(1);
						propertyUtil.removeItem(item);
						break;
					case 6:
						property.setValueLocation(3);
						propertyUtil.removeItem(item);
						break;
					case 8:
					case 7:
						property.setValueLocation(2);
						propertyUtil.removeItem(item);
						break;
				}
				break;
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////
		//							Parsing END
		/////////////////////////////////////////////////////////////////////////////////////////////////


		// Identifies encoding
		if (property.charset == null)
		{
			if (property.value != null)
			{
				int cntr = 0;
				for (cntr = 0; cntr < property.value.length(); cntr++)
				{
					if ((int)property.value.charAt(cntr) > 127)
					{
						property.charset = defaultEncoding;
						break;
					}
				}
				if (property.charset == null)
				{
					property.setCharset(Encoding.getAscii());
				}
			}
			else
			{
				property.charset = Encoding.getAscii();
			}
		}
		property.setValues((String[]) Array.unboxing(propertyUtil.toArray(TypeCasts.toType(String.class))));
		return property;
	}

	@Override
	public String toString()
	{
		TextBuilder tb = new TextBuilder(getName());

		String[] arrayValues = getValues();
		if (getValues() != null)
		{
			
			for(String propValue : arrayValues)
			{
				if (!StringSwitchHelper.isNullOrEmpty(propValue))
				{
					tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{propValue});
				}
			}
			
		}

		switch (getValueType())
		{
			case 0:
				tb.append(StringDecoder.decodeString(new byte[]{}));
				break;
			case 1:
				tb.append(StringDecoder.decodeString(new byte[]{}));
				break;
			case 3:
				tb.append(StringDecoder.decodeString(new byte[]{}));
				break;
			default:
				break;
		}


		if (Enum.isDefined(TypeCasts.toType(VCardValueLocation.class), getValueLocation()) && getValueLocation() != 0)
		{

			tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{EnumExtensions.toString(VCardValueLocation.class, valueLocation)});
		}

		// Write the charset unless it is the plain ASCII one
		if (getCharset() != null && !(getCharset() instanceof AsciiEncoding))
		{
			tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{getCharset().getCharsetName()});
		}


		tb.append(StringDecoder.decodeString(new byte[]{}));

		// Just copy the value
		tb.append(getValue());


		if (!StringSwitchHelper.areEqual(getName(), StringDecoder.decodeString(new byte[]{}), (short)5))
		{
			tb.append(StringDecoder.decodeString(new byte[]{}));
		}

		return tb.toString();
	}

	/// <summary>
	/// Parses date and time value.
	/// </summary>
	public boolean tryParseDate(DateTime[] outDate)
	{
		if (DateTime.tryParse(getDecodedValue(), outDate))
		{
			return true;
		}

		if (DateTime.tryParseExact(getDecodedValue(), StringDecoder.decodeString(new byte[]{}), null, 64, outDate))
		{
			return true;
		}
		if (DateTime.tryParseExact(getDecodedValue(), StringDecoder.decodeString(new byte[]{}), null, 0, outDate))
		{
			return true;
		}
		if (DateTime.tryParseExact(getDecodedValue(), StringDecoder.decodeString(new byte[]{}), null, 0, outDate))
		{
			return true;
		}
		return false;
	}

	static String[] splitEscapedValues(String value)
	{
		if (StringSwitchHelper.isNullOrEmpty(value))
		{
			return new String[0];
		}

		// Split escaped parameters
		String[] escapedElements = PatternHelper.split(value, StringDecoder.decodeString(new byte[]{}));

		for (int i = 0; i < escapedElements.length; i++)
		{
			escapedElements[i] = StringSwitchHelper.replace(escapedElements[i], StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}

		return escapedElements;
	}

	static String[] splitEscapedItems(String value)
	{
		if (StringSwitchHelper.isNullOrEmpty(value))
		{
			return new String[0];
		}

		// Split escaped parameters
		String[] escapedElements = PatternHelper.split(value, StringDecoder.decodeString(new byte[]{}));

		for (int i = 0; i < escapedElements.length; i++)
		{
			escapedElements[i] = StringSwitchHelper.replace(escapedElements[i], StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}

		return escapedElements;
	}

	static String joinValues(String[] values)
	{
		if (values != null && values.length > 0)
		{
			TextBuilder sb = new TextBuilder();
			sb.append(values[0] != null ? StringSwitchHelper.replace(values[0], StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})) : StringSwitchHelper.EMPTY);

			for (int i = 1; i < values.length; i++)
			{
				sb.append(StringDecoder.decodeString(new byte[]{}));
				sb.append((values[i] != null) ? StringSwitchHelper.replace(values[i], StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})) : StringSwitchHelper.EMPTY);
			}
			
			
			return PatternHelper.replace(sb.toString(), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]));
		}

		return StringSwitchHelper.EMPTY;
	}

	
	byte[] getEncodedBytes()
	{
                boolean isNull = StringSwitchHelper.isNullOrEmpty(getValue());
		// An empty value is returned as it is, encoded by ASCII
		if (isNull)
		{
			return Encoding.getAscii().getBytes(getValue());
		}

		// Get decoder
		Base64CoderBase decoder = DecoderFactory.getDecoder(getValueType());
		// Check if decoder was found
		if (decoder != null)
		{
			byte[] bytes = new byte[0];

			// Process the value
			switch(getValueType())
			{
				case 0:
				case 1:
				case 5:
				case 6:
					bytes = Encoding.getAscii().getBytes(getValue());
					break;
				default:
					bytes = Encoding.getAscii().getBytes(getValue());
					break;
			}

			// Run the value through the decoder
			MemoryStream mem = new MemoryStream(bytes);
			MemoryStream encPart = new MemoryStream();

			decoder.transform(mem, encPart);
			return encPart.toArray();
		}

		// Return the value as raw string, but encoded by a charset
		return Encoding.getAscii().getBytes(getValue());
	}

	void setBytes(byte value[])
	{
		if (value == null)
		{
			this.value = StringSwitchHelper.EMPTY;
			return;
		}

		Base64CoderBase decoder = DecoderFactory.getEncoder(null, getValueType());
		if (decoder != null)
		{
			MemoryStream mem = new MemoryStream(value);
			MemoryStream decPart = new MemoryStream();
			decoder.transform(mem, decPart);

			switch(getValueType())
			{
				case 0:
					this.value = Encoding.getAscii().getString(decPart.toArray());
					this.value = PatternHelper.replace(getValue(), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
					break;
				case 1:
				case 5:
				case 6:
					this.value = StringSwitchHelper.replace(Encoding.getAscii().getString(decPart.toArray()), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
					break;
				default:
					this.value = getCharset().getString(decPart.toArray());
					break;
			}
		}
		else
		{
			this.value = Encoding.getAscii().getString(value);
		}
	}

	// Decodes the stored value by the decoder of the value type
	private String decodeValue()
	{
		String bValue = getValue();

		// Check if the value is set
		if (StringSwitchHelper.isNullOrEmpty(bValue))
		{
			return getValue();
		}

		// Get decoder
		Base64CoderBase decoder = DecoderFactory.getDecoder(getValueType());
		if (decoder != null)
		{
			byte[] bytes = new byte[0];

			// Process the value
			switch(getValueType())
			{
				case 0:
				case 1:
				case 5:
				case 6:
					bytes = Encoding.getAscii().getBytes(getValue());
					break;
				default:
					bytes = getCharset().getBytes(getValue());
					break;
			}

			// Decode the value and read it with the charset
			MemoryStream mem = new MemoryStream(bytes);
			MemoryStream encPart = new MemoryStream();
			decoder.transform(mem, encPart);
			return getCharset().getString(encPart.toArray());
		}
		return bValue;
	}

	// Encodes the given value and stores it as the property value
	private void applyEncoding(String valueToApply)
	{
		if (StringSwitchHelper.isNullOrEmpty(valueToApply))
		{
			value = valueToApply;
			return;
		}

		updateCharset(valueToApply);

		// Get decoder
		Base64CoderBase decoder = DecoderFactory.getEncoder(null, getValueType());
		if (decoder != null)
		{
			// Get the appropriate byte values for the value
			byte[] bytes = getCharset().getBytes(valueToApply);
			// Encode value to appropriate charset
			MemoryStream mem = new MemoryStream(bytes);
			MemoryStream encPart = new MemoryStream();
			decoder.transform(mem, encPart);
			// Process the value fo appropriate escapes
			switch (getValueType())
			{
				case 0:
					value = Encoding.getAscii().getString(encPart.toArray());
					value = StringSwitchHelper.trimEnd(value, '\u003d', '\r', '\n');
					value = PatternHelper.replace(getValue(), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
					break;
				case 1:
				case 5:
				case 6:
					// Just copy all to value
					value = Encoding.getAscii().getString(encPart.toArray());
					break;
				default:
					value = getCharset().getString(encPart.toArray());
					break;
			}
		}
		else
		{
			value = valueToApply;
		}
	}

	private void updateCharset(String newValue)
	{
		// Check whether we need to update the charset
		if ((charset == null || charset instanceof AsciiEncoding) && newValue != null)
		{
			// Identify whether the value has characters above 127
			for (int i = 0; i < newValue.length(); i++)
			{
				if ((int)newValue.charAt(i) > 127)
				{
					charset = Encoding.getUTF8();
					return;
				}
			}
			charset = Encoding.getAscii();
		}
	}

	private static final StringSwitchMap keyLookup = new StringSwitchMap(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
}
