/*
 * Holds a MIME-style content type as a media type, a subtype and a parameter dictionary, and
 * renders it back to text. The string constructor removes certain substrings, trims the value and
 * may rewrap it through a format string. parse then splits the value into media type, subtype and
 * parameters, and keeps the raw input as the cached text. The named-parameter accessors read and
 * write the shared dictionary. toString rebuilds the cached text only when the dirty flag or the
 * dictionary's modified flag shows it is stale. equals and hashCode both go through toString, so
 * both compare the rendered form.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

public class ContentType
{
	public ContentType()
	{
		// Delegates to the string constructor with the class default, so a new instance has
		// already been parsed and has a parameter dictionary.
		this(defaultValue);
	}
	
	public ContentType(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}
		
		// Three decoded substrings are removed one after another, and the trim sees the value only
		// after all three removals.
		value = StringUtil.trim(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(value, ResourceDecoder.decodeString(new byte[]{}), StringUtil.EMPTY), ResourceDecoder.decodeString(new byte[]{}), StringUtil.EMPTY), ResourceDecoder.decodeString(new byte[]{}), StringUtil.EMPTY));
		
		// When the cleaned value starts with the decoded prefix, it becomes the single argument of
		// a decoded format string, and the formatted result is what gets parsed.
		if (StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[]{})))
		{
			value = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{value});
		}
		
		// Marked dirty so the first toString rebuilds from the parsed parts instead of returning
		// the raw input that parse stored as cachedString.
		dirty = true;
		parse(value);
		
		// parse leaves subType empty when no '/' follows the media type word, and only then is a
		// default considered.
		if (StringUtil.isNullOrEmpty(subType))
		{
			String mediaTypeRef = mediaType;
			
			// A null media type is swapped for a decoded string so that toLower and lookup both
			// receive a string.
			if (mediaTypeRef == null)
			{
			    mediaTypeRef = ResourceDecoder.decodeString(new byte[0]);
			}
			
			// Fall back to a default subtype for known media types
			switch (mediaTypeMatcher.lookup(StringUtil.toLower(mediaTypeRef)))
			{
				// Only lookup results 0 and 1 assign a subtype; any other result leaves the empty
				// subtype set by parse.
				case 0:
					subType = ResourceDecoder.decodeString(new byte[]{});
					break;
				case 1:
					subType = ResourceDecoder.decodeString(new byte[]{});
					break;
			}
		}
	}

	/**
	 * Set by parse on every construction; getParameters creates one only when both this and
	 * cachedString are null.
	 */
	ParameterDictionary parameters;
	
	private static final String defaultValue = ResourceDecoder.decodeString(new byte[]{});
	
	private String mediaType;
	private String subType;
	/**
	 * Set when the parsed input or media type changes and cleared by toString after a rebuild;
	 * isModified combines it with the dictionary's own flag.
	 */
	private boolean dirty;
	private String cachedString;
	private boolean validated;
	
	public String getBoundary()
	{
		return getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{}));
	}
	
	public void setBoundary(String value)
	{
		// A null or empty value removes the parameter instead of storing an empty string.
		if (value == null || StringUtil.equals(value, StringUtil.EMPTY))
		{
			getParameters().remove(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			getParameters().set_Item(ResourceDecoder.decodeString(new byte[]{}), value);
		}
	}
	
	public String getCharSet()
	{
		return getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{}));
	}
	
	public void setCharSet(String value)
	{
		if (value == null || StringUtil.equals(value, StringUtil.EMPTY))
		{
			getParameters().remove(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			getParameters().set_Item(ResourceDecoder.decodeString(new byte[]{}), value);
		}
	}
	
	public String getMediaType()
	{
		// Joins media type and subtype with a decoded separator between them.
		return StringUtil.concatAll(new String[]{mediaType, ResourceDecoder.decodeString(new byte[]{}), subType});
	}
	
	public void setMediaType(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}
	
		if (StringUtil.equals(value, StringUtil.EMPTY))
		{
			throw new ArgumentException(ErrorMessages.getMessage(""), ResourceDecoder.decodeString(new byte[]{}));
		}
		
		// One-element array used as an in/out cursor: parseWord reads from posRef[0] and leaves
		// the position after the word there.
		int[] posRef = new int[]{0};
		mediaType = MailAddressParser2.parseWord(value, posRef, null);
		int pos = posRef[0];
		
		// Fails when the word is empty, when the cursor is at the end, or when the next character
		// is not '/'; the post-increment steps past the slash before the subtype is read.
		if (mediaType.length() == 0 || pos >= value.length() || value.charAt(pos++) != '/')
		{
			throw new FormatException(ErrorMessages.getMessage(""));
		}
	
		posRef[0] = pos;
		subType = MailAddressParser2.parseWord(value, posRef, null);
		pos = posRef[0];
		
		// The subtype must be non-empty and must reach the end of the input, so any trailing text
		// such as parameters makes this setter throw.
		if (subType.length() == 0 || pos < value.length())
		{
			throw new FormatException(ErrorMessages.getMessage(""));
		}
	
		dirty = true;
		validated = false;
	}
	
	public String getName()
	{
		String st = getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{}));
		
		if (st == null)
		{
			st = StringUtil.EMPTY;
		}
		
		// Values that setName stored as encoded words are decoded here, so callers get plain text;
		// a missing parameter yields an empty string, not null.
		if (EncodingHelper.matchesEncodedWords(st))
		{
			st = EncodingHelper.decodeEncodedWords(st);
		}
		
		return st;
	}
	
	public void setName(String value)
	{
		if (StringUtil.isNullOrEmpty(value))
		{
			getParameters().remove(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			// ASCII header text is stored as it is; other text is encoded with the default
			// encoding, passing along whether that encoding is a UTF one.
			if (EncodingHelper.isAsciiHeaderText(value, true))
			{
				getParameters().set_Item(ResourceDecoder.decodeString(new byte[]{}), value);
			}
			else
			{
				Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(EncodingHelper.DEFAULT_ENCODING_NAME);
				getParameters().set_Item(ResourceDecoder.decodeString(new byte[]{}), EncodingHelper.encodeHeaderValue(value, encoding, EncodingHelper.isUtfEncoding(encoding)));
			}
		}
	}	

	public StringDictionary getParameters()
	{
		if (parameters == null && cachedString == null)
		{
			parameters = new ParameterDictionary();
		}
		
		return parameters;
	}

	boolean isModified()
	{
		// Changes made directly through getParameters count because the dictionary tracks its own
		// modified flag.
		return dirty || (parameters != null && parameters.isModified());
	}

	@Override
	public String toString()
	{
		// Rebuilds only when nothing is cached or something changed since the last render;
		// otherwise the same cached string is returned.
		if (cachedString == null || isModified())
		{
			AccessControlTarget builder = new AccessControlTarget();

			builder.append(mediaType);
			builder.append('/');
			builder.append(subType);

			// Each parameter is appended as a decoded separator, the key, '=' and the value; ASCII
			// header text goes through quotePhrase, and other values, already encoded, are
			// appended unchanged.
			for (String key : (ICollection<String>) getParameters().getKeys())
			{
				builder.append(ResourceDecoder.decodeString(new byte[]{}));
				builder.append(key);
				builder.append('=');

				// A FormatException drops only that value; the key and '=' written before it stay
				// in the output, and the loop goes on.
				try
				{
					String value = parameters.get_Item(key);

					if (EncodingHelper.isAsciiHeaderText(value, true))
					{
                        MailAddressParser2.quotePhrase(value, builder);
					}
					else
					{
						builder.append(value);
					}
				}
				catch ( FormatException ignoredException )
				{
				}
			}

			// Caching the text and clearing both flags makes later calls return this string until
			// another change.
			cachedString = builder.toString();
			dirty = false;

			parameters.setModified(false);
			validated = false;
		}

		return cachedString;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		
		// Only obj's toString is used, so any object whose text matches under compare option 5
		// counts as equal.
		return StringUtil.compareOptions(toString(), obj.toString(), (short) 5) == 0;
	}
	
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	ContentType duplicate()
	{
		// Starts from a default-parsed instance and then overwrites its fields; parameters parsed
		// from the default value stay unless this instance has the same key.
		ContentType copy = new ContentType();
		copy.mediaType = mediaType;
		copy.subType = subType;
		copy.cachedString = this.cachedString;
		copy.dirty = this.dirty;
		copy.validated = this.validated;
		
		for (String key : (ICollection<String>) parameters.getKeys())
		{
			copy.parameters.set_Item(key, parameters.get_Item(key));
		}
		return copy;
	}
	
	private void parse(String value)
	{
		int pos = 0;
		FormatException error = null;
		
		// A fresh dictionary is made before the try block, so earlier parameters are dropped even
		// when parsing fails.
		parameters = new ParameterDictionary();
		
		try
		{
			// The raw input is cached first; the constructor sets dirty afterwards, so this text
			// is not returned as it is.
			this.cachedString = value;
			int[] posRef = new int[]{pos};
			mediaType = MailAddressParser2.parseWord(value, posRef, null);
			pos = posRef[0];

			subType = null;
			
			// An empty media type, the end of input, or ';' straight after the word means there is
			// no subtype; the post-increment runs only when the earlier checks pass, and it skips
			// the '/'.
			if (StringUtil.isNullOrEmpty(mediaType) || pos >= value.length() || value.charAt(pos) == ';' || value.charAt(pos++) != '/')
			{
				subType = StringUtil.EMPTY;
			}

			if (subType == null)
			{
				posRef[0] = pos;
				subType = MailAddressParser2.parseWord(value, posRef, null);
				pos = posRef[0];
				// A '/' with no subtype after it records an error, and the only effect of that
				// error is to skip parameter parsing.
				if (StringUtil.isNullOrEmpty(subType))
				{
					error = new FormatException(KeyedTextDecoder.decode(""));
				}
			}
			
			if (error == null)
			{
				// Parameters are read from the cursor position just after the subtype.
				parameters.parseParameters(value, pos);
			}

			// Cleared so that freshly parsed parameters are not counted as modifications.
			parameters.setModified(false);
		}
		catch ( FormatException ignoredException )
		{
		}
	}
	
	/**
	 * Built from two decoded keys; its lookup result drives the default-subtype switch in the
	 * string constructor.
	 */
	private static final HeaderKeyTable mediaTypeMatcher = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
}
