package com.aspose.email;

/**
 * The properties of a calendar document or component, in order.
 */
class PropertyBag extends com.aspose.email.system.collections.ArrayList
{
	/** 
	 Creates a new instance of the PropertyBag class.
	*/
	public PropertyBag()
	{
	}


	/** 
	 Static table of known headers.
	*/
	private static final com.aspose.email.internal.util.HeaderKeyTable KNOWN_HEADERS = new com.aspose.email.internal.util.HeaderKeyTable(
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}),
		ResourceDecoder.decodeString(new byte[] {}));

	@Override
	public String toString()
	{
		com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
		com.aspose.email.system.collections.IEnumerator enumerator = this.iterator();
		while (enumerator.hasNext())
		{
			builder.append(enumerator.next().toString());
		}

		return builder.toString();
	}

	/** 
	 Returns the first occurrence of the field with specified name.
	 
	 @param field The field name.
	 @return The found field or null.
	*/
	public HeaderField findByName(String field)
	{
		com.aspose.email.system.collections.IEnumerator enumerator = this.iterator();
		while (enumerator.hasNext())
		{
			HeaderField current = (HeaderField)enumerator.next();
			if (com.aspose.email.internal.arrays.StringUtil.compareIgnoreCase(current.getName(), field, true) == 0)
			{
				return current;
			}
		}

		return null;
	}

	/** 
	 Filters collection and returns all headers with specified name.
	 
	 @param headerName The header name.
	 @return Collection of all headers with specified name.
	*/
	public PropertyBag filterByName(String headerName)
	{
		PropertyBag result = new PropertyBag();
		com.aspose.email.system.collections.IEnumerator enumerator = this.iterator();
		while (enumerator.hasNext())
		{
			HeaderField current = (HeaderField)enumerator.next();
			if (com.aspose.email.internal.arrays.StringUtil.compareIgnoreCase(current.getName(), headerName, true) == 0)
			{
				result.addHeader(current);
			}

		}

		return result;
	}

	public boolean addHeader(HeaderField header)
	{
		return super.addItem(header) >= 0;
	}

	@Override
	public int addItem(Object value)
	{
		return super.addItem((HeaderField)value);
	}

	public HeaderField removeByName(String key)
	{
		int index = -1;
		HeaderField rtVal = null;
		for (int i = 0; i < this.size(); i++)
		{
			HeaderField current = (HeaderField)this.get_Item(i);
			if (com.aspose.email.internal.arrays.StringUtil.equals(current.getName(), key))
			{
				rtVal = current;
				index = i;
				break;
			}

		}

		if (index > -1)
		{
			this.removeAt(index);
		}

		return rtVal;
	}

	/** 
	 Will decode text header fields and use headerprovider to create header objects.
	 
	 @param headerLines Header lines.
	 @return Parsed header collection.
	*/
	static PropertyBag parseHeaders(com.aspose.email.system.collections.generic.List<String> headerLines)
	{
		PropertyBag result = new PropertyBag();
		PropertyFactoryRegistry provider = PropertyFactoryRegistry.getInstance();
		for (String headerLine : headerLines)
		{
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(headerLine))
			{
				continue;
			}

			int headerSeparatorIndex = com.aspose.email.internal.arrays.StringUtil.indexOf(headerLine, ':');
			if (headerSeparatorIndex < 0)
			{
				// Invalid line, ignore it
				continue;
			}

			int originalseparator = 0;
			headerSeparatorIndex = com.aspose.email.internal.arrays.StringUtil.indexOf(headerLine, ':');
			String pref = ResourceDecoder.decodeString(new byte[] {});
			String linePrefix = ResourceDecoder.decodeString(new byte[] {});

			String key = (String)(new com.aspose.email.system.collections.ArrayList(com.aspose.email.system.Array.boxing(com.aspose.email.internal.text.AddressSplitter.split(com.aspose.email.internal.arrays.StringUtil.substringLength(headerLine, 0, headerSeparatorIndex), ResourceDecoder.decodeString(new byte[] {})))))
				.get_Item(0);

			switch (KNOWN_HEADERS.lookup(com.aspose.email.internal.arrays.StringUtil.toLower(com.aspose.email.internal.arrays.StringUtil.trim(key))))
			{
				case 0:
				case 1:
					originalseparator = com.aspose.email.internal.arrays.StringUtil.indexOf(headerLine, pref, (short)5);
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
					headerSeparatorIndex = com.aspose.email.internal.arrays.StringUtil.lastIndexOfChar(headerLine, ':');
					break;
				case 12:
					if (com.aspose.email.internal.arrays.StringUtil.startsWith(headerLine, linePrefix, (short)5))
					{
						com.aspose.email.internal.text.AddressMatch match = com.aspose.email.internal.text.AddressSplitter.match(headerLine, com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {linePrefix}), 66);
						if (match.isSuccess())
						{
							headerSeparatorIndex = match.getIndex();
						}

					}
					break;
				default:
					break;
			}

			if (originalseparator > 0 && originalseparator + com.aspose.email.internal.arrays.StringUtil.indexOf(pref, ':') == headerSeparatorIndex)
			{
				headerSeparatorIndex = com.aspose.email.internal.arrays.StringUtil.indexOfFrom(headerLine, ':', headerSeparatorIndex + 1);
			}

			if (headerSeparatorIndex <= 0)
			{
				continue;
			}

			com.aspose.email.system.collections.ArrayList rawParameters = new com.aspose.email.system.collections.ArrayList(com.aspose.email.system.Array.boxing(com.aspose.email.internal.text.AddressSplitter.split(com.aspose.email.internal.arrays.StringUtil.substringLength(headerLine, 0, headerSeparatorIndex), ResourceDecoder.decodeString(new byte[] {}))));

			rawParameters.removeAt(0);

			FieldCollection parameters = FieldCollection.parse(com.aspose.email.internal.util.TypeCasts.castArray(rawParameters.toArray(com.aspose.email.internal.util.TypeCasts.createArray(String.class)), String[].class));

			headerSeparatorIndex++;
			String originalText = (headerSeparatorIndex < headerLine.length() ? com.aspose.email.internal.arrays.StringUtil.substring(headerLine, headerSeparatorIndex) : com.aspose.email.internal.arrays.StringUtil.EMPTY);

			if (com.aspose.email.internal.arrays.StringUtil.indexOf(headerLine, ResourceDecoder.decodeString(new byte[] {}), EncodingHelper2.getDefaultEncodingSize()) > 0)
			{
				LineWrapStream ms = new LineWrapStream();
				byte[] bytes = com.aspose.email.internal.encoding.Encoding.getRawEncoding().getBytes(originalText);
				int readBytesCount = ms.decode(bytes, 0, bytes.length);

				BaseText encodingParameter = parameters.findByName(ResourceDecoder.decodeString(new byte[] {}));
				if (encodingParameter != null)
				{
					originalText = com.aspose.email.internal.encoding.Encoding.getEncoding(encodingParameter.getValue())
						.getString(bytes, 0, readBytesCount);
				}
				else
				{
					originalText = com.aspose.email.internal.encoding.Encoding.getFallbackEncoding().getString(bytes, 0, readBytesCount);
				}

				parameters.removeByName(ResourceDecoder.decodeString(new byte[] {}));
				parameters.removeByName(ResourceDecoder.decodeString(new byte[] {}));
			}

			if (com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.StringUtil.toLower(com.aspose.email.internal.arrays.StringUtil.trim(key))))
			{
				HeaderField existingField = result.findByName(ResourceDecoder.decodeString(new byte[] {}));
				if (existingField != null)
				{
					if (com.aspose.email.internal.arrays.StringUtil.equals(ResourceDecoder.decodeString(new byte[] {}), existingField.getValue()))
					{
						continue;
					}

				}

			}

			HeaderField headerField = provider.create(com.aspose.email.internal.arrays.StringUtil.toLower(com.aspose.email.internal.arrays.StringUtil.trim(key)), parameters, HeaderUtils2.normalizeValue(originalText));

			StringConstant valueTypeParameter = com.aspose.email.internal.util.TypeCasts.asType(parameters.findByName(BaseText.TEXT_TYPE), StringConstant.class);

			if (com.aspose.email.internal.util.TypeCasts.isType(headerField, BooleanCallback.class) && valueTypeParameter != null)
			{
				BooleanCallback headerWithValue = (BooleanCallback)headerField;
				switch (KNOWN_HEADERS.lookup(valueTypeParameter.getValue()))
				{
					case 13:
						headerWithValue.onStateChanged(false);
						break;
					default:
						break;
				}

			}

			result.addHeader(headerField);

			if (com.aspose.email.internal.arrays.StringUtil.endsWith(headerLine, ResourceDecoder.decodeString(new byte[] {}), (short)5))
			{
				break;
			}

		}

		return result;
	}
}
