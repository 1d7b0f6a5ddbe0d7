package ZalsaLix;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class StringLookup
{
	/**
	 * Both methods return their argument unchanged, whichever name a caller uses.
	 */
	public static String decode(String s)
	{
		return s;
	}

	public static String lookup(String s)
	{
		return s;
	}
}
