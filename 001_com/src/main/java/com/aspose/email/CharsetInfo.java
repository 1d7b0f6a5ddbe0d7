package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

class CharsetInfo
{

	private int codePage;
	private LookupEntry fallback;
	private String alias;
	private boolean flag;
	private com.aspose.email.internal.encoding.Encoding encoding;
	private String name;
	private boolean available;
	private boolean sealed;

	CharsetInfo(int codePage, String name)
	{
		this.codePage = codePage;
		this.name = name;
                fallback = null;
		flag = false;
		available = true;

	}

	/**
	 * 
	 * @return whether the encoding could be loaded.
	 */
	boolean loadEncoding()
	{
		return this.tryGetEncoding(new com.aspose.email.internal.encoding.Encoding[1]);
	}

	/**
	 * Gets info by code page.
	 * @param codePage 
	 * @return info;
	 */
	public static CharsetInfo forCodePage(int codePage)
	{
		CharsetInfo[] info = {null};
		boolean found = tryGetByCodePage(codePage, info);
                CharsetInfo result = info[0];
		if (!found)
		{
			throw new UnsupportedCodePageException(codePage);
		}
                return result;
	}

	/**
	 * 
	 * @return encoding;
	 */
	public com.aspose.email.internal.encoding.Encoding getEncoding()
	{
		com.aspose.email.internal.encoding.Encoding[] encoding = {null};
		boolean found = tryGetEncoding(encoding);
                com.aspose.email.internal.encoding.Encoding result = encoding[0];
		if (!found)
		{
			throw new EncodingLoadException(codePage, name);
		}
                return result;
	}

	/**
	 * Get encoding by code page.
	 * @param codePage 
	 * @return forCodePage(codePage).getEncoding();
	 */
	public static com.aspose.email.internal.encoding.Encoding getEncodingForCodePage(int codePage)
	{
		return forCodePage(codePage).getEncoding();
	}

	void setFallback(LookupEntry value)
	{
		this.fallback = value;
	}

	void setAlias(String value)
	{
		this.alias = value;
	}

	void setFlag(boolean value)
	{
		this.flag = value;
	}

	/**
	 * <p>Marks this entry as sealed.</p>
	 */
	void seal()
	{
		sealed = true;
	}

	/**
	 * Gets info by code page.
	 * @param codePage 
	 * @param info 
	 * @return whether an entry was found.
	 */
	public static boolean tryGetByCodePage(int codePage, CharsetInfo[] info)
	{
		return PropertyIndexResolver.defaultTables.charsetsByCodePage.tryGetValue(codePage, info);
	}

	/**
	 * Gets info by name
	 * @param name 
	 * @param charsetInfo 
	 * @return whether an entry was found.
	 */
	public static boolean tryGetByName(String name, CharsetInfo[] charsetInfo)
	{
		if (name == null)
		{
			charsetInfo[0] = null;
			return false;
		}
		if (PropertyIndexResolver.defaultTables.charsetsByName.tryGetValue(name, charsetInfo))
		{
			return true;
		}

		if (!com.aspose.email.internal.arrays.StringUtil.startsWith(name, ResourceDecoder.decodeString(new byte[] {}), (short)5))
		{
			return false;
		}

		int result = 0;
		for (int i = 2; i < name.length(); i++)
		{
			if (name.charAt(i) < '0' || name.charAt(i) > '9')
			{
				return false;
			}
			result *= 10;
			result += name.charAt(i) - '0';
			if (result >= 65536)
			{
				return false;
			}
		}

		if (result == 0)
		{
			return false;
		}

		return tryGetByCodePage(result, charsetInfo);
	}

	/**
	 * 
	 * @param encoding 
	 * @return encoding[0] != null;
	 */
	public boolean tryGetEncoding(com.aspose.email.internal.encoding.Encoding[] encoding)
	{
		if (this.encoding == null && this.available)
		{
			try
			{
				if (this.codePage == 20127)
					this.encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(this.codePage, com.aspose.email.internal.encoding.DecoderFallback.getReplacementFallback(), new Cp1252EncoderFallback());
				else if (this.codePage == 28591 || this.codePage == 28599)
					this.encoding = new Iso8859Charset(this.codePage);
				else
				{
					this.encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(this.codePage);
				}
			}
			catch (ArgumentException exList)
			{
				this.encoding = null;

			}
			catch (UnsupportedOperationException exList)
			{
				this.encoding = null;
			}                                       

			if (this.encoding == null)
			{
				this.available = false;

			}
		}
		encoding[0] = this.encoding;
		return encoding[0] != null;

	}

	/**
	 * Gets encoding by code page.
	 * @param codePage 
	 * @param encoding 
	 * @return whether the encoding was found.
	 */
	public static boolean tryGetEncodingByCodePage(int codePage, com.aspose.email.internal.encoding.Encoding[] encoding)
	{
		CharsetInfo[] info = {null};
		boolean found = tryGetByCodePage(codePage, info);
                CharsetInfo result = info[0];
		if (!found)
		{
			encoding[0] = null;
			return false;
		}
		return result.tryGetEncoding(encoding);
	}

	/**
	 * Gets encoding by encoding name.
	 * @param name 
	 * @param encoding 
	 * @return whether the encoding was found.
	 */
	public static boolean tryGetEncodingByName(String name, com.aspose.email.internal.encoding.Encoding[] encoding)
	{
		CharsetInfo[] info = {null};
		boolean found = tryGetByName(name, info);
                CharsetInfo result = info[0];
		if (!found)
		{
			encoding[0] = null;
			return false;
		}
		return result.tryGetEncoding(encoding);
	}

	/**
	 * 
	 * @return codePage;
	 */
	public int getCodePage()
	{
		return codePage;
	}

	/**
	 * 
	 * @return fallback;
	 */
	public LookupEntry getFallback()
	{
		return fallback;
	}

	/**
	 * 
	 * @return whether the encoding is available, loading it if needed.
	 */
	public boolean isAvailable()
	{
		if (!available)
		{
			return false;
		}
		if (encoding == null)
		{
			return loadEncoding();
		}
		return true;
	}

	/**
	 * 
	 * @return flag;
	 */
	public boolean getFlag()
	{
		return flag;
	}


	public String getName()
	{
		return name;
	}
}
