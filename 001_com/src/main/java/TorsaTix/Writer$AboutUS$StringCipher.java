package TorsaTix;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class Writer$AboutUS$StringCipher
{
	/**
	 * Returns its argument unchanged, so a null argument gives null.
	 */
	public static String transform(String s)
	{
		return s;
	}
}
