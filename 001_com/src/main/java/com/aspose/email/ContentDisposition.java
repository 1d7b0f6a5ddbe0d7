package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Date;

/**
 * Represents the Content-Disposition header value.
*/
public class ContentDisposition
{
	private String dispositionType;
	private ParameterDictionary parameters;
	private boolean changed;
	private boolean dirty;
	private String serialized;

	ContentDisposition copy()
	{
		ContentDisposition cd = new ContentDisposition();
		cd.dispositionType = dispositionType;
		cd.serialized = serialized;
		cd.changed = changed;
		cd.dirty = dirty;
		
		for (String key : (ICollection<String>) parameters.getKeys())
			cd.parameters.set_Item(key, parameters.get_Item(key));
		
		return cd;
	}
	
	/**
	 * Initializes a new instance of the ContentDisposition class.
	 */
	public ContentDisposition()
	{
		this.changed = true;
		this.serialized = StringDecoder.decodeString(new byte[] {});
		parse();
	}
	
	/**
	 * Initializes a new instance of the ContentDisposition class using the specified string that contains content-disposition information.
	 *
	 * @param contentDispositionValue the header value to parse
	 */
	public ContentDisposition(String contentDispositionValue)
	{
		if (contentDispositionValue == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		
		this.changed = true;
		this.serialized = contentDispositionValue;
		parse();
	}
	
	/**
	 * Gets or sets information about disposal handling.
	 */
	public String getDispositionType()
	{
		return this.dispositionType;
	}
	
	public void setDispositionType(String value)
	{
		if (value == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		if (com.aspose.email.internal.arrays.StringUtil.equals(value, com.aspose.email.internal.arrays.StringUtil.EMPTY))
			throw new ArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""), StringDecoder.decodeString(new byte[] {}));
		this.changed = true;
		this.dispositionType = value;
	}
	
	/**
	 * Gets the parameters included in this Content-Disposition header.
	 */
	public StringDictionary getParameters()
	{
		if (parameters == null)
			parameters = new ParameterDictionary();
		return parameters;
	}
	
	/**
	 * Gets or sets the value of the file-name parameter included in this Content-Disposition header. If empty or not present, returns an empty string ("").
	 */
	public String getFileName()
	{
		String value = this.getParameters().get_Item(StringDecoder.decodeString(new byte[] {}));
		if (value == null)
			value = com.aspose.email.internal.arrays.StringUtil.EMPTY;
		String result = value;
		if (EncodingHelper.containsEncodedWords(result))
			return EncodingHelper.decodeEncodedWords(result);
		
		if (EncodingHelper.matchesEncodedWords(result))
			return EncodingHelper.decodeHeader(result);
		
		return result;
	}
	
	public void setFileName(String value)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
			this.getParameters().remove(StringDecoder.decodeString(new byte[] {}));
		else if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value) && !EncodingHelper.isAsciiHeaderText(value, true))
		{
			final com.aspose.email.internal.encoding.Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(EncodingHelper.DEFAULT_ENCODING_NAME);
			this.getParameters().set_Item(StringDecoder.decodeString(new byte[] {}), EncodingHelper.encodeEncodedWords(value, encoding, EncodingHelper.isUtfEncoding(encoding)));
		}
		else
		{
			this.getParameters().set_Item(StringDecoder.decodeString(new byte[] {}), value);
		}
	}
	
	DateTime getParseCreationDate()
	{
		String value = this.getParameters().get_Item(StringDecoder.decodeString(new byte[] {}));
		if (value == null)
			return DateTime.MinValue.Clone();
		
		DateTime val = new DateTime();
		DateTime[] tempRef_val = new DateTime[] {
			val
		};
		boolean flag = !DateTime.tryParse(com.aspose.email.internal.arrays.StringUtil.trimChars(value, new char[] {}), tempRef_val);
		tempRef_val[0].CloneTo(val);
		if (flag)
		{
			try
			{
				int[] tempRef_AttributeDecodings = new int[] { 0 };
				val = MailAddressParser2.parseDate(value, tempRef_AttributeDecodings);
			}
			catch (RuntimeException ex)
			{
				val = DateTime.MinValue.Clone();
			}
		}
		else
		{
			val = val.toUniversalTime();
		}
		return val;
	}
	
	/**
	 * Gets or sets the date and time at which the file was created. If this value is not present or cannot be parsed into a DateTime structure, returns the MinValue property.
	 */
	public Date getCreationDate()
	{
		return DateTime.toJava(this.getParseCreationDate());
	}
	
	void storeCreationDate(DateTime value)
	{
		this.getParameters().set_Item(StringDecoder.decodeString(new byte[] {}), MailAddressParser2.formatDate(value.Clone(), null));
	}
	
	public void setCreationDate(Date value)
	{
		storeCreationDate(DateTime.fromJava(value));
	}
	
	DateTime getParseModificationDate()
	{
		String value = this.getParameters().get_Item(StringDecoder.decodeString(new byte[] {}));
		if (value == null)
			return DateTime.MinValue.Clone();
		
		DateTime val = new DateTime();
		DateTime[] tempRef_val = new DateTime[] {
			val
		};
		boolean flag = !DateTime.tryParse(com.aspose.email.internal.arrays.StringUtil.trimChars(value, new char[] {}), tempRef_val);
		tempRef_val[0].CloneTo(val);
		if (flag)
		{
			try
			{
				int[] tempRef_AttributeDecodings2 = new int[] { 0 };
				val = MailAddressParser2.parseDate(value, tempRef_AttributeDecodings2);
			}
			catch (RuntimeException ex)
			{
				val = DateTime.MinValue.Clone();
			}
		}
		else
		{
			val = val.toUniversalTime();
		}
		return val;
	}
	
	/**
	 * Gets or sets the date and time at which the file was last modified. If this value is not present or cannot be parsed into a DateTime structure, returns the MinValue property.
	 */
	public Date getModificationDate()
	{
		return DateTime.toJava(this.getParseModificationDate());
	}
	
	void storeModificationDate(DateTime value)
	{
		this.getParameters().set_Item(StringDecoder.decodeString(new byte[] {}), MailAddressParser2.formatDate(value.Clone(), null));
	}
	
	public void setModificationDate(Date value)
	{
		storeModificationDate(DateTime.fromJava(value));
	}
	
	/**
	 * Gets or sets whether the file is an inline MIME part.
	 */
	public boolean getInline()
	{
		return DispositionTypeNames.INLINE.equals(this.dispositionType);
	}
	
	public void setInline(boolean value)
	{
		this.changed = true;
		this.dispositionType = (value ? DispositionTypeNames.INLINE : DispositionTypeNames.ATTACHMENT);
	}
	
	DateTime getParseReadDate()
	{
		String value = this.getParameters().get_Item(StringDecoder.decodeString(new byte[] {}));
		if (value == null)
			return DateTime.MinValue.Clone();
		
		DateTime val = new DateTime();
		DateTime[] tempRef_val = new DateTime[] {
			val
		};
		boolean flag = !DateTime.tryParse(com.aspose.email.internal.arrays.StringUtil.trimChars(value, new char[] {}), tempRef_val);
		tempRef_val[0].CloneTo(val);
		if (flag)
		{
			try
			{
				int[] tempRef_AttributeDecodings3 = new int[] { 0 };
				val = MailAddressParser2.parseDate(value, tempRef_AttributeDecodings3);
			}
			catch (RuntimeException ex)
			{
				val = DateTime.MinValue.Clone();
			}
		}
		else
		{
			val = val.toUniversalTime();
		}
		return val;
	}
	
	/**
	 * Gets or sets the date and time at which the file was last read. If this value is not present or cannot be parsed into a DateTime structure, returns the MinValue property.
	 */
	public Date getReadDate()
	{
		return DateTime.toJava(this.getParseReadDate());
	}
	
	void storeReadDate(DateTime value)
	{
		this.getParameters().set_Item(StringDecoder.decodeString(new byte[] {}), MailAddressParser2.formatDate(value.Clone(), null));
	}
	
	public void setReadDate(Date value)
	{
		storeReadDate(DateTime.fromJava(value));
	}
	
	/**
	 * Gets or sets an approximate size, in bytes, of the file. If this value is not present, returns -1.
	 */
	public long getSize()
	{
		String value = this.getParameters().get_Item(StringDecoder.decodeString(new byte[] {}));
		return value == null ? -1 : com.aspose.email.internal.arrays.Int64Parser.parse(value);
	}
	
	public void setSize(long value)
	{
		this.getParameters().set_Item(StringDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.Int64Parser.format(value, com.aspose.email.internal.culture.CultureInfo.getInvariant()));
	}
	
	/**
	 * Converts the Content-Disposition information to a string.
	 */
	@Override
	public String toString()
	{
		if (this.serialized == null || this.changed || (this.parameters != null && this.parameters.isModified()))
		{
			com.aspose.email.internal.text.TextBuilder sb = new com.aspose.email.internal.text.TextBuilder();
			sb.append(this.dispositionType);
			for (String key : (Iterable<String>) this.getParameters())
			{
				sb.append(StringDecoder.decodeString(new byte[] {}));
				sb.append(key);
				sb.appendChar('=');
				String itemValue = this.parameters.get_Item(key);
				if (EncodingHelper.isAsciiHeaderText(itemValue, true))
					MailAddressParser2.quotePhrase(itemValue, sb);
				else
					sb.append(itemValue);
			}
			this.serialized = sb.toString();
			this.changed = false;
			this.parameters.setModified(false);
			this.dirty = false;
		}
		return this.serialized;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
			return false;
		return com.aspose.email.internal.arrays.StringUtil.compareOptions(this.toString(), obj.toString(), (short) 5) == 0;
	}
	
	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}
	
	private void parse()
	{
		FormatException mex = null;
		int index = 0;
		this.parameters = new ParameterDictionary();
		try
		{
			int[] tempRef_index = new int[] { index };
			this.dispositionType = MailAddressParser2.parseWord(this.serialized, tempRef_index, null);
			index = tempRef_index[0];
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(this.dispositionType))
				mex = new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
			if (mex == null)
			{
				this.parameters.parseParameters(this.serialized, index);
				this.parameters.setModified(false);
			}
		}
		catch (FormatException ex)
		{
			throw new FormatException(ESearchOptions$MapiMessageParseException.decrypt(""));
		}
		if (mex != null)
			throw mex;
	}


}
