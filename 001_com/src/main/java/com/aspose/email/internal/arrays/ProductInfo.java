package com.aspose.email.internal.arrays;

/**
 * The operating system the library runs on (the .NET OperatingSystem): its platform id (PlatformId values),
 * its version and the service-pack / platform text, as DoubleInfChecker.getProductInfo() reads them from the
 * Java system properties.
 */
public class ProductInfo
{
	private final int platform;

	private final Version version;

	private final String servicePack;

	public ProductInfo(int platform, Version version, String servicePack)
	{
		if (version == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("version");
		}
		this.platform = platform;
		this.version = version;
		// A null service pack is stored as empty, so getVersionString can call length() on it.
		this.servicePack = servicePack == null ? StringUtil.EMPTY : servicePack;
	}

	/** The platform id (PlatformId value). */
	public int getPlatform()
	{
		return platform;
	}

	public int getId()
	{
		return platform;
	}

	public Version getVersion()
	{
		return version;
	}

	public String getServicePack()
	{
		return servicePack;
	}

	/** The system's name and version as the Java runtime reports them, e.g. "Linux 6.1.0". */
	public String getVersionString()
	{
		// Read on every call. An empty os.name falls back to the platform number, so platform 4
		// gives "4 " followed by the version.
		String name = System.getProperty("os.name", "");
		String text = (name.length() == 0 ? String.valueOf(platform) : name) + " " + version.toString();
		// The service pack is appended after a space only when it is non-empty.
		return servicePack.length() == 0 ? text : text + " " + servicePack;
	}

	@Override
	public String toString()
	{
		return getVersionString();
	}
}
