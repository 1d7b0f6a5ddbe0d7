package View;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class LabelFormatStrings
{
	/**
	 * All six methods return their argument unchanged, whichever name a caller uses.
	 */
	public static String decode(String s)
	{
		return s;
	}

	public static String decodeLabel(String s)
	{
		return s;
	}

	public static String decrypt(String s)
	{
		return s;
	}

	public static String decryptString(String s)
	{
		return s;
	}

	public static String label(String s)
	{
		return s;
	}

	public static String text(String s)
	{
		return s;
	}
}
