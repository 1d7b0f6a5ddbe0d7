package ZalsaLix;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class DataType$OLKReader16$2
{
	/**
	 * Returns its argument unchanged; a null argument comes back as null.
	 */
	public static String u(String s)
	{
		return s;
	}
}
