package View;

/**
 * Stand-in for the status bar of the hosting suite (not part of the sources): it keeps the last text.
 */
public class StatusBarLabel {

	private static String s_strText = "";

	public static void setText(String p_strText) {
		// Static, so the whole process has one text; each call overwrites the last.
		s_strText = p_strText;
	}

}
