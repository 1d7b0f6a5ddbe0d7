package com.aspose.email;

import com.aspose.email.system.DateTime;

/** 
 * Represents a class for holding DKIM signature information.
*/
public class DKIMSignatureInfo
{
	private DKIMSignatureInfo()
	{
	}
	
	/**	 
	 * Initializes a new instance of the DKIMSignatureInfo class.
	 * 
	 * @param selector The selector subdividing the namespace for the "d=" (domain) tag.
	 * @param domain The domain of the signer.
	*/
	public DKIMSignatureInfo(String selector, String domain)
	{
		this.domain = domain;
		this.selector = selector;
	}

	private int bodyCanonicalization = 1;

	/**	 
	 * Gets and sets DKIM body canonicalization algorithm
	*/
	public int getBodyCanonicalization()
	{
		return bodyCanonicalization;
	}

	public void setBodyCanonicalization(int value)
	{
		bodyCanonicalization = value;
	}

	private int headerCanonicalization = 1;

	/**	 
	 * Gets and sets DKIM header canonicalization algorithm
	*/
	public int getHeaderCanonicalization()
	{
		return headerCanonicalization;
	}

	public void setHeaderCanonicalization(int value)
	{
		headerCanonicalization = value;
	}

	private String selector;

	/**	 
	 * Gets and sets DKIM selector
	*/
	public String getSelector()
	{
		return selector;
	}

	public void setSelector(String value)
	{
		selector = value;
	}

	private String domain;

	/**	 
	 * Gets and sets DKIM domain
	*/
	public String getDomain()
	{
		return domain;
	}

	public void setDomain(String value)
	{
		domain = value;
	}

	private DateTime time = new DateTime();

	/**	 
	 * Gets and sets DKIM time
	*/
	public DateTime getTime()
	{
		return time;
	}
	public void setTime(DateTime value)
	{
		value.CloneTo(time);
	}

	private int hashAlgorithm = DKIMHashAlgorithm.RSASha1;

	/**	 
	 * Hashing algorithm used
	*/
	public int getHashAlgorithm()
	{
		return hashAlgorithm;
	}

	public void setHashAlgorithm(int value)
	{
		hashAlgorithm = value;
	}

	private final HeaderList headers = new HeaderList();

	/**	 
	 * List of headers to sign.
	*/
	public HeaderList getHeaders()
	{
		return headers;
	}

	private String tagValue = StringSwitchMap.decode(new byte[]{-31});

	/**	 
	 * Gets DKIM Tag Value
	*/
	String getTagValue()
	{
		return tagValue;
	}

}
