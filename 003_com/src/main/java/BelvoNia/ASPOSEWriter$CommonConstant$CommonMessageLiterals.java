package BelvoNia;

/**
 * Stand-in for the hidden-string decoder this package calls (the original is not part of the sources).
 * It hands back what it is given, undecoded.
 */
public class ASPOSEWriter$CommonConstant$CommonMessageLiterals
{
	/**
	 * Returns the argument itself, so null stays null.
	 */
	public static String lookupLiteral(String s)
	{
		return s;
	}
}
