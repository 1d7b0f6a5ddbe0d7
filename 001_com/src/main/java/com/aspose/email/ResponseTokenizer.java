package com.aspose.email;

/**
 * <p>Reads the items of an IMAP response line one by one: atoms, quoted strings (returned unquoted),
 * literal markers ({n}) and parenthesized lists (returned as their inner text, to be read with a
 * new tokenizer). The data list after a FETCH keyword is entered, so its items come one by one.</p>
 */
class ResponseTokenizer
{
	private static final int NONE = 0;
	private static final int ATOM = 1;
	private static final int QUOTED = 2;
	private static final int LIST = 3;
	private static final int LITERAL = 4;

	private String text;
	private int position;
	private String current;
	private int kind = NONE;
	/**
	 * The last atom read. Any other kind of item clears it, so FETCH must come directly before its
	 * list.
	 */
	private String previousAtom;
	/**
	 * Set while a list entered with seekToList is being read; current(), isNil() and isList() then
	 * answer for the inner list.
	 */
	private ResponseTokenizer inner;

	ResponseTokenizer(String text)
	{
		// Null text reads as empty, so the first hasNext() returns false.
		this.text = text == null ? "" : text;
	}

	/**
	 * <p>Moves to the next item.</p>
	 * @return false when the text holds no more items
	 */
	public boolean hasNext()
	{
		skipSpaces();
		if (position >= text.length())
		{
			current = null;
			kind = NONE;
			return false;
		}
		char c = text.charAt(position);
		if (c == '(' || c == '[')
		{
			int open = position;
			int end = findClosing(position);
			// An unclosed list runs to the end of the text: findClosing returns the length, so "(a
			// b" gives the body "a b".
			String body = text.substring(position + 1, Math.max(position + 1, end));
			position = Math.min(text.length(), end + 1);
			if (c == '(' && "FETCH".equalsIgnoreCase(previousAtom))
			{
				// enter the message data list: its items are read one by one
				String rest = position < text.length() ? text.substring(position) : "";
				// The list's brackets are removed from the text: "* 1 FETCH (UID 5)" becomes "* 1
				// FETCH UID 5", and reading resumes at the body.
				text = text.substring(0, open) + body + rest;
				position = open;
				// Cleared so the items inside are not treated as following FETCH again.
				previousAtom = null;
				return hasNext();
			}
			setCurrent(body, LIST);
			return true;
		}
		if (c == '"')
		{
			StringBuilder sb = new StringBuilder();
			position++;
			// An unterminated string runs to the end of the text.
			while (position < text.length())
			{
				char ch = text.charAt(position++);
				// A backslash keeps the next char as it is, so the input "a\"b" gives a"b.
				if (ch == '\\' && position < text.length())
					sb.append(text.charAt(position++));
				else if (ch == '"')
					break;
				else
					sb.append(ch);
			}
			setCurrent(sb.toString(), QUOTED);
			return true;
		}
		int start = position;
		if (c == '{')
		{
			int end = text.indexOf('}', position);
			// The braces are kept, so "{12}" is returned whole. A missing '}' makes the item run
			// to the end of the text.
			position = end < 0 ? text.length() : end + 1;
			setCurrent(text.substring(start, position), LITERAL);
			return true;
		}
		while (position < text.length())
		{
			char ch = text.charAt(position);
			if (ch == ' ' || ch == '(' || ch == ')' || ch == '"')
				break;
			if (ch == '[')
			{
				// BODY[...] and similar: keep the section with the atom
				int end = findClosing(position);
				position = Math.min(text.length(), end + 1);
				continue;
			}
			position++;
		}
		// Only ')' gets here, because '(' and '"' are handled above and spaces were skipped.
		// Stepping past it keeps the loop from staying on one position.
		if (position == start)
		{
			// a stray closing parenthesis
			position++;
			return hasNext();
		}
		setCurrent(text.substring(start, position), ATOM);
		// Only an atom sets previousAtom; setCurrent clears it for any other item.
		previousAtom = current;
		return true;
	}

	private void setCurrent(String value, int k)
	{
		current = value;
		kind = k;
		if (k != ATOM)
			previousAtom = null;
	}

	private void skipSpaces()
	{
		String s = text;
		// Tab, CR and LF count as spaces too.
		while (position < s.length() && (s.charAt(position) == ' ' || s.charAt(position) == '\t' || s.charAt(position) == '\r' || s.charAt(position) == '\n'))
			position++;
	}

	private int findClosing(int open)
	{
		String s = text;
		char o = s.charAt(open);
		char close = o == '(' ? ')' : ']';
		int depth = 0;
		boolean quoted = false;
		// Starts at the opening char, so the first step sets depth to 1. Only brackets of the same
		// kind nest; the other kind is ignored.
		for (int i = open; i < s.length(); i++)
		{
			char ch = s.charAt(i);
			if (quoted)
			{
				// Inside quotes a backslash skips the next char, so an escaped quote does not end
				// the string and brackets inside quotes are not counted.
				if (ch == '\\')
					i++;
				else if (ch == '"')
					quoted = false;
				continue;
			}
			if (ch == '"')
				quoted = true;
			else if (ch == o)
				depth++;
			else if (ch == close)
			{
				depth--;
				if (depth == 0)
					return i;
			}
		}
		// With no match this returns the text length, which callers treat as running to the end.
		return s.length();
	}

	/**
	 * <p>The current item (list: its inner text; quoted string: without quotes).</p>
	 */
	public String current()
	{
		if (inner != null)
			return inner.current();
		return current;
	}

	public String currentToken()
	{
		return current();
	}

	/**
	 * <p>Moves to the next item and returns it, or null at the end.</p>
	 */
	public String nextString()
	{
		// Returns null once the text is exhausted.
		return hasNext() ? current() : null;
	}

	/**
	 * <p>Reads the value of a named item (the next item).</p>
	 */
	public String readValue()
	{
		return nextString();
	}

	/**
	 * <p>Reads up to count items into target.</p>
	 * @return the number of items read
	 */
	public int nextTokens(int count, String[] target)
	{
		int read = 0;
		while (read < count && hasNext())
		{
			// Items beyond target's length, or when target is null, are counted but not stored.
			if (target != null && read < target.length)
				target[read] = current();
			read++;
		}
		return read;
	}

	public int readTokens(int count, String[] target)
	{
		return nextTokens(count, target);
	}

	/**
	 * <p>True when the current item is the NIL atom.</p>
	 */
	public boolean isNil()
	{
		if (inner != null)
			return inner.isNil();
		// Only an atom matches, ignoring case; a quoted "NIL" is a string, not NIL.
		return kind == ATOM && "NIL".equalsIgnoreCase(current);
	}

	public boolean matchesCurrent()
	{
		return isNil();
	}

	/**
	 * <p>True when the current item is a parenthesized list.</p>
	 */
	public boolean isList()
	{
		if (inner != null)
			return inner.isList();
		return kind == LIST;
	}

	/**
	 * <p>If the next item is a parenthesized list (or NIL standing for one), moves to it.</p>
	 * @return true if moved
	 */
	public boolean skipParenthesizedList()
	{
		skipSpaces();
		String s = text;
		// Only looks at what comes next; nothing moves when it is neither a list nor NIL.
		if (position < s.length() && s.charAt(position) == '(')
			return hasNext();
		// NIL must stand alone, followed by the end, a space or ')', so "NILS" does not match.
		if (s.regionMatches(true, position, "NIL", 0, 3)
				&& (position + 3 == s.length() || s.charAt(position + 3) == ' ' || s.charAt(position + 3) == ')'))
			return hasNext();
		return false;
	}

	public boolean hasNextList()
	{
		return skipParenthesizedList();
	}

	/**
	 * <p>Moves into the next item when it is a list; its items are then read with skipToNextItem.</p>
	 */
	public boolean seekToList()
	{
		skipSpaces();
		String s = text;
		if (position >= s.length() || s.charAt(position) != '(')
			return false;
		// Reads the list as one item; its inner text feeds the nested tokenizer.
		hasNext();
		inner = new ResponseTokenizer(current);
		return true;
	}

	/**
	 * <p>Moves to the next item of the list entered with seekToList.</p>
	 * @return false at the end of that list (the list is left)
	 */
	public boolean skipToNextItem()
	{
		if (inner == null)
			return false;
		if (inner.hasNext())
			return true;
		// After the list ends, current() answers for this tokenizer again and returns the list's
		// body.
		inner = null;
		return false;
	}
}
