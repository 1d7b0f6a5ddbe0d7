/*
 * Parses a server's NAMESPACE reply into ImapNamespace objects. parseResponse checks the final
 * status, then for each response of type 1 strips the expected prefix and hands the remaining
 * characters to a hand-written scanner. The scanner reads three groups in order, numbered 0, 1 and
 * 2; each is either NIL or a parenthesized list of entries. Each entry yields a prefix and a
 * separator taken from two quoted strings. All scanner methods share one cursor, held in a
 * one-element int array, so each leaves the cursor just past what it consumed.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.List;

class ImapNamespaceParser extends ImapAsyncCommand
{

	/** 
	 Constructor
	 
	 @param connection Connection
	*/
	public ImapNamespaceParser(ImapConnector connection)
	{
		super(ByteArrayStrings.decodeString(new byte[] {}), connection);
	}

	public void parseResponse()
	{
		//Checking correctness of responses
		if (getResponses() == null || getResponses().length < 1)
			throw new ImapException(ByteArrayStrings.decodeString(new byte[] {}));
		// Success is judged by the code of the last response, but a failure reports the code and
		// text of the first one.
		if (getResponses()[getResponses().length - 1].getCode() != 0)
			throw new ImapException(getResponses()[0].getCode(), getResponses()[0].getText());

		ImapIdentificationInfo info = new ImapIdentificationInfo();

		for (ImapResponse baseResp : getResponses())
		{
			// Only responses of type 1 carry namespace data; all others are skipped.
			if (baseResp.getType() != 1)
				continue;

			ImapResponse resp = baseResp;
			String responseString = StringHelper.trim(resp.getText());
			final String namespacePrefix = ByteArrayStrings.decodeString(new byte[] {});

			if (StringHelper.isNullOrEmpty(responseString) || !StringHelper.startsWith(responseString, namespacePrefix))
				throw new ImapException(ComparisonMessageCatalog.decrypt(""));

			responseString = StringHelper.removeRange(responseString, 0, namespacePrefix.length());

			char[] namespaceChars = StringHelper.toCharArray(responseString);

			List<ImapNamespace> pool = new List<ImapNamespace>();
			if (!parseNamespaceList(namespaceChars, pool))
				throw new ImapException(StringHelper.concat(new String[] { ComparisonMessageCatalog.decrypt(""),
					ByteArrayStrings.decodeString(new byte[] {}), resp.getText() }));

			// Each qualifying response replaces the namespaces set by the one before it, so with
			// several such responses the last one wins.
			setNamespaces(pool.toArray(new ImapNamespace[0]));
		}
	}

	private boolean parseNamespaceList(char[] ch, List<ImapNamespace> namespaces)
	{
		// One cursor is shared by all three groups, so each group starts where the previous one
		// stopped; any failing group makes the caller throw.
		int[] refI = { 0 };

		if (!parseNamespaceGroup(ch, refI, 0, namespaces))
			return false;
		if (!parseNamespaceGroup(ch, refI, 1, namespaces))
			return false;
		if (!parseNamespaceGroup(ch, refI, 2, namespaces))
			return false;

		return true;
	}

	private boolean parseNamespaceGroup(char[] ch, int[] refI, int group, List<ImapNamespace> namespaces)
	{
		int state = 0;

		scan:
		while (refI[0] < ch.length)
		{
			char c = ch[refI[0]];
			if (!CharHelper.isWhiteSpace(c))
			{
				switch (c)
				{
					case 'N':
					case 'n':
					{
						// "NIL" or beginning of a parenthesized group
						if (state == 0)
						{
							state++;
							break;
						}
						return false;
					}
					case 'I':
					case 'i':
					{
						if (state == 1)
						{
							state++;
							break;
						}
						refI[0]--;
						return false;
					}
					case 'L':
					case 'l':
					{
						if (state == 2)
						{
							refI[0]++;
							return true;
						}
						refI[0] -= 2;
						return false;
					}
					// An opening parenthesis ends the scan with the cursor just past it, and entry
					// parsing begins.
					case '(':
					{
						refI[0]++;
						break scan;
					}
					default:
						return false;
				}
			}
			refI[0]++;
		}

		//we have reached beginning of parenthesized group yet.
		//parenthesized group ought to contain zero or more parenthesized entry.
		ImapNamespace namespace = null;
		boolean bContinue = true;
		// Entries are read until parseNamespaceEntry returns false. That false is also the normal
		// end of the list, when the entry parser meets the group's closing parenthesis.
		while (bContinue)
		{
			//parseNamespaceEntry updates both refI and namespace

			ImapNamespace[] tempNamespace = new ImapNamespace[] { namespace };
			bContinue = parseNamespaceEntry(ch, refI, group, tempNamespace);
			namespace = tempNamespace[0];
			if (bContinue)
			{
				namespaces.addItem(namespace);
			}
		}

		// After the entries, only whitespace may come before the group's ')'; running out of input
		// fails. For ((\"\" \"/\")) the outer '(' is consumed, one entry is read, the next entry
		// attempt stops on the final ')' without consuming it, and this loop consumes it and
		// returns true.
		while (refI[0] < ch.length)
		{
			char c = ch[refI[0]];
			if (CharHelper.isWhiteSpace(c))
			{
				refI[0]++;
				continue;
			}
			else if (c == ')')
			{
				refI[0]++;
				return true;
			}
			else
			{
				return false;
			}
		}
		return false;
	}

	private boolean parseNamespaceEntry(char[] ch, int[] refI, int group, ImapNamespace[] refNamespace)
	{
		// always return namespace, even it is null.
		refNamespace[0] = null;

		String prefix = null;
		String separator = null;

		// Whitespace before the entry's '(' is skipped. Any other character ends the entry list
		// with false and leaves the cursor on it, which lets the group parser see its closing ')'.
		while (refI[0] < ch.length)
		{
			char c = ch[refI[0]];

			if (CharHelper.isWhiteSpace(c))
			{
				refI[0]++;
				continue;
			}

			if (c == '(')
			{
				//first entry
				refI[0]++; // consume '('
				break; // start parsing entry
			}

			return false;
		}

		//prefix / prefix delimiter must be quoted string
		String[] parsedString = new String[] { prefix };
		// The prefix is read first and then the separator; if either one fails, the entry fails.
		boolean success = parseQuotedString(ch, refI, parsedString);
		prefix = parsedString[0];
		if (!success)
			return false;

		parsedString[0] = separator;
		success = parseQuotedString(ch, refI, parsedString);
		separator = parsedString[0];
		if (!success)
			return false;

		refNamespace[0] = new ImapNamespace(group, prefix, separator);

		//rest is not important. how much data ever remains in this entry, ignore it.
		while (refI[0] < ch.length)
		{
			char c = ch[refI[0]];

			// continue until we found ')' which indicates end of this entry
			if (c == ')')
			{
				refI[0]++;
				return true;
			}

			refI[0]++;
		}

		//we never found ')' - syntax error
		return false;

	}

	private boolean parseQuotedString(char[] ch, int[] refI, String[] refStr)
	{
		// state is 0 before the opening quote and 1 inside the string; leading whitespace is
		// skipped only in state 0.
		TextBuilder sb = new TextBuilder();
		refStr[0] = ByteArrayStrings.decodeString(new byte[0]);
		int state = 0;
		while (refI[0] < ch.length)
		{
			char c = ch[refI[0]];

			if (state != 0 || !CharHelper.isWhiteSpace(c))
			{
				// There is no escape handling: the first quote after the opening one ends the
				// string.
				if (c == '"')
				{
					switch (state)
					{
						case 0:
						{
							state++;
							refI[0]++;
							continue;
						}
						case 1:
						{
							refI[0]++; // consume '"'
							refStr[0] = sb.toString();
							return true;
						}
						default:
							break;
					}
				}
				switch (state)
				{
					// The cursor stays on the non-quote character. For example, NIL in the
					// separator slot is left in place for the entry's skip loop to pass over.
					case 0:
					{
						// no quoted string here: the value is empty
						refStr[0] = ByteArrayStrings.decodeString(new byte[0]);
						return true;
					}
					case 1:
					{
						sb.append(c);
						break;
					}
					default:
						break;
				}
			}
			refI[0]++;
		}

		// If the input ends inside an open string, the partial text is kept but failure is
		// reported.
		refStr[0] = sb.toString();
		return false;
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ComparisonMessageCatalog {
        static String decrypt(String value) {
            return value;
        }
    }
}
