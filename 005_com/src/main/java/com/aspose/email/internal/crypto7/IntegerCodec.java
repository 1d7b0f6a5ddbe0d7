package com.aspose.email.internal.crypto7;

/**
 * Creates cryptographic objects by name (as .NET's CryptoConfig.CreateFromName): the name is a class name, fully
 * qualified or simple (looked up in this package); unknown names give null.
 */
public final class IntegerCodec
{
	private IntegerCodec()
	{
	}

	public static Object createFromName(String name)
	{
		if (name == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("name");
		}
		// The name is tried as given, then relative to this package; Class.forName also
		// initialises the class it finds.
		Class<?> type = findClass(name);
		if (type == null)
		{
			type = findClass(IntegerCodec.class.getPackage().getName() + "." + name);
		}
		// Abstract classes and interfaces give null, as does a no-argument constructor that is
		// missing, inaccessible or throws.
		if (type == null || java.lang.reflect.Modifier.isAbstract(type.getModifiers()))
		{
			return null;
		}
		try
		{
			return type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return null;
		}
	}

	public static Object create(String name)
	{
		return createFromName(name);
	}

	private static Class<?> findClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException | LinkageError e)
		{
			return null;
		}
	}
}
