/*
 * Models a Content-Disposition header value. The constructors parse the raw text into a
 * disposition type token and a parameter dictionary. Accessors then read and write named
 * parameters: file name, three dates and size. toString rebuilds the header text only when the
 * type changed (dirty) or the dictionary reports modification; otherwise it returns the cached raw
 * text. equals and hashCode both go through toString, so they work on the serialized header.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Date;

/**
	 * A class that represents a Content-Disposition MIME header.
	 
*/
public class ContentDisposition 
{
	private String dispositionType;
	/**
	 * Replaced with a fresh dictionary by parseHeader on every construction.
	 */
	private ParameterizedHeaderDictionary parameters;
	/**
	 * Set by the constructors and by the type setters, and cleared only by toString once the text
	 * is rebuilt.
	 */
	private boolean dirty;
	private boolean encoded;
	/**
	 * Holds the constructor input at first, then the last text built by toString.
	 */
	private String rawValue;

	/**
	 * The no-arg constructor gives the clone its own freshly parsed, empty dictionary; the fields
	 * are then overwritten and each entry is copied, so later edits to either object do not reach
	 * the other's dictionary.
	 */
	ContentDisposition copy()
	{
		ContentDisposition result = new ContentDisposition();

		result.dispositionType = dispositionType;
		result.rawValue = rawValue;
		result.dirty = dirty;
		result.encoded = encoded;

		for (String key : (ICollection<String>) parameters.getKeys())
			result.parameters.set_Item(key, parameters.get_Item(key));

		return result;
	}

	/**
		 * Initialize new instance of the <see cref="ContentDisposition"/> class.
		 
	*/
        public ContentDisposition()
	{
		// parseHeader never clears dirty, so the first toString rebuilds from the parsed parts
		// instead of returning the input text.
		dirty = true;
                rawValue = ByteArrayStrings.decodeString(new byte[]{});
		parseHeader();
	}

	/**
		 * Initialize new instance of the <see cref="ContentDisposition"/> class.
		 
	 @param rawValue Disposition header value.*/
        public ContentDisposition(String rawValue)
	{
		// Null is rejected here; text without a disposition token fails later in parseHeader with
		// a FormatException.
		if (rawValue == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

		dirty = true;
		this.rawValue = rawValue;
		parseHeader();
	}

	
	/**
		 * Gets or sets the type of the disposition.
		 
	*/
	public String getDispositionType()
	{
		return dispositionType;
	}
	/**
	 * Null and empty are both rejected; any other value is stored unchecked and marks the header
	 * for rebuild.
	 */
	public void setDispositionType(String value)
	{
		if (value == null) 
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (StringHelper.equalsNullSafe(value, StringHelper.EMPTY)) 
			throw new ArgumentException(StringTable.getString(""), ByteArrayStrings.decodeString(new byte[]{}));

		dirty = true;
		dispositionType = value;
	}

	/**
		 * Gets a list of disposition parameters.
		 
	*/
	public StringDictionary getParameters()
	{
		// Lazily creates the dictionary, though parseHeader has normally set it already.
		return parameters != null ? parameters : (parameters = new ParameterizedHeaderDictionary());
	}

	/**
		 * Gets or sets the name of the file.
		 
	*/
	public String getFileName()
	{
		// A missing parameter reads as empty. Decoding is tried first as a MIME encoded-word, then
		// as an RFC 2231 extended value; otherwise the stored text is returned unchanged.
		String value = getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
		if (value == null) 
			value = StringHelper.EMPTY;
                String value1 = value;
		if (CharsetHelper.isMimeEncodedWord(value1)) 
			return CharsetHelper.decodeMimeWord(value1);
		if (CharsetHelper.isRfc2231Value(value1)) 
			return CharsetHelper.decodeRfc2231Value(value1);
		return value1;
	}
	public void setFileName(String value)
	{
		// Null or empty removes the parameter. Text that needsEncoding rejects is stored RFC
		// 2231-encoded in the default charset; other text is stored raw and left for toString to
		// encode as a phrase.
		if (StringHelper.isNullOrEmpty(value))
		{
                        getParameters().remove(ByteArrayStrings.decodeString(new byte[]{})); 
                }
		else if (!StringHelper.isNullOrEmpty(value) && !CharsetHelper.needsEncoding(value, true))
		{ 
                    CodePage codePage = CodePage.getCodePageByName(CharsetHelper.defaultCharset);

                    getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), CharsetHelper.encodeRfc2231(value, codePage, 
							CharsetHelper.getEncodingName(codePage)));
                }
		else {
                    getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), value);
                }
	}

	/**
	 * An absent parameter yields DateTime.MinValue. The trimmed text is tried with
	 * DateTime.tryParse, and a success is returned converted to universal time. On failure the
	 * header date parser reads from offset 0, and any RuntimeException it throws is turned into
	 * MinValue.
	 */
	DateTime parseCreationDate()
	{
		String value = getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
		if (value == null) 
			return DateTime.MinValue.Clone();

		DateTime dateTmp = new DateTime();
                // A one-element array serves as the out parameter of tryParse; its result is
                // copied back into dateTmp.
                DateTime[] date = new DateTime[]{ dateTmp};
		boolean isDateParsed = DateTime.tryParse(StringHelper.trimChars(value, new char[]{}), date);
                date[0].CloneTo(dateTmp);

		if (isDateParsed) 
			return dateTmp.toUniversalTime();

		try 
		{
			dateTmp = HeaderTokenizer.parseDateTime(value, new int[]{0});
		}
		catch (RuntimeException ex)
		{
			dateTmp = DateTime.MinValue.Clone();
		}
		return dateTmp;
	}

	/**
		 * Gets or sets creation date of file.
		 
	*/
	public Date getCreationDate()
	{
		// When the parameter is absent or unreadable, the minimum date is what gets converted.
		return DateTime.toJava(parseCreationDate());
	}

	void storeCreationDate(DateTime value)
	{
		getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), HeaderTokenizer.formatLocalDate(value.Clone(), null));
	}
        
        /**
            Sets creation date of file
	@param value creation date
             */
        public void setCreationDate(Date value)
        {
             storeCreationDate(DateTime.fromJava(value));
        }

	/**
	 * Same lookup, two-stage parse and MinValue fallback as parseCreationDate, applied to another
	 * parameter.
	 */
	DateTime parseModificationDate()
	{
		String value = getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
		if (value == null) 
			return DateTime.MinValue.Clone();

		DateTime dateTmp = new DateTime();
                DateTime[] date = new DateTime[]{ dateTmp};
		boolean isDateParsed = DateTime.tryParse(StringHelper.trimChars(value, new char[]{}), date);
                date[0].CloneTo(dateTmp);
		if (isDateParsed) 
			return dateTmp.toUniversalTime();

		try 
		{
			dateTmp = HeaderTokenizer.parseDateTime(value, new int[]{0});
		}
		catch (RuntimeException ex)
		{
			dateTmp = DateTime.MinValue.Clone();
		}
		return dateTmp;
	}

	/**
		 * Gets or sets modification date.
	@value Modification date.	 
	*/
	public Date getModificationDate()
	{
		return DateTime.toJava(parseModificationDate());
	}
        
         /**
            Stores date of modification
             */
	void storeModificationDate(DateTime value)
	{
		getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), HeaderTokenizer.formatLocalDate(value.Clone(), null));
	}
	public void  setModificationDate(Date value)
	{
		storeModificationDate(DateTime.fromJava(value));
	}

	/**
	 * True only when the type equals the inline constant; attachment or any other type reads as
	 * false.
	 */
	public boolean getInline()
	{
		return DispositionTypeNames.INLINE.equals(dispositionType); 
	}

	public void  setInline(boolean value)
	{
		dirty = true;
		// Passing false sets the attachment type, replacing any other type that was there.
		dispositionType = value ? DispositionTypeNames.INLINE : DispositionTypeNames.ATTACHMENT;
	}

	/**
	 * Same parsing pattern as parseCreationDate, applied to the read-date parameter.
	 */
	DateTime parseReadDate()
	{
		String value = getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
		if (value == null) 
			return DateTime.MinValue.Clone();

		DateTime dateTmp = new DateTime();
                DateTime[] date = new DateTime[]{ dateTmp};
		boolean isDateParsed = DateTime.tryParse(StringHelper.trimChars(value, new char[]{}), date);
                date[0].CloneTo(dateTmp);
		if (isDateParsed) 
			return dateTmp.toUniversalTime();

		try 
		{
			dateTmp = HeaderTokenizer.parseDateTime(value, new int[]{0});
		}
		catch (RuntimeException ex)
		{
			dateTmp = DateTime.MinValue.Clone();
		}
		return dateTmp;
	}

	/**
		 * Gets or sets date when file was last read.
		 
	*/
	public Date getReadDate()
	{
		return DateTime.toJava(parseReadDate());
	}
       
        
           /**
            Stores date when file was last read
	@param value Date when file was last read. 
             */
	void storeReadDate(DateTime value)
	{
		getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), HeaderTokenizer.formatLocalDate(value.Clone(), null));
	}
  public void setReadDate(Date value)
	{
		storeReadDate(DateTime.fromJava(value));
	}
        
            /**
		 * Gets or sets the approximate file size in bytes.
	@value The approximate file size.	 
	*/
	public long getSize()
	{
		String value = getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{}));
		// -1 signals an absent parameter; a present value is parsed with the invariant culture
		// regardless of the current locale.
		return (value == null) ? -1L : NumberFormatter.parseLong(value, CultureInfo.getInvariantCulture());
	}
	public void  setSize(long value)
	{
		getParameters().set_Item(ByteArrayStrings.decodeString(new byte[]{}), NumberFormatter.formatLong(value, CultureInfo.getInvariantCulture()));
	}
        
           /**
             Returns disposition header value as string.
             */
	@Override
	public String toString()
	{
		// A rebuild is needed when there is no cached text, the type changed, or the dictionary
		// reports changes (&& binds before ||).
		if (rawValue == null || this.dirty || this.parameters != null && this.parameters.isModified())
		{
			TextBuilder buffer = new TextBuilder();
			buffer.appendString(this.dispositionType);

			// Each parameter is written after a separator as key=value. Values that needsEncoding
			// flags go through encodePhrase; the rest are written verbatim.
			for (String key : (Iterable<String>) getParameters())
			{
				buffer.appendString(ByteArrayStrings.decodeString(new byte[]{}));
				buffer.appendString(key);
				buffer.appendChar('=');

				String value = parameters.get_Item(key);
				if (CharsetHelper.needsEncoding(value, true)) 
					HeaderTokenizer.encodePhrase(value, buffer);
				else 
					buffer.appendString(value);
			}

			// Caching the text and clearing both flags lets later calls return this string until
			// the next change.
			rawValue = buffer.toString();
			dirty = false;
                        this.parameters.setModified(false);
			encoded = false;
		}

		return rawValue;
	}
       
        /**
         * For determining whether specified object is same as current.
         */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) 
			return false;

		// Equality compares serialized header text, so any object whose toString matches under
		// this comparison counts as equal.
		return StringHelper.compare(toString(), obj.toString(), (short) 5) == 0;
	
	}
        /**
         * @return The hash code for this value.
         */
	@Override
	public int hashCode()
	{
		// Derived from the same serialized text that equals compares.
		return toString().hashCode();
	}

        /**
            Parses content disposition header
             */
	private void parseHeader()
	{
		// Reads the leading token as the disposition type, then parses the remaining parameters
		// from the index after it. An empty type produces a FormatException, raised after the try
		// block. A FormatException from tokenizing or parameter parsing is replaced by one with a
		// fixed message.
		int index = 0;
		parameters = new ParameterizedHeaderDictionary();
		FormatException error = null;

		try
		{
                    // readToken advances the index through this array, which passes it by
                    // reference.
                    int[] tempIndex = new int[]{index};
			dispositionType = HeaderTokenizer.readToken(rawValue, tempIndex, null);
                        index = tempIndex[0];
			if (StringHelper.isNullOrEmpty(dispositionType)) 
				error = new FormatException(ExceptionMessages.getMessage(""));
			if (error == null)
			{
				this.parameters.parseParameters(this.rawValue, index);
				// Clearing the flag keeps freshly parsed parameters from counting as edits.
				this.parameters.setModified(false);
			}
		}
		catch (FormatException ex)
		{
			throw new FormatException(ExceptionMessages.getMessage(""));
		}

		if (error != null) 
			throw error;
	}
};
