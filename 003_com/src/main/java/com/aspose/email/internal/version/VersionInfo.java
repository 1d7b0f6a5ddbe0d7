package com.aspose.email.internal.version;

import com.aspose.email.BuildVersionInfo;

/**
 * The library's product name and version (SettingsCache reads them once): taken from BuildVersionInfo.
 */
public final class VersionInfo
{
	/**
	 * Built once when the class loads; it has no state, and its getters read BuildVersionInfo on
	 * every call.
	 */
	private static final VersionInfo instance = new VersionInfo();

	private VersionInfo()
	{
	}

	public static VersionInfo getInstance()
	{
		return instance;
	}

	public String getProductName()
	{
		return BuildVersionInfo.PRODUCT;
	}

	public String getProductVersion()
	{
		return BuildVersionInfo.FILE_VERSION;
	}
}
