package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.io.Stream;

/**
 * Resources bundled with the library, read from the class path (internal.resources.ResourceLoader does the reading).
 */
public final class ResourceLoader
{
	/**
	 * There is one shared instance, and it holds no state.
	 */
	private static final ResourceLoader INSTANCE = new ResourceLoader();

	private ResourceLoader()
	{
	}

	public static ResourceLoader getInstance()
	{
		return INSTANCE;
	}

	/** The named resource next to the type's class, as a stream; null when there is none. */
	public Stream getStream(ReadRequest type, String name)
	{
		// This hands off to the resources loader, so the lookup rules and the null result are the
		// same as there.
		return com.aspose.email.internal.resources.ResourceLoader.getInstance().getStream(type, name);
	}

	/**
	 * Another name for getStream.
	 */
	public Stream getResourceStream(ReadRequest type, String name)
	{
		return getStream(type, name);
	}
}
