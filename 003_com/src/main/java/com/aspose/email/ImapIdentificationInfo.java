package com.aspose.email;

import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

/// <summary>
/// Identification information stored as key/value pairs.
/// </summary>
public class ImapIdentificationInfo
{
	final static String NAME_KEY = StringDecoder.decode(new byte[] {});

	final static String VERSION_KEY = StringDecoder.decode(new byte[] {});

	final static String OS_KEY = StringDecoder.decode(new byte[] {});

	final static String OS_VERSION_KEY = StringDecoder.decode(new byte[] {});

	final static String VENDOR_KEY = StringDecoder.decode(new byte[] {});

	final static String SUPPORT_URL_KEY = StringDecoder.decode(new byte[] {});

	final static String ADDRESS_KEY = StringDecoder.decode(new byte[] {});

	final static String DATE_KEY = StringDecoder.decode(new byte[] {});

	final static String COMMAND_KEY = StringDecoder.decode(new byte[] {});

	final static String ARGUMENTS_KEY = StringDecoder.decode(new byte[] {});

	final static String ENVIRONMENT_KEY = StringDecoder.decode(new byte[] {});

	private final Dictionary<String, String> entries = new Dictionary<String, String>();

	/// <summary>
	/// The name of the software.
	/// </summary>
	public String getName()
	{
		return this.entries.containsKey(NAME_KEY) ? this.entries.get_Item(NAME_KEY) : null;
	}

	/// <summary>
	/// The name of the software.
	/// </summary>
	public void setName(String value)
	{
		if (this.entries.containsKey(NAME_KEY))
		{
			this.entries.removeItemByKey(NAME_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(NAME_KEY, value);
		}
	}

	/// <summary>
	/// The version identifying string for the software.
	/// </summary>
	public String getVersion()
	{
		return this.entries.containsKey(VERSION_KEY) ? this.entries.get_Item(VERSION_KEY) : null;
	}

	/// <summary>
	/// The version identifying string for the software.
	/// </summary>
	public void setVersion(String value)
	{
		if (this.entries.containsKey(VERSION_KEY))
		{
			this.entries.removeItemByKey(VERSION_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(VERSION_KEY, value);
		}
	}

	/// <summary>
	/// The name of the operating system.
	/// </summary>
	public String getOs()
	{
		return this.entries.containsKey(OS_KEY) ? this.entries.get_Item(OS_KEY) : null;
	}

	/// <summary>
	/// The name of the operating system.
	/// </summary>
	public void setOs(String value)
	{
		if (this.entries.containsKey(OS_KEY))
		{
			this.entries.removeItemByKey(OS_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(OS_KEY, value);
		}
	}

	/// <summary>
	/// The version identifying string for the operating system.
	/// </summary>
	public String getOsVersion()
	{
		return this.entries.containsKey(OS_VERSION_KEY) ? this.entries.get_Item(OS_VERSION_KEY) : null;
	}

	/// <summary>
	/// The version identifying string for the operating system.
	/// </summary>
	public void setOsVersion(String value)
	{
		if (this.entries.containsKey(OS_VERSION_KEY))
		{
			this.entries.removeItemByKey(OS_VERSION_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(OS_VERSION_KEY, value);
		}
	}

	/// <summary>
	/// The name of the vendor of the software.
	/// </summary>
	public String getVendor()
	{
		return this.entries.containsKey(VENDOR_KEY) ? this.entries.get_Item(VENDOR_KEY) : null;
	}

	/// <summary>
	/// The name of the vendor of the software.
	/// </summary>
	public void setVendor(String value)
	{
		if (this.entries.containsKey(VENDOR_KEY))
		{
			this.entries.removeItemByKey(VENDOR_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(VENDOR_KEY, value);
		}
	}

	/// <summary>
	/// Gets the support URL.
	/// </summary>
	public String getSupportUrl()
	{
		return this.entries.containsKey(SUPPORT_URL_KEY) ? this.entries.get_Item(SUPPORT_URL_KEY) : null;
	}

	/// <summary>
	/// Sets the support URL.
	/// </summary>
	public void setSupportUrl(String value)
	{
		if (this.entries.containsKey(SUPPORT_URL_KEY))
		{
			this.entries.removeItemByKey(SUPPORT_URL_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(SUPPORT_URL_KEY, value);
		}
	}

	/// <summary>
	/// The contact email address.
	/// </summary>
	public String getAddress()
	{
		return this.entries.containsKey(ADDRESS_KEY) ? this.entries.get_Item(ADDRESS_KEY) : null;
	}

	/// <summary>
	/// The contact email address.
	/// </summary>
	public void setAddress(String value)
	{
		if (this.entries.containsKey(ADDRESS_KEY))
		{
			this.entries.removeItemByKey(ADDRESS_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(ADDRESS_KEY, value);
		}
	}

	/// <summary>
	/// The release date of the software.
	/// </summary>
	public String getDate()
	{
		return this.entries.containsKey(DATE_KEY) ? this.entries.get_Item(DATE_KEY) : null;
	}

	/// <summary>
	/// The release date of the software.
	/// </summary>
	public void setDate(String value)
	{
		if (this.entries.containsKey(DATE_KEY))
		{
			this.entries.removeItemByKey(DATE_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(DATE_KEY, value);
		}
	}

	/// <summary>
	/// The command entry.
	/// </summary>
	public String getCommand()
	{
		return this.entries.containsKey(COMMAND_KEY) ? this.entries.get_Item(COMMAND_KEY) : null;
	}

	/// <summary>
	/// The command entry.
	/// </summary>
	public void setCommand(String value)
	{
		if (this.entries.containsKey(COMMAND_KEY))
		{
			this.entries.removeItemByKey(COMMAND_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(COMMAND_KEY, value);
		}
	}

	/// <summary>
	/// The arguments entry.
	/// </summary>
	public String getArguments()
	{
		return this.entries.containsKey(ARGUMENTS_KEY) ? this.entries.get_Item(ARGUMENTS_KEY) : null;
	}

	/// <summary>
	/// The arguments entry.
	/// </summary>
	public void setArguments(String value)
	{
		if (this.entries.containsKey(ARGUMENTS_KEY))
		{
			this.entries.removeItemByKey(ARGUMENTS_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(ARGUMENTS_KEY, value);
		}
	}

	/// <summary>
	/// The environment entry.
	/// </summary>
	public String getEnvironment()
	{
		return this.entries.containsKey(ENVIRONMENT_KEY) ? this.entries.get_Item(ENVIRONMENT_KEY) : null;
	}

	/// <summary>
	/// The environment entry.
	/// </summary>
	public void setEnvironment(String value)
	{
		if (this.entries.containsKey(ENVIRONMENT_KEY))
		{
			this.entries.removeItemByKey(ENVIRONMENT_KEY);
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		{
			this.entries.addItem(ENVIRONMENT_KEY, value);
		}
	}

	Dictionary<String, String> getEntries()
	{
		return this.entries;
	}

	/// <summary>
	/// Gets the default identification information.
	/// </summary>
	public static ImapIdentificationInfo getDefaultValue()
	{
		final ImapIdentificationInfo info = new ImapIdentificationInfo();
		info.setName(FieldConstants.PRODUCT_NAME);
		info.setVersion(FieldConstants.PRODUCT_VERSION);
		info.setOs(EnumExtensions.toString(com.aspose.email.internal.core.PlatformId.class, com.aspose.email.internal.core.OperatingSystem.getCurrent().getPlatform()));
		info.setOsVersion(com.aspose.email.internal.core.OperatingSystem.getCurrent().getVersionString());
		info.setVendor(FieldConstants.VENDOR);
		info.setSupportUrl(FieldConstants.SUPPORT_URL);
		info.setDate(FieldConstants.RELEASE_DATE);
		return info;
	}

	@Override
	public String toString()
	{
		final com.aspose.email.internal.text.TextBuilder textBuilder = new com.aspose.email.internal.text.TextBuilder();
		int i = 0;
		for (final KeyValuePair<String, String> kvp : this.getEntries())
		{
			textBuilder.appendFormat(i++ > 0 ? StringDecoder.decode(new byte[] {}) : StringDecoder.decode(new byte[] {}), new Object[] { kvp.getKey(), kvp.getValue() });
		}

		return textBuilder.toString();
	}
}
