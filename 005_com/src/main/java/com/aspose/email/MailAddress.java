package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.nio.charset.Charset;

/** 
 Represents the e-mail address of a recipient or sender.
 
*/
public class MailAddress implements IMailAddress
{
	/** 
	 Initializes a new instance of the MailAddress class using the specified address.
	 
	 @param address “User@Mail”, where User inidcates a 
	 mail account and Mail inidcates the fully qualified DNS name
	 of a host that handles mail for that account.
	*/
	public MailAddress(String address, boolean parse)
	{
		this(address, StringHelper.EMPTY, parse);
		originalAddress = address;
		hashCache = null;
	}
	
	/** 
	 Initializes a new instance of the MailAddress class using the specified address and display name.
	 
	 @param address The e-mail address associated with the recipient or sender.
	 @param displayName The display name associated with the e-mail address.
	*/
	public MailAddress(String address, String displayName, boolean parse)
	{
		if(parse)
		{
		    if (address == null)
		    {
			    address = StringHelper.EMPTY;
		    }
		    mailCharset = null;
		    this.displayName = displayName;
		    formattedDisplay = null;
		    this.address = address;
		    splitAddress(address);
		    formatDisplayName();
		}
		else
		{
		    if (StringHelper.isNullOrEmpty(address))
		    {
			    throw new ArgumentException(StringHelper.format(StringTable.getString(""), new Object[] { }), ByteArrayStrings.decodeString(new byte[] {}));
		    }
		
		    mailCharset = null;
		    this.displayName = displayName;
		    setParsedAddress(address);
		}
		
		hashCache = null;
	}
	
	MailAddress(String address, String displayName, com.aspose.email.internal.encoding.CodePage charset)
	{
		if (address == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		if (StringHelper.equalsNullSafe(address, StringHelper.EMPTY))
		{
			throw new ArgumentException(StringHelper.format(CipherStrings.decrypt(""), new Object[] { }), ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		this.mailCharset = charset;
		this.displayName = displayName;
		this.setParsedAddress(address);
		hashCache = null;
	}
	/** 
	 Initializes a new instance of the MailAddress class using a given Unicode character encoding.
	 
	 @param address The e-mail address associated with the recipient or sender.
	 @param displayName The display name associated with the e-mail address.
	 @param charset The character set.
	*/
	public MailAddress(String address, String displayName, Charset charset)
	{
		this(address, displayName, com.aspose.email.internal.encoding.CodePage.fromCharset(charset));
		hashCache = null;
	}
	
	MailAddress(String address, String displayName, com.aspose.email.internal.encoding.CodePage charset, boolean parse)
	{
		

		this.mailCharset = charset;
		this.displayName = displayName;
		if(parse)
		{
		    if (address == null)
		    {
			    address = StringHelper.EMPTY;
		    }
		    this.address = address;
		
		    splitAddress(address);
		    formatDisplayName();
		}
		else
		{
		    if (StringHelper.isNullOrEmpty(address))
		    {
			    throw new ArgumentException(StringHelper.format(ExceptionMessages.getMessage(""), new Object[] { }), ByteArrayStrings.decodeString(new byte[] {}));
		    }
		
		    this.setParsedAddress(address);
		}
		
		hashCache = null;
	}
	
    /** 
	 Initializes a new instance of the MailAddress class using a given Unicode character encoding.
	 
	 @param address The e-mail address associated with the recipient or sender.
	 @param displayName The display name associated with the e-mail address.
	 @param charset The character set.
    */
    public MailAddress(String address, String displayName, Charset charset, boolean parse)
    {
        this(address, displayName, com.aspose.email.internal.encoding.CodePage.fromCharset(charset), parse);
        hashCache = null;
    }
    
	/** 
	 Initializes a new instance of the MailAddress class using the specified address.
	 
	 @param address “User@Mail”, where User inidcates a 
	 mail account and Mail inidcates the fully qualified DNS name
	 of a host that handles mail for that account.
	*/
	public MailAddress(String address)
	{
		this(address, null, (com.aspose.email.internal.encoding.CodePage)null);
		originalAddress = address;
		hashCache = null;
	}
	
	/** 
	 Initializes a new instance of the MailAddress class using the specified address and display name.
	 
	 @param address The e-mail address associated with the recipient or sender.
	 @param displayName The display name associated with the e-mail address.
	*/
	public MailAddress(String address, String displayName)
	{
		this(address, displayName, (com.aspose.email.internal.encoding.CodePage)null);
		hashCache = null;
	}
	
	MailAddress(String address, String displayName, long ignore)
	{
		this.formattedDisplay = displayName;
		this.address = address;
		this.mailCharset = CharsetHelper.detectCharset(displayName);
		this.displayName = CharsetHelper.decodeDisplayName(displayName);
		this.splitAddress(address);
		hashCache = null;
	}
	
	MailAddress()
	{
	}
	
	private String displayName;
	
	/** 
	 Gets the display name associated with this MailAddress object.
	 
	*/
	@Override
	public String getDisplayName()
	{
		if (displayName == null)
		{
			displayName = (!StringHelper.isNullOrEmpty(formattedDisplay) ? CharsetHelper.decodeDisplayName(formattedDisplay) : StringHelper.EMPTY);
		}
		
		return this.displayName;
	}
	
	/** 
	 Sets the display name associated with this MailAddress object.
	 
	*/
	@Override
	public void setDisplayName(String value)
	{
		this.formattedDisplay = null;
		this.displayName = value;
		formatDisplayName();
		this.originalAddress = null;
		hashCache = null;
	}
	
	private String user;
	
	/** 
	 Gets the user information from the address of this MailAddress object.
	 
	*/
	public String getUser()
	{
		return this.user;
	}
	
	private String host;
	
	/** 
	 Gets the host portion of the e-mail address of this MailAddress object
	 when expressed as a string.
	 
	*/
	public String getHost()
	{
		return this.host;
	}
	
	private String address;
	
	/** 
	 Gets the e-mail address associated with this MailAddress object.
	 
	*/
	@Override
	public String getAddress()
	{
		if (address == null)
		{
			this.buildAddress();
		}
		
		return this.address;

	}
	/** 
	 Sets the display address associated with this MailAddress object.
	 
	*/
	@Override
	public void setAddress(String address)
	{
		this.host = null;
		this.user = null;
		this.setParsedAddress(address);
		this.originalAddress = null;
		hashCache = null;
	}
	
	private String originalAddress;
	
	/** 
	 Gets the original address string associated with this MailAddress object.
	 
	*/
	public String getOriginalAddressString()
	{
		if (this.originalAddress == null)
		{
			return this.getAddress();
		}
		
		return this.originalAddress;
	}
	
	void setOriginalAddress(String value)
	{
		originalAddress = value;
		hashCache = null;
	}
	
	/** 
	 Gets number of the mail address.
	 
	*/
	public int getCount()
	{
		return 1;
	}
	
	String formatAngleAddress()
	{
		com.aspose.email.internal.encoding.TextBuilder address = new com.aspose.email.internal.encoding.TextBuilder();
		
		address.appendChar('<');
		address.appendString(this.getAddress());
		address.appendChar('>');
		
		return address.toString();
	}
	
	public MailAddress get_Item(int index)
	{
		return this;
	}
	
	private com.aspose.email.internal.encoding.CodePage mailCharset;
	private String formattedDisplay;
	
	HeaderData getHeaderData()
	{
		return this.headerData;
	}
	
    private ObjectIdentifier id = new ObjectIdentifier();

	public ObjectIdentifier getId()
	{
		return id;
	}
	
	private boolean flag = true;
	boolean isFlag()
	{
		return flag;
	}
	void setFlag(boolean value)
	{
		flag = value;
	}

	public static MailAddress to_MailAddress(String address)
	{
		if (StringHelper.isNullOrEmpty(address))
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}	
	    return new MailAddress(address);
	}
	
	public static MailAddress to_MailAddress(MailAddressCollection value)
	{
		if (value == null || value.size() < 1)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		return value.get_Item(0).copy();
	}
	
	@Override
	public String toString()
	{
		if (!StringHelper.isNullOrEmpty(formattedDisplay))
		{
			com.aspose.email.internal.encoding.TextBuilder ret = new com.aspose.email.internal.encoding.TextBuilder();
			ret.appendChar('"');
			ret.appendString(this.getDisplayName());
			ret.appendString(ByteArrayStrings.decodeString(new byte[] {}));
			if (!StringHelper.isNullOrEmpty(this.getAddress()))
			{
				ret.appendString(ByteArrayStrings.decodeString(new byte[] {}));
				ret.appendString(this.getAddress());
				ret.appendChar('>');
			}
			
			return ret.toString();
		}
		else
		{
			return this.getAddress();
		}
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		    return false;
		return this.hashCode() ==  obj.hashCode();
	}
	
	private Integer hashCache;
	
	@Override
	public int hashCode()
	{
		if(hashCache == null)
			hashCache = toString().toLowerCase().hashCode();
		return hashCache;
	}
	
	private final HeaderData headerData = new HeaderData();
	private void setParsedAddress(String s)
	{
		parseAddress(s);
		formatDisplayName();
	}
	
	static MailAddress create(String s, String s1, boolean b)
	{
		if(StringHelper.isNullOrEmpty(s))
	    	s = StringHelper.EMPTY;
		MailAddress mailaddress = new MailAddress();
		mailaddress.mailCharset = null;
		mailaddress.displayName = s1;
		if (s.length() > 0)
		{
		    try
		    {
		    	mailaddress.setParsedAddress(s);
		    }
		    catch (RuntimeException ex)
		    {
			    mailaddress.address = s;
			    mailaddress.splitAddress(s);
			    mailaddress.formatDisplayName();
		    }
		}
		else
		{
			mailaddress.address = s;
			mailaddress.splitAddress(s);
			mailaddress.formatDisplayName();
		}
		return mailaddress;
	}
	
	static MailAddress fromString(String s)
	{	
		return create(s, null, null);
	} 
	
	static MailAddress create(String s, String s1)
	{	
		return create(s, s1, null);
	} 
	static MailAddress create(String s, String s1, com.aspose.email.internal.encoding.CodePage codepage)
	{
	    if(StringHelper.isNullOrEmpty(s))
	        s = StringHelper.EMPTY;
	    MailAddress mailaddress = new MailAddress();
	    mailaddress.mailCharset = codepage;
	    mailaddress.displayName = s1;
	    if(s.length() > 0)
	    {
	        try
	        {
	            mailaddress.setParsedAddress(s);
	        }
	        catch(RuntimeException ex)
	        {
	            mailaddress.address = s;
	            mailaddress.splitAddress(s);
	            mailaddress.formatDisplayName();
	        }
	    } else
	    {
	        mailaddress.address = s;
	        mailaddress.splitAddress(s);
	        mailaddress.formatDisplayName();
	    }
	    return mailaddress;
	}
	
	MailAddress copy()
	{
		MailAddress mailaddress = new MailAddress();
		mailaddress.displayName = displayName;
		mailaddress.mailCharset = mailCharset;
		mailaddress.formattedDisplay = formattedDisplay;
		mailaddress.address = address;
		mailaddress.user = user;
		mailaddress.host = host;
		
		mailaddress.setFlag(isFlag());
		return mailaddress;
	}
	
	void setCharset(com.aspose.email.internal.encoding.CodePage charset)
	{
		if(displayName != null && !CharsetHelper.isPlain(displayName, false))
		{
		    try
		    {
		        mailCharset = charset;
		        formatDisplayName();
		        if(mailCharset == null)
		            mailCharset = com.aspose.email.internal.encoding.CodePage.getCodePageByName(CharsetHelper.DEFAULT_CHARSET_NAME);
		    }
		    catch(RuntimeException ex)
		    {
		        mailCharset = new com.aspose.email.internal.encoding.Utf16Encoding();
		    }
		}
		
		hashCache = null;
	}
	
	private void formatDisplayName()
	{
		if(!StringHelper.isNullOrEmpty(displayName))
		{
		    if(displayName.length() > 1 && displayName.charAt(0) == '"' && displayName.charAt(displayName.length() - 1) == '"')
		        displayName = StringHelper.substring(displayName, 1, displayName.length() - 2);
		    displayName = StringHelper.trim(displayName);
		}
		if(!StringHelper.isNullOrEmpty(displayName))
		    if(CharsetHelper.isPlain(displayName, false) && mailCharset == null)
		    {
		        formattedDisplay = displayName;
		    } else
		    {
		        if(mailCharset == null)
		            mailCharset = com.aspose.email.internal.encoding.CodePage.getCodePageByName(CharsetHelper.DEFAULT_CHARSET_NAME);
		        formattedDisplay = CharsetHelper.encodeWord(displayName, mailCharset, CharsetHelper.getMimeName(mailCharset));
		    }
	}
	
	String encodeHeader()
	{
		String s = "";
		if (!StringHelper.isNullOrEmpty(formattedDisplay))
		{
		    com.aspose.email.internal.encoding.TextBuilder stringbuilder = new com.aspose.email.internal.encoding.TextBuilder();
		    try
		    {
		    	HeaderTokenizer.encodeLocalPart(formattedDisplay, stringbuilder);
		    }
		    catch(RuntimeException ex)
		    {
		    	stringbuilder = new com.aspose.email.internal.encoding.TextBuilder();
		        formattedDisplay = CharsetHelper.encodeWord(displayName, mailCharset, CharsetHelper.getMimeName(mailCharset));
		        HeaderTokenizer.encodeLocalPart(formattedDisplay, stringbuilder);
		    }
		    stringbuilder.replaceString(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		    if(!StringHelper.isNullOrEmpty(address))
		    {
		        stringbuilder.appendString(ByteArrayStrings.decodeString(new byte[] {}));
		        stringbuilder.appendString(getAddress());
		        stringbuilder.appendChar('>');
		    } 
		    s = stringbuilder.toString();
		} else
		{
		    s = getAddress();
		}
		if(!StringHelper.isNullOrEmpty(address) && needsEncoding(address))
		{
		    com.aspose.email.internal.encoding.TextBuilder stringbuilder1 = new com.aspose.email.internal.encoding.TextBuilder();
		    HeaderTokenizer.encodeLocalPart(CharsetHelper.encodeWord(StringHelper.isNullOrEmpty(getDisplayName()) ? getAddress() : StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { getDisplayName(), getAddress() }), mailCharset, CharsetHelper.getMimeName(mailCharset)), stringbuilder1);
		    s = stringbuilder1.toString();
		}
		return s;
	}
	
	private boolean needsEncoding(String s)
	{
		for(int j = 0; j < s.length(); j++)
		    if(HeaderTokenizer.isEncodableNonAscii(s.charAt(j)))
		        return true;
		
		return false;
	}

	private void splitAddress(String s)
	{
		if(s == null)
		    return;
		int i = StringHelper.indexOf(s, '@');
		if(i > -1)
		{
		    user = StringHelper.substring(s, 0, i);
		    host = StringHelper.substring(s, i + 1);
		} 
	}
	
	private void parseAddress(String s)
	{
		int i = StringHelper.indexOf(s, '<');
		String s1 = null;
		if(i >= 0)
		{
		    if(i > 0)
		        s1 = StringHelper.substring(s, 0, i - 1);
		    s = StringHelper.substring(s, i);
		} else
		if(StringHelper.startsWith(s, ByteArrayStrings.decodeString(new byte[] {})))
		{
		    int j = StringHelper.indexOf2(s, '"', 1);
		    if(j < s.length() - 1 && s.charAt(j + 1) == ' ')
		    {
		        s1 = StringHelper.substring(s, 1, j - 1);
		        s = StringHelper.substring(s, j + 2);
		    }
		}
		if(displayName == null)
		    displayName = s1;
		
		validateQuotes(displayName);
		if(StringHelper.startsWith(s, ByteArrayStrings.decodeString(new byte[] {})) || StringHelper.endsWith(s, ByteArrayStrings.decodeString(new byte[] {})) || StringHelper.contains(s, ByteArrayStrings.decodeString(new byte[] {})) || !StringHelper.contains(s, ByteArrayStrings.decodeString(new byte[] {})) || StringHelper.contains(s, ByteArrayStrings.decodeString(new byte[] {})))
		    throw new FormatException(FormatStrings.getFormat(""));
		int ai[] = new int[1];
		String as[] = new String[] { formattedDisplay } ;
		address = HeaderTokenizer.parseAddressWithName(s, ai, as);
		int k = ai[0];
		formattedDisplay = as[0];
		splitAddress(address);
	}
	

	private void validateQuotes(String s)
	{
		if(StringHelper.isNullOrEmpty(s))
		    return;
		for(int i = 0; i < s.length();)
		{
		    if(s.charAt(i) == '\\')
		    {
		        i++;
		        if(s.charAt(i) == '\\' || s.charAt(i) == '"')
		        {
		            i++;
		            continue;
		        }
		    }
		    if((s.charAt(i) == '\\' || s.charAt(i) == '"') && i > 0 && i < s.length() - 1)
		        throw new FormatException(ExceptionMessages.getMessage(""));
		    i++;
		}
	}
	
	private void buildAddress()
	{
		if(user == null || host == null)
		    return;
		com.aspose.email.internal.encoding.TextBuilder stringbuilder = new com.aspose.email.internal.encoding.TextBuilder();
		HeaderTokenizer.encodeLocalPart(getUser(), stringbuilder);
		stringbuilder.appendChar('@');
		HeaderTokenizer.encodeDomain(getHost(), stringbuilder);
		address = stringbuilder.toString();
	}
}
