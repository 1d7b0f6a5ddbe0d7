/*
 * Joins the version bundle's artifactId and version entries with two spaces into one display
 * string.
 */
package com.obvaren;

import java.util.ResourceBundle;

public class Application
{
	public static String getHint()
	{
		return 	ResourceBundle.getBundle("version").getString("artifactId")
				+ "  " + ResourceBundle.getBundle("version").getString("version");
	}
}
