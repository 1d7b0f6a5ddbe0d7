package com.aspose.email.internal.folders;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a folder's full name into the names along its path, at the hierarchy delimiter the server gave
 * (the whole name when there is no delimiter); empty names are left out.
 */
public class FolderPathUtil
{
	public static String[] split(String fullName, String delimiter)
	{
		// A null name gives an empty array, not null.
		if (fullName == null)
			return new String[0];
		if (delimiter == null || delimiter.length() == 0)
			return fullName.length() == 0 ? new String[0] : new String[] { fullName };
		List<String> parts = new ArrayList<String>();
		int start = 0;
		while (true)
		{
			// The delimiter may be several characters; the search resumes just past it.
			int i = fullName.indexOf(delimiter, start);
			String part = i < 0 ? fullName.substring(start) : fullName.substring(start, i);
			// Empty pieces are dropped. For example, "INBOX/a//b/" split at "/" gives INBOX, a, b.
			if (part.length() > 0)
				parts.add(part);
			if (i < 0)
				break;
			start = i + delimiter.length();
		}
		return parts.toArray(new String[0]);
	}
}
