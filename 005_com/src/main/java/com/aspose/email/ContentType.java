/*
 * Models a Content-Type header. The constructor strips and trims the input, parses it into media
 * type, subtype and parameter dictionary, and supplies a default subtype for two recognized media
 * types. Setters change those parts and mark the object dirty; toString rebuilds the text when
 * dirty or when the parameters changed, otherwise it returns cachedValue. parse swallows format
 * errors, so a malformed value leaves whatever fields were read before the failure. equals and
 * hashCode use the serialized text.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.lookup.StringPair;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

/**
	 * Represents the base class for content headers.
	 
*/
public class ContentType 
{
	/**
	 * Package-visible dictionary that parse replaces on every construction.
	 */
	ParameterizedHeaderDictionary parameters;
        /**
         * Header text that the no-arg constructor passes through the normal string constructor.
         */
        private static final String defaultType = ByteArrayStrings.decodeString(new byte[]{});
	private String mediaType;
	private String subType;
	private boolean dirty;
	/**
	 * Holds the normalized constructor input after parse, then the text built by toString.
	 */
	private String cachedValue;
	private boolean encoded;

	/**
		 * Initialize new instance of the <see cref="ContentType"/> <code>class</code>.
		 
	*/
	public ContentType()
	{
		this(defaultType);
	}

	/**
		 * Initialize new instance of the <see cref="ContentType"/> <code>class</code>.
		 
	 @param value String value of header.*/
	public ContentType(String value)
	{
		if (value == null) 
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

		// Three substrings are removed from the input before trimming; the result is what parse
		// sees.
		String trimmed = StringHelper.trim(StringHelper.replace(StringHelper.replace(StringHelper.replace(value, 
						ByteArrayStrings.decodeString(new byte[]{}), StringHelper.EMPTY), ByteArrayStrings.decodeString(new byte[]{}), StringHelper.EMPTY), ByteArrayStrings.decodeString(new byte[]{}), StringHelper.EMPTY));
		// Input starting with this prefix is wrapped by a format pattern before parsing.
		if (StringHelper.startsWith(trimmed, ByteArrayStrings.decodeString(new byte[]{}))) 
			trimmed = StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ trimmed});

		// parse does not clear dirty, so the first toString rebuilds from parts instead of
		// returning the normalized input.
		dirty = true;
		parse(trimmed);
		// Without a subtype, known media types get a default one
		if (StringHelper.isNullOrEmpty(subType))
		{
                    String mediaTypeLower = mediaType ==null? ByteArrayStrings.decodeString(new byte[0]): mediaType; 
			// Lookup results 0 and 1 correspond to the two entries of typeMatcher, and each picks
			// its own default subtype; any other result leaves the subtype empty.
			switch (typeMatcher.lookup(StringHelper.toLower(mediaTypeLower)))
			{
				case 0:
					subType = ByteArrayStrings.decodeString(new byte[]{});
					break;
				case 1:
					subType = ByteArrayStrings.decodeString(new byte[]{});
					break;
			}
			
		}
	}

	/**
		 * Gets or sets a string that represents the "boundary" property.
	 @value The "boundary" property.*/
	public String getBoundary()
	{
		return getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
	}
	public void setBoundary(String value)
	{
		// Null or empty removes the parameter; any other value is stored exactly as given.
		if (value == null || StringHelper.equalsNullSafe(value, StringHelper.EMPTY))
			getParameters().remove(ByteArrayStrings.decodeString(new byte[]{}));
		else
		{
			getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), value);
		}
	}

	/**
		 * Gets or sets a string that represents the "charset" property.
	 @value The "charset" property.*/
	public String getCharSet()
	{
		return getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
	}
	/**
	 * Same rule as setBoundary: null or empty removes, anything else is stored verbatim.
	 */
	public void setCharSet(String value)
	{
		if (value == null || StringHelper.equalsNullSafe(value, StringHelper.EMPTY))
			getParameters().remove(ByteArrayStrings.decodeString(new byte[]{}));
		else
                {
			getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), value);
                }
	}

	/**
		 * Gets or sets a string that represents the "media type" part of a Content-Type header.
	 @value The "media type" part of a Content-Type header.*/
	public String getMediaType()
	{
		// The separator is included even when the subtype is empty.
		return StringHelper.concat(new String[]{mediaType, ByteArrayStrings.decodeString(new byte[]{}), subType});
	}
	public void setMediaType(String value)
	{
		if (value == null) 
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (StringHelper.equalsNullSafe(value, StringHelper.EMPTY)) 
			throw new ArgumentException(CipherStrings.getText(""),ByteArrayStrings.decodeString(new byte[]{}));

		// need to validate that the string matches the pattern "token/token" where token is
		// breaks on white-space, control chars, or certain special chars
		int ptr = 0;
                int[] refPtr = new int[]{ptr}; 
		mediaType = HeaderTokenizer.readToken(value, refPtr, null);
                ptr = refPtr[0];  
		if (mediaType.length() == 0 || ptr >= value.length() || value.charAt(ptr++) != '/') 
			throw new FormatException(CipherStrings.getText(""));

                refPtr = new int[]{ptr}; 
		subType = HeaderTokenizer.readToken(value, refPtr, null);
                ptr = refPtr[0]; 
		if (subType.length() == 0 || ptr < value.length()) 
			throw new FormatException(CipherStrings.getText(""));
		// Parameters are kept; only the type part changes on the next toString.
		dirty = true;
		encoded = false;
	}

	/**
		 * Gets or sets the value of "name" <code>field</code>.
	 @value The value of "name" <code>field</code>.*/
	public String getName()
	{
		// A missing parameter reads as empty. Only MIME encoded-words are decoded here, not RFC
		// 2231 values.
		String value = getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
		if (value == null) 
			value = StringHelper.EMPTY;
                String readName = value;
		if (CharsetHelper.isMimeEncodedWord(readName)) 
			return CharsetHelper.decodeMimeWord(readName);
		return readName;
	}
	public void setName(String value)
	{
		// Null or empty removes the parameter. Text that needsEncoding flags is stored raw for
		// toString to encode; other text is stored RFC 2231-encoded in the default charset.
		if (StringHelper.isNullOrEmpty(value))
			getParameters().remove(ByteArrayStrings.decodeString(new byte[]{}));
		else if(CharsetHelper.needsEncoding(value, true)) 
			getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), value);
		else
		{ 
			CodePage codePage = CodePage.getCodePageByName(CharsetHelper.defaultCharset);
			getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), CharsetHelper.encodeRfc2231(value, codePage, CharsetHelper.getEncodingName(codePage)));
		}
	}

	public StringDictionary getParameters()
	{
		// A dictionary is created only when both parameters and cachedValue are null; if
		// cachedValue is set while parameters is null, null is returned.
		return parameters != null || cachedValue != null ? parameters : (parameters = new ParameterizedHeaderDictionary());
	}

	boolean needsRebuild()
	{
		return dirty ||  (parameters != null && parameters.isModified());
	}

	@Override
	public String toString()
	{
		if (cachedValue == null || needsRebuild())
		{
			TextBuilder builder = new TextBuilder();

			builder.appendString(mediaType);
			builder.appendChar('/');
			builder.appendString(subType);

			for (String key : (ICollection<String>) getParameters().getKeys())
			{
				builder.appendString(ByteArrayStrings.decodeString(new byte[]{}));
				builder.appendString(key);
				builder.appendChar('=');
				// If encoding a value throws FormatException, the key and '=' are already written
				// and the header continues with the next parameter.
				try {
					String value = parameters.get_Item(key);

					if (CharsetHelper.needsEncoding(value, true)) 
						HeaderTokenizer.encodePhrase(value, builder);
					else 
						builder.appendString(value);
                                } catch (FormatException ex){
                                
                                }
			}

			// Caching and clearing both flags makes later calls return this text until something
			// changes.
			cachedValue = builder.toString();
			dirty = false;
                        parameters.setModified(false);
			encoded = false;
		}

		return cachedValue;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) 
			return false;

		// Compares serialized text, as ContentDisposition does.
		return StringHelper.compare(toString(), obj.toString(), (short) 5) == 0;
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
        
        /**
            Creates copy of <see cref="ContentType"/> object.
	@return New instance of <see cref="ContentType"/> object, which is a copy of the current.
             */
	ContentType copy()
	{
		// The no-arg constructor gives the clone its own dictionary from parsing the default type.
		// The fields are overwritten and every entry is copied, so the clone can be edited
		// independently.
		ContentType clone = new ContentType();

		clone.mediaType = mediaType;
		clone.subType = subType;
		clone.cachedValue = cachedValue;
		clone.dirty = dirty;
		clone.encoded = encoded;

		for (String key : (ICollection<String>) parameters.getKeys()) {
                      clone.parameters.set_Item(key, parameters.get_Item(key));
                      
                } 

		return clone;
	}

	/**
	 * The constructor's switch treats lookup results 0 and 1 as this pair's two entries.
	 */
	private static final StringPair typeMatcher = new StringPair(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));

	private void parse(String text)
	{
		int ptr = 0;
		FormatException error = null;

		parameters = new ParameterizedHeaderDictionary();

		try
		{
			cachedValue = text;
                        int[] refPtr = new int[]{ptr};
			mediaType = HeaderTokenizer.readToken(text, refPtr, null);
                        ptr = refPtr[0];
			subType = null;

			// The subtype is left empty when the media type is empty, the input ends, ';' follows
			// directly, or the next character is not '/'. In the last case ptr has already moved
			// past that character.
			if (StringHelper.isNullOrEmpty(mediaType) || ptr >= text.length() || text.charAt(ptr) == ';' || text.charAt(ptr++) != '/') 
				subType = StringHelper.EMPTY;

			if (subType == null)
			{
                                refPtr = new int[]{ptr};
				subType = HeaderTokenizer.readToken(text, refPtr, null);
                                ptr = refPtr[0];
				// An empty token after '/' records an error, so parameters are not parsed.
				if (StringHelper.isNullOrEmpty(subType)) 
					error = new FormatException(StringTable.getString(""));
			}

			if (error == null) 
				parameters.parseParameters(text, ptr);

                        // Marks the parsed parameters as unmodified so they do not force a rebuild
                        // by themselves.
                        this.parameters.setModified(false);
		}
		catch (FormatException ex) { return; }
	}
};
