package com.aspose.email.internal.resources;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads resources bundled with the library (the .NET manifest resources) from the class path.
 */
public final class ResourceLoader
{
	private static final ResourceLoader INSTANCE = new ResourceLoader();

	private ResourceLoader()
	{
	}

	public static ResourceLoader getInstance()
	{
		return INSTANCE;
	}

	/**
	 * The resource with the given name next to the type's class (or, failing that, from the class path root),
	 * as a stream; null when there is none.
	 */
	public Stream getStream(ReadRequest type, String name)
	{
		// A null type looks the name up relative to this class.
		Class<?> anchor = type == null ? ResourceLoader.class : type.getJavaClass();
		byte[] data = read(anchor, name);
		// Each call makes a fresh MemoryStream over a newly read byte array.
		return data == null ? null : new MemoryStream(data);
	}

	public Stream openStream(ReadRequest type, String name)
	{
		return getStream(type, name);
	}

	public Stream getStream(String name)
	{
		byte[] data = read(ResourceLoader.class, name);
		return data == null ? null : new MemoryStream(data);
	}

	private static byte[] read(Class<?> anchor, String name)
	{
		// A null name gives null, not an exception.
		if (name == null)
			return null;
		// A name without a leading slash is read relative to the anchor's package. A leading slash
		// means the class path root.
		InputStream in = anchor.getResourceAsStream(name);
		if (in == null)
		{
			// A class from the bootstrap loader has no loader, so the system loader stands in.
			// Loader names take no leading slash, so it is stripped.
			ClassLoader loader = anchor.getClassLoader();
			if (loader == null)
				loader = ClassLoader.getSystemClassLoader();
			in = loader.getResourceAsStream(name.startsWith("/") ? name.substring(1) : name);
		}
		if (in == null)
			return null;
		try (InputStream input = in)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			// Reads until the end of the stream. The whole resource is held in memory.
			while ((n = input.read(buffer)) > 0)
				out.write(buffer, 0, n);
			return out.toByteArray();
		}
		catch (IOException e)
		{
			// A read failure gives null, the same as a missing resource.
			return null;
		}
	}
}
