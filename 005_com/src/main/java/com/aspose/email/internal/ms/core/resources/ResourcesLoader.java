/*
 * Turns a dotted namespace and a file name into a classpath resource path and opens it as a
 * library Stream. It fails with IllegalStateException on a null argument, an empty name or a
 * resource that cannot be found.
 */
package com.aspose.email.internal.ms.core.resources;

import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 * Resources loader
 * 
 */
public final class ResourcesLoader
{
	/**
	 * Loads resource as Stream
	 * 
	 * @param namespace
	 *            Namespace
	 * @param name
	 *            Resource name
	 * @return Resource stream
	 */
	public static Stream loadResource(String namespace, String name)
	{
		String resourceName = ResourcesLoader.resolveName(namespace, name);
		// A path without a leading slash is resolved by Class.getResourceAsStream relative to this
		// class's own package.
		InputStream stream = ResourcesLoader.class.getResourceAsStream(resourceName);
		if (stream == null)
			throw new IllegalStateException(String.format(StringDecryptor.decrypt(""), resourceName));
		return Stream.fromJava(stream);
	}

	/**
	 * Example: namespace "a.b" with name "x.bin" gives "a/b/x.bin", and "a.b." gives the same
	 * because a trailing separator is not doubled; an empty namespace returns the name unchanged.
	 * The null checks come first, so length() is never called on null.
	 */
	private static String resolveName(String namespace, String name)
	{
		if (namespace == null)
		{
			throw new IllegalStateException(StringDecryptor.decrypt(""));
		}
		if (name == null)
		{
			throw new IllegalStateException(StringDecryptor.decrypt(""));
		}
		if (name.length() == 0)
		{
			throw new IllegalStateException(StringDecryptor.decrypt(""));
		}
		if (namespace.length() == 0)
		{
			return name;
		}
		char separator = '/';
		String resourceName = namespace.replace('.', separator);
		if (resourceName.charAt(resourceName.length() - 1) != separator)
		{
			resourceName += separator;
		}
		return resourceName + name;
	}
}
