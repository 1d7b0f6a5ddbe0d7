package com.aspose.email.internal.platform;

/**
 * Platform services: RSA public keys from their numbers, and where a class was loaded from.
 */
public final class PlatformUtil
{
	private PlatformUtil()
	{
	}

	/** The RSA public key of a modulus and an exponent given in hexadecimal. */
	public static java.security.PublicKey createPublicKey(String modulusHex, String exponentHex)
	{
		try
		{
			// Both strings are read in base 16; a malformed string throws NumberFormatException,
			// which is not caught here.
			java.security.spec.RSAPublicKeySpec spec = new java.security.spec.RSAPublicKeySpec(
					new java.math.BigInteger(modulusHex, 16), new java.math.BigInteger(exponentHex, 16));
			return java.security.KeyFactory.getInstance("RSA").generatePublic(spec);
		}
		catch (java.security.GeneralSecurityException e)
		{
			// Checked key errors surface unchecked.
			throw new IllegalStateException(e);
		}
	}

	/** The directory (or archive) the class was loaded from; null when unknown. */
	public static String getCodeBase(Class<?> type)
	{
		java.security.CodeSource source = type.getProtectionDomain().getCodeSource();
		if (source == null || source.getLocation() == null)
			return null;
		try
		{
			java.io.File file = new java.io.File(source.getLocation().toURI());
			// A directory location is returned as is. For an archive, its folder is returned:
			// /lib/a.jar gives /lib.
			return file.isDirectory() ? file.getPath() : file.getParent();
		}
		catch (java.net.URISyntaxException e)
		{
			return null;
		}
	}
}
