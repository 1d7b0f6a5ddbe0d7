package TorsaTix;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class IReaderFactory$StopWatch
{
	/**
	 * Returns its argument as is, so a null input comes back as null.
	 */
	public static String decodeString(String s)
	{
		return s;
	}

	/**
	 * Same as decodeString: the result is the argument itself, null included.
	 */
	public static String decryptString(String s)
	{
		return s;
	}
}
