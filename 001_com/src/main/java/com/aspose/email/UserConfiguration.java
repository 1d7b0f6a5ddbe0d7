/*
 * Carries a named configuration with an id, a key-value table, and raw XML and binary payloads.
 * The name is required and is checked on every set.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Map;

public final class UserConfiguration
{
	private UserConfigurationName userConfigurationName;

	public UserConfigurationName getUserConfigurationName()
	{
		return userConfigurationName;
	}

	/**
	 * Null is rejected with ArgumentNullException. The constructor routes through here, so no
	 * instance ever holds a null name.
	 */
	public void setUserConfigurationName(UserConfigurationName value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		userConfigurationName = value;
	}

	private String id;

	public String getId()
	{
		return id;
	}

	public void setId(String value)
	{
		id = value;
	}

	private Hashtable dictionary = new Hashtable();

	Hashtable getHashtable()
	{
		return dictionary;
	}

	public Map getDictionary()
	{
		return Hashtable.toJava(this.getHashtable());
	}

	public UserConfiguration(UserConfigurationName name)
	{
		setUserConfigurationName(name);
	}

	private byte[] xmlData;

	public byte[] getXmlData()
	{
		return xmlData;
	}

	/**
	 * The array reference is stored as given, so later changes by the caller show through
	 * getXmlData; setBinaryData behaves the same way.
	 */
	public void setXmlData(byte[] value)
	{
		xmlData = value;
	}

	private byte[] binaryData;

	public byte[] getBinaryData()
	{
		return binaryData;
	}

	public void setBinaryData(byte[] value)
	{
		binaryData = value;
	}
}
