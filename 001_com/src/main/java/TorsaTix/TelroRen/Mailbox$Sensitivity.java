package TorsaTix.TelroRen;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class Mailbox$Sensitivity
{
	/**
	 * Returns its argument unchanged, so a null argument gives null.
	 */
	public static String B(String s)
	{
		return s;
	}
}
