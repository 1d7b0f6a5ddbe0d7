package MelnoVan;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class MSGWriter$MSGWriter
{
	public static String decrypt(String s)
	{
		return s;
	}

	/**
	 * Works like decrypt: the argument comes back unchanged.
	 */
	public static String decryptText(String s)
	{
		return s;
	}
}
