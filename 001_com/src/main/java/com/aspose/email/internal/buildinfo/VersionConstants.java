package com.aspose.email.internal.buildinfo;

import java.util.Locale;

/**
 * Facts about the running platform, read once from the Java system properties: the line terminator
 * (versionString, the .NET Environment.NewLine), the operating system's name, version and architecture, and which
 * operating system family/version it is (the .NET PlatformID values the product info is built from:
 * primaryProduct = Windows, product1v* = Windows 9x, product3v3_0 = Windows CE, product4 = Unix,
 * product6 = macOS, product7 = Linux, product8 = any other system).
 */
public final class VersionConstants
{
	private VersionConstants()
	{
	}

	/** The line terminator of this platform. */
	public static final String versionString = System.lineSeparator();

	/**
	 * Missing properties fall back to "", "0.0" and "", so the tests below never see null.
	 */
	public static final String productName = System.getProperty("os.name", "");
	public static final String productVersion = System.getProperty("os.version", "0.0");
	public static final String productPlatform = System.getProperty("os.arch", "");
	public static final String platformName = productPlatform;

	/**
	 * Lower-cased with Locale.ROOT so that tests such as startsWith("windows") do not depend on
	 * the default locale, for example a Turkish dotless i.
	 */
	private static final String OS = productName.toLowerCase(Locale.ROOT);

	private static boolean versionIs(String prefix)
	{
		// Matches whole version components: "6.1" and "6.1.7601" match the prefix "6.1", but
		// "6.10" does not.
		return productVersion.equals(prefix) || productVersion.startsWith(prefix + ".");
	}

	private static final boolean windows9x = OS.startsWith("windows 9") || OS.equals("windows me");

	/** A Windows system (9x, CE or NT family). */
	public static final boolean primaryProduct = OS.startsWith("windows");

	/**
	 * NT family means Windows that is neither 9x nor CE.
	 */
	private static final boolean windowsNt = primaryProduct && !windows9x && !OS.startsWith("windows ce");

	public static final boolean product1v4_0 = windows9x && OS.equals("windows 95");
	public static final boolean product1v4_10 = windows9x && OS.equals("windows 98");
	public static final boolean product1v4_90 = windows9x && OS.equals("windows me");
	public static final boolean product3v3_0 = OS.startsWith("windows ce");

	/**
	 * Unlike the other product2 flags, this one is not limited to the NT family, so a 9x system
	 * reporting version 4.0 also sets it.
	 */
	public static final boolean product2v4_0or3_51 = primaryProduct && (versionIs("4.0") || versionIs("3.51"));
	public static final boolean product2v5_0 = windowsNt && versionIs("5.0");
	public static final boolean product2v5_1 = windowsNt && versionIs("5.1");
	public static final boolean product2v5_2 = windowsNt && versionIs("5.2");
	/**
	 * Server editions of 6.0 to 6.2 are split out into the Alt flags; 6.3 has no such split.
	 */
	public static final boolean product2v6_0 = windowsNt && versionIs("6.0") && !OS.contains("server");
	public static final boolean product2v6_1 = windowsNt && versionIs("6.1") && !OS.contains("server");
	public static final boolean product2v6_2 = windowsNt && versionIs("6.2") && !OS.contains("server");
	public static final boolean product2v6_3 = windowsNt && versionIs("6.3");
	public static final boolean product2v6_0Alt = windowsNt && versionIs("6.0") && OS.contains("server");
	public static final boolean product2v6_1Alt = windowsNt && versionIs("6.1") && OS.contains("server");
	public static final boolean product2v6_2Alt = windowsNt && versionIs("6.2") && OS.contains("server");

	public static final boolean product6 = OS.startsWith("mac") || OS.startsWith("darwin");
	public static final boolean product7 = OS.startsWith("linux");
	/**
	 * Linux and macOS are excluded first, because "linux" contains "nux" and would otherwise also
	 * set product4.
	 */
	public static final boolean product4 = !product7 && !product6
			&& (OS.contains("nix") || OS.contains("nux") || OS.contains("aix") || OS.contains("sunos") || OS.contains("bsd"));
	/**
	 * Set only when none of the Windows, macOS, Linux or Unix tests matched.
	 */
	public static final boolean product8 = !OS.startsWith("windows") && !product6 && !product7 && !product4;
}
