/*
 * Sends the client's identification as a NIL or parenthesized field list, then reads the server's
 * reply. After checking the final status, it scans untagged lines that begin with the command name
 * and collects their quoted name/value pairs into a new ImapIdentificationInfo, which becomes the
 * result.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * The IMAP ID command (RFC 2971): sends the client's identification fields and reads the server's
 * ("* ID (name value ...)" or "* ID NIL") into an {@link ImapIdentificationInfo}, the command's result.
 */
class IdentificationCommand extends ImapCommandBase2
{
	IdentificationCommand(ImapSession session, ImapIdentificationInfo clientInfo)
	{
		super(ResourceDecoder.decodeString(new byte[]{}), session, toArguments(clientInfo));
	}

	/**
	 * A null info or one with no properties is sent as NIL; otherwise the list layout comes
	 * entirely from ImapIdentificationInfo.toString.
	 */
	private static String toArguments(ImapIdentificationInfo info)
	{
		if (info == null || info.getProperties().size() == 0)
		{
			return "NIL";
		}
		return "(" + info.toString() + ")";
	}

	@Override
	public void validateResponse()
	{
		ImapCommandArgument[] results = getResults();
		if (results == null || results.length == 0)
		{
			// With no lines at all there is no status to check, so the reply is treated as failed.
			throw new ImapException(ResourceDecoder.decodeString(new byte[]{}));
		}
		// The last line is taken as the tagged status; any kind other than 0 raises an exception
		// built from that kind and line.
		ImapCommandArgument last = results[results.length - 1];
		if (last.getKind() != 0)
		{
			throw new ImapException(last.getKind(), last.getEncoded());
		}

		ImapIdentificationInfo serverInfo = new ImapIdentificationInfo();
		for (ImapCommandArgument arg : results)
		{
			// Only untagged lines (type 1) can carry the server's fields.
			if (arg.getSequenceNumber() != 1)
			{
				continue;
			}
			String data = StringUtil.trim(arg.getEncoded());
			if (data != null && data.startsWith("*"))
			{
				// Stripping the leading "*" lets both "* NAME (...)" and "NAME (...)" match the
				// case-insensitive name test below.
				data = StringUtil.trim(data.substring(1));
			}
			if (data == null || !data.regionMatches(true, 0, getName(), 0, getName().length()))
			{
				continue;
			}
			readFields(data.substring(getName().length()), serverInfo);
		}
		// The result is set even when no line matched, leaving an empty info.
		setResult(serverInfo);
	}

	/** Reads the quoted (or NIL) name/value pairs of the list into the info. */
	private static void readFields(String list, ImapIdentificationInfo info)
	{
		java.util.List<String> tokens = new java.util.ArrayList<String>();
		int i = list.indexOf('(');
		if (i < 0)
		{
			// A reply without '(' such as a NIL answer adds nothing.
			return;
		}
		for (i++; i < list.length() && list.charAt(i) != ')'; i++)
		{
			char c = list.charAt(i);
			if (c == '"')
			{
				StringBuilder value = new StringBuilder();
				for (i++; i < list.length() && list.charAt(i) != '"'; i++)
				{
					// A backslash makes the next character literal, so an escaped quote does not
					// end the value.
					if (list.charAt(i) == '\\' && i + 1 < list.length())
					{
						i++;
					}
					value.append(list.charAt(i));
				}
				tokens.add(value.toString());
			}
			else if (list.regionMatches(true, i, "NIL", 0, 3))
			{
				tokens.add(null);
				// Moving two places here, plus the loop's own step, skips all three letters of
				// NIL.
				i += 2;
			}
		}
		// Tokens pair up in order, a trailing odd token is dropped, and pairs with a NIL side are
		// skipped: ("a" "x" "b" NIL) stores only a=x.
		for (int k = 0; k + 1 < tokens.size(); k += 2)
		{
			if (tokens.get(k) != null && tokens.get(k + 1) != null)
			{
				info.getProperties().set_Item(tokens.get(k), tokens.get(k + 1));
			}
		}
	}
}
