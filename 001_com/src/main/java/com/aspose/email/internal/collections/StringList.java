package com.aspose.email.internal.collections;

import java.util.ArrayList;

/**
 * A list of command arguments (IMAP STATUS data items): strings kept in order; toString() gives them separated by
 * single spaces, as they go on the command line.
 */
public class StringList
{
	private final ArrayList<String> items = new ArrayList<String>();

	public void add(String item)
	{
		items.add(item);
	}

	public int size()
	{
		return items.size();
	}

	@Override
	public String toString()
	{
		// Items are neither quoted nor escaped; e.g. ["MESSAGES", "UNSEEN"] gives "MESSAGES
		// UNSEEN", and an empty list gives "".
		return String.join(" ", items);
	}
}
