package com.aspose.email.internal.keys;

/** The key container providers: one for exchange keys (primary) and one for signature keys (secondary). */
public class KeyContainerProviders
{
	/**
	 * Made once when the class loads. Every caller shares these two providers and their
	 * containers.
	 */
	private static final KeyContainerProvider primary = new KeyContainerProvider();
	private static final KeyContainerProvider secondary = new KeyContainerProvider();

	public static KeyContainerProvider getPrimaryProvider()
	{
		return primary;
	}

	public static KeyContainerProvider getSecondaryProvider()
	{
		return secondary;
	}
}
