/*
 * Checks the reply to an IMAP namespace command and stores the parsed ImapNamespace objects as the
 * command's result. validateResponse first rejects a missing reply or a non-zero kind on the last
 * result. It then strips a fixed prefix from each sequence-1 line and parses the characters that
 * remain. The parsers share a one-element int array as their cursor: the group parser calls the
 * pair parser, which calls the quoted-string parser twice, and each one continues where the
 * previous one stopped.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharTypes;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.List;

class ImapNamespaceResponse extends ImapCommandBase2
{
	public ImapNamespaceResponse(ImapSession session)
	{
		super(ResourceDecoder.decodeString(new byte[]{}), session);
	}

	@Override
	public void validateResponse()
	{
		if (this.getResults() != null && this.getResults().length >= 1)
		{
			// Failure is judged by the last result's kind, while the exception reports the first
			// result's kind and text.
			if (this.getResults()[this.getResults().length - 1].getKind() != 0)
			{
				throw new ImapException(this.getResults()[0].getKind(), this.getResults()[0].getEncoded());
			}
			else
			{
				ImapIdentificationInfo identInfo = new ImapIdentificationInfo();
				for (ImapCommandArgument arg : this.getResults())
				{
					// If several results have sequence number 1, each one that parses replaces the
					// result set by the one before it.
					if (arg.getSequenceNumber() == 1)
					{
						String data = StringUtil.trim(arg.getEncoded());
						String prefix = ResourceDecoder.decodeString(new byte[]{});
						// Trimmed data that is empty or lacks the prefix is rejected before any
						// parsing.
						if (StringUtil.isNullOrEmpty(data) == true || !StringUtil.startsWith(data, prefix))
						{
							throw new ImapException(InstantMessengerList$KeyedTextDecoder.getString(""));
						}

						char[] arr = StringUtil.toCharArray(StringUtil.removeRange(data, 0, prefix.length()));
						List<ImapNamespace> namespaces = new List<ImapNamespace>();
						if (!parseNamespaces(arr, namespaces))
						{
							throw new ImapException(StringUtil.concatAll(new String[] {InstantMessengerList$KeyedTextDecoder.getString(""), ResourceDecoder.decodeString(new byte[]{}), arg.getEncoded()}));
						}

						this.setNamespaces((namespaces.toArray(new ImapNamespace[] {})));
					}
				}
			}
		}
		else
		{
			throw new ImapException(ResourceDecoder.decodeString(new byte[]{}));
		}
	}

	// Parses three namespace groups (types 0, 1 and 2); each group is either NIL
	// or a parenthesized list of ("prefix" "delimiter") pairs.
	// the namespaces read are the command's result (endGetNamespaces)
	private void setNamespaces(ImapNamespace[] value)
	{
		setResult(value);
	}

	private boolean parseNamespaces(char[] chars, List<ImapNamespace> namespaces)
	{
		int[] location = new int[] {0};
		// A failing group stops the parse with false; namespaces from earlier groups stay in the
		// list, but the caller then throws.
		if (!parseNamespaceGroup(chars, location, 0, namespaces))
		{
			return false;
		}

		if (!parseNamespaceGroup(chars, location, 1, namespaces))
		{
			return false;
		}

		if (!parseNamespaceGroup(chars, location, 2, namespaces))
		{
			return false;
		}

		return true;
	}

	private boolean parseNamespaceGroup(char[] chars, int[] location, int type, List<ImapNamespace> namespaces)
	{
		int stage = 0;  // letters of "NIL" matched so far
		char c;
		// Whitespace is skipped and '(' opens a list, while N, I, L matched in that order, in
		// either case, spell NIL and return true with nothing added.
		while (location[0] < chars.length)
		{
			c = chars[location[0]];
			if (CharTypes.isWhitespace(c))
			{
				location[0]++;
			}
			else if (c == '(')
			{
				location[0]++;
				break;
			}
			else if (c == 'I' || c == 'i')
			{
				if (stage == 1)
				{
					stage++;
					location[0]++;
				}
				else
				{
					location[0] -= 1;
					return false;
				}
			}
			else if (c == 'N' || c == 'n')
			{
				if (stage == 0)
				{
					stage++;
					location[0]++;
				}
				else
				{
					return false;
				}
			}
			else if (c == 'L' || c == 'l')
			{
				if (stage == 2)
				{
					location[0]++;
					return true;
				}
				else
				{
					location[0] -= 2;
					return false;
				}
			}
			else
			{
				return false;
			}
		}

		// Pairs are read until parseNamespace fails, and that failure ends the list, so the cursor
		// must then sit at ')'. Example: for (("" "/")) the pair is added, the second call stops
		// at the outer ')', and the loop below consumes it.
		boolean ok = true;
		ImapNamespace result = null;
		while (ok)
		{
				final ImapNamespace[] resultRef = new ImapNamespace[] { result };
				ok = parseNamespace(chars, location, type, resultRef);
				result = resultRef[0];
				if (ok)
			{
				namespaces.addItem(result);
			}
		}

		while (location[0] < chars.length)
		{
			c = chars[location[0]];
			if (CharTypes.isWhitespace(c))
			{
				location[0]++;
			}
			else if (c == ')')
			{
				location[0]++;
				return true;
			}
			else
			{
				return false;
			}
		}

		return false;
	}

	private boolean parseNamespace(char[] chars, int[] location, int type, ImapNamespace[] result)
	{
		result[0] = null;
		char c;
		while (location[0] < chars.length)
		{
			c = chars[location[0]];
			if (CharTypes.isWhitespace(c))
			{
				location[0]++;
			}
			else if (c == '(')
			{
				location[0]++;
				break;
			}
			else
			{
				return false;
			}
		}

		String prefix = null;
		String[] prefixRef = new String[]{prefix};
		boolean parsedPrefix = parseQuotedString(chars, location, prefixRef);
		prefix = prefixRef[0];
		if (!parsedPrefix)
		{
			return false;
		}

		String delim = null;
		String[] delimRef = new String[]{delim};
		boolean parsedDelim = parseQuotedString(chars, location, delimRef);
		delim = delimRef[0];
		if (!parsedDelim)
		{
			return false;
		}

		// The namespace is built before its closing ')' is found; the group parser adds it only
		// when true comes back.
		result[0] = new ImapNamespace(type, prefix, delim);
		// Anything between the delimiter and the next ')' is skipped, so extra items in a pair are
		// ignored.
		while (location[0] < chars.length)
		{
			c = chars[location[0]];
			if (c == ')')
			{
				location[0]++;
				return true;
			}
			else
			{
				location[0]++;
			}
		}

		return false;
	}

	/**
	 * Skips whitespace, then collects the characters between two double quotes, keeping a
	 * backslash as an ordinary character. Example: for  "a.b" the result is a.b and the cursor
	 * ends just past the closing quote.
	 */
	private boolean parseQuotedString(char[] chars, int[] location, String[] result)
	{
		StringBuilder buf = new StringBuilder();
		result[0] = ResourceDecoder.decodeString(new byte[0]);
		int state = 0;  // 0 = before the opening quote, 1 = inside the quotes

		while (location[0] < chars.length)
		{
			char c = chars[location[0]];
			if (state == 0 && CharTypes.isWhitespace(c))
			{
				location[0]++;
			}
			else if (c == '"')
			{
				switch (state)
				{
					case 0:
						state++;
						location[0]++;
						break;
					case 1:
						location[0]++;
						result[0] = buf.toString();
						return true;
				}
			}
			else
			{
				switch (state)
				{
					case 0:
						// A first character that is neither a quote nor whitespace returns true
						// with the default value and leaves the cursor in place, so the next
						// parser sees that character.
						result[0] = ResourceDecoder.decodeString(new byte[0]);
						return true;
					case 1:
						buf.append(c);
						location[0]++;
						break;
				}
			}
		}

		result[0] = buf.toString();
		return false;
	}

}
