/*
 * Checks whether a string holds a well-formed list of e-mail addresses, and reports the first
 * problem as a message instead of building address objects. The input passes through three stages.
 * tokenize cuts the text into typed nodes. extractAngleAddresses folds each angle-bracket section
 * into a single type-4 node. splitAddresses cuts the node list at list and group separators and
 * hands each mailbox to the check methods, which descend from mailbox to addr-spec, to
 * dot-separated pieces, to single atoms. Syntax problems are thrown as FormatException and
 * parseAddressList turns them into the returned text, while all working state stays in locals and
 * in the node lists passed down.
 */
package com.aspose.email;

import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

/**
 Validates e-mail address lists.
 Node types: 0 text, 1 escaped character, 2 quoted string, 3 comment, 4 angle address, 5 domain literal.
*/
class MailAddressParser
{
	/**
	 * Characters that checkAtomText rejects anywhere inside an atom; that method is the only
	 * reader of this set.
	 */
	private static final char[] ForbiddenChars = new char[] {};
	/**
	 * Character set stripped from both ends of every text slice the parser cuts, so padding in
	 * this set does not reach the atom checks.
	 */
	private static final char[] TrimChars = new char[] {};

	/**
	 * Lenient entry point. splitAddresses runs with strict off, so it stops after the first
	 * mailbox that ends in a separator, and any further address text makes the check fail. A null
	 * result means the value passed.
	 */
	static String validate(String value)
	{
		return parseAddressList(value, false);
	}

	/**
	 * Strict entry point: every comma- or semicolon-separated mailbox and every group in the list
	 * is checked. A null result means the whole list passed.
	 */
	static String validateStrict(String value)
	{
		return parseAddressList(value, true);
	}

	/** 
	 Parses list of e-mail address
	 
	 @param value - address list to parse.
	 @return Null if address list is fine or error message.
	*/
	private static String parseAddressList(String value, boolean strict)
	{
		// Null or empty input is a caller error and throws ArgumentException, unlike the syntax
		// failures below, which come back as text.
		if (StringExtensions.isNullOrEmpty(value))
		{
			throw new ArgumentException(ByteStringDecoder.decode(new byte[] {}));
		}

		String actualValue = StringExtensions.trim(value, TrimChars);
		// A value that trims to nothing, such as one made only of padding characters, is a syntax
		// failure and is reported as a message rather than thrown.
		if (StringExtensions.isNullOrEmpty(actualValue))
		{
			return StringExtensions.format(ParseTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}) });
		}

		try
		{
			// The order matters: extractAngleAddresses works on the typed nodes from tokenize, and
			// splitAddresses relies on angle addresses already being folded into type-4 nodes, so
			// separators inside brackets are no longer visible as text.
			IGenericList<ResponseNode> nodes = tokenize(actualValue);
			nodes = extractAngleAddresses(nodes);
			splitAddresses(nodes, strict);
			return null;
		}
		catch (FormatException ex)
		{
			// Only FormatException becomes the returned message; argument exceptions from the
			// helpers still propagate to the caller.
			return ex.getMessage();
		}
	}

	private static void splitAddresses(IGenericList<ResponseNode> nodes, boolean strict)
	{
		// Cuts the node list into mailboxes at ',', ';' and ':' found inside text nodes, and
		// checks each mailbox with checkMailboxGroup. A ':' opens a group whose members are
		// validated recursively. The strict flag decides whether scanning goes on past the first
		// mailbox.
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		// mailboxEnd is the index of the node where the pending mailbox begins, and mailboxStart
		// is the character offset inside that node just past the last separator. A zero offset
		// means the mailbox starts at the node's first character.
		int mailboxStart = 0;
		int mailboxEnd = 0;
		int nodeIndex = 0;
		// setIndex is the offset of the last separator found in the current text node. A failed
		// search returns -1, so the next node is searched from offset 0.
		int setIndex = -1;
		char[] setChars = new char[] { ',', ';', ':' };
		// groupStarted records that a group was closed or, in lenient mode, that one mailbox has
		// been taken. After the loop it decides whether leftover address text is an error.
		boolean groupStarted = false;

		while (nodeIndex < nodes.size())
		{
			// Quoted strings, escaped characters and angle addresses cannot hold a separator, so
			// they are skipped here and gathered later as part of the mailbox that spans them.
			if (nodes.get_Item(nodeIndex).getType() != 0)
			{
				nodeIndex++;
				continue;
			}

			// Searching from setIndex + 1 lets several separators in one text node be found one
			// after another without advancing nodeIndex.
			setIndex = StringExtensions.getIndexOfAny(nodes.get_Item(nodeIndex).getText(), setChars, setIndex + 1);

			if (setIndex >= 0)
			{
				// get nodes of current mailbox
				List<ResponseNode> mailboxItems = new List<ResponseNode>();
				// When the mailbox began in an earlier node, it takes that node's tail from
				// mailboxStart, then every whole node up to the current one.
				if (mailboxEnd < nodeIndex)
				{
					if (mailboxStart > 0)
					{
						if (mailboxStart < nodes.get_Item(mailboxEnd).getText().length())
						{
							String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(mailboxEnd).getText(), mailboxStart, nodes.get_Item(mailboxEnd).getText().length() - mailboxStart), TrimChars);

							if (!StringExtensions.isNullOrEmpty(text))
							{
								mailboxItems.addItem(new ResponseNode(0, text));
							}
						}

						// The partly used start node is now consumed, so the copy loop below
						// begins at the next node.
						mailboxEnd++;
					}

					for (; mailboxEnd < nodeIndex; mailboxEnd++)
					{
						mailboxItems.addItem(nodes.get_Item(mailboxEnd));
					}

					mailboxStart = 0;
				}

				if (setIndex > mailboxStart)
				{
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(nodeIndex).getText(), mailboxStart, setIndex - mailboxStart), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text))
					{
						mailboxItems.addItem(new ResponseNode(0, text));
					}
				}

				switch (nodes.get_Item(nodeIndex).getText().charAt(setIndex))
				{
					case ',':
					case ';':
						mailboxStart = setIndex + 1;
						if (mailboxItems.size() < 1) // no mail address in list
						{
							// continue re-enters the loop on the same node, so empty entries such
							// as ",," or a leading comma are skipped unchecked and do not end
							// lenient mode.
							continue;
						}

						checkMailboxGroup(mailboxItems);
						break;
					case ':':
						// Text before a ':' is a group display name, so it may hold only atoms,
						// quoted strings and comments.
						checkMailboxItems(mailboxItems);

						// The group body starts just after the colon. When the colon ends its
						// node, the body instead begins at offset 0 of the next node.
						mailboxStart = setIndex + 1;
						mailboxEnd = nodeIndex;

						if (mailboxStart == nodes.get_Item(nodeIndex).getText().length())
						{
							mailboxStart = 0;
							setIndex = -1;
							nodeIndex++;
						}

						// Looks for the closing string searched for below. It collects everything
						// between the colon and that string and validates it as an address list of
						// its own.
						for (; nodeIndex < nodes.size(); nodeIndex++)
						{
							if (nodes.get_Item(nodeIndex).getType() != 0)
							{
								nodeIndex++;
								continue;
							}

							setIndex = com.aspose.email.internal.arrays.StringUtil.indexOf(nodes.get_Item(nodeIndex).getText(), ByteStringDecoder.decode(new byte[] {}), setIndex + 1);
							if (setIndex >= 0)
							{
								// get nodes of current mailbox
								List<ResponseNode> groupItems = new List<ResponseNode>();
								if (mailboxEnd < nodeIndex)
								{
									if (mailboxStart > 0)
									{
										if (mailboxStart < nodes.get_Item(mailboxEnd).getText().length())
										{
											String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(mailboxEnd).getText(), mailboxStart, nodes.get_Item(mailboxEnd).getText().length() - mailboxStart), TrimChars);

											if (!StringExtensions.isNullOrEmpty(text))
											{
												groupItems.addItem(new ResponseNode(0, text));
											}
										}

										mailboxEnd++;
									}

									for (; mailboxEnd < nodeIndex; mailboxEnd++)
									{
										groupItems.addItem(nodes.get_Item(mailboxEnd));
									}

									mailboxStart = 0;
								}

								if (setIndex > mailboxStart)
								{
									String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(nodeIndex).getText(), mailboxStart, setIndex - mailboxStart), TrimChars);
									if (!StringExtensions.isNullOrEmpty(text))
									{
										groupItems.addItem(new ResponseNode(0, text));
									}
								}

								if (groupItems.size() > 0)
								{
									// process group items
									splitAddresses(groupItems, true);
								}

								mailboxStart = setIndex + 1;
								groupStarted = true;
								break;
							}
						}

						// With no group closed so far, a colon whose closing string was never
						// found is a format error.
						if (!groupStarted)
						{
							ResponseNode list = new ResponseNode(7, mailboxItems);
							String text = StringExtensions.format(ErrorTextDecoder.decode(""), new Object[] {});
							throw new FormatException(text);
						}

						break;
				}

				// Lenient mode stops at the first mailbox or group. Marking groupStarted makes any
				// remaining address text fail below.
				if (!strict)
				{
					groupStarted = true;
					break;
				}
			}
			else
			{
				nodeIndex++;
			}
		}

		List<ResponseNode> addresses1 = new List<ResponseNode>();

		if (mailboxStart > 0)
		{
			if (mailboxStart < nodes.get_Item(mailboxEnd).getText().length())
			{
				String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(mailboxEnd).getText(), mailboxStart, nodes.get_Item(mailboxEnd).getText().length() - mailboxStart), TrimChars);

				if (!StringExtensions.isNullOrEmpty(text))
				{
					addresses1.addItem(new ResponseNode(0, text));
				}
			}

			mailboxEnd++;
		}

		for (int n = mailboxEnd; n < nodes.size(); n++)
		{
			addresses1.addItem(nodes.get_Item(n));
		}

		if (addresses1.size() > 0)
		{
			// In lenient mode a second address after the first separator is an error. A trailing
			// separator with nothing after it still passes, because the tail is then empty.
			if (!strict && groupStarted)
			{
				throw new FormatException(ErrorTextDecoder.decode(""));
			}

			checkMailboxGroup(addresses1);
		}
	}

	private static void checkMailboxGroup(List<ResponseNode> nodes)
	{
		// Checks one mailbox, either a bare addr-spec or phrase, or a display name followed by an
		// angle address. The angle address position comes from FourStatusPredicate. An empty list
		// passes without any check.
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		if (nodes.size() < 1)
		{
			return; // no addresses passed
		}

		// find angle-addr
		int index = nodes.findIndex(new FourStatusPredicate());
		// The nodes are wrapped in a type-6 node so that toString can render the whole mailbox in
		// the error messages below.
		ResponseNode group = new ResponseNode(6, nodes);

		if (index < 0)
		{
			// try to check as addr-spec
			try
			{
				checkAddrSpec(nodes);
			}
			catch (FormatException ex)
			{
				// A mailbox that fails the addr-spec check still passes if it reads as a phrase of
				// atoms, quoted strings and comments. Only when both checks fail is an error
				// raised, carrying the second failure's message.
				try
				{
					checkMailboxItems(nodes);
				}
				catch (FormatException ex2)
				{
					String text = StringExtensions.format(ErrorTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString(), ex2.getMessage() });
					throw new FormatException(text);
				}
			}
		}
		else if (nodes.findIndex(index + 1, new NotStatusThreePredicate()) > 0)
		{
			String text = StringExtensions.format(ErrorTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString(), ErrorTextDecoder.decode("") });
			throw new FormatException(text);
		}
		else
		{
			// try to check display-name
			List<ResponseNode> mailboxItems = new List<ResponseNode>();
			for (int n = 0; n < index; n++)
			{
				mailboxItems.addItem(nodes.get_Item(n));
			}

			checkMailboxItems(mailboxItems);
		}
	}

	private static void checkMailboxItems(List<ResponseNode> nodes)
	{
		// Accepts a phrase. Text nodes must be valid atoms, and quoted strings and comments pass
		// as they are. Any other node type, such as an escaped character, a domain literal or an
		// angle address, fails the whole list.
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		for (ResponseNode node : nodes)
		{
			switch (node.getType())
			{
				case 0:
					// Spaces are swapped for '_' first because checkAtomText rejects spaces, while
					// words in a phrase may be separated by them.
					String text = StringExtensions.replace(node.getText(), ' ', '_');
					checkAtomText(text);
					break;
				case 2:
				case 3:
					break;
				default:
					ResponseNode groupNode = new ResponseNode(7, nodes);
					String text2 = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), groupNode.toString() });
					throw new FormatException(text2);
			}
		}
	}

	private static List<ResponseNode> tokenize(String text)
	{
		// Splits the raw text at each delimiter the search finds, and plain text between
		// delimiters becomes a trimmed type-0 node. Quotes, parentheses and brackets hand over to
		// readDelimited, which appends the nested node and returns the offset just past the
		// closing character, where scanning resumes.
		if (StringExtensions.isNullOrEmpty(text))
		{
			throw new ArgumentException(ByteStringDecoder.decode(new byte[] {}));
		}

		List<ResponseNode> nodes = new List<ResponseNode>();
		char[] braces = new char[] {  };
		int index = 0;
		int newIndex;
		while ((newIndex = StringExtensions.getIndexOfAny(text, braces, index)) >= 0)
		{
			if (newIndex > index)
			{
				String atom = StringExtensions.trim(StringExtensions.substring(text, index, newIndex - index), TrimChars);
				if (!StringExtensions.isNullOrEmpty(atom))
				{
					nodes.addItem(new ResponseNode(0, atom));
				}
			}

			switch (text.charAt(newIndex))
			{
				case '"':
					index = readDelimited(text, newIndex, 2, nodes);
					break;
				case '(':
					index = readDelimited(text, newIndex, 3, nodes);
					break;
				case '[':
					index = readDelimited(text, newIndex, 5, nodes);
					break;
				case '\\':
					// An escape needs a following character. When one exists, the two become one
					// type-1 node and scanning skips both.
					if (newIndex == text.length() - 1) // terminating quoted-char?
					{
						throw new FormatException(KeyedTextDecoder.decode(""));
					}

					nodes.addItem(new ResponseNode(1, StringExtensions.concat(new Object[] { ByteStringDecoder.decode(new byte[] {}), Character.valueOf(text.charAt(newIndex + 1)) })));
					index = newIndex + 2;
					break;
				// A space only ends the preceding text; it yields no node, so the words around it
				// become separate text nodes.
				case ' ':
					index = newIndex + 1;
					break;
				// A closing ')' or ']' reached here has no opener, because readDelimited consumes
				// every closer that balances one.
				case ')':
				case ']':
					String exceptionText = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), Character.valueOf(text.charAt(newIndex)) });
					throw new FormatException(exceptionText);
			}
		}

		// Text after the last delimiter becomes the final text node.
		if (index < text.length())
		{
			String atom = StringExtensions.trim(StringExtensions.substring(text, index, text.length() - index), TrimChars);
			if (!StringExtensions.isNullOrEmpty(atom))
			{
				nodes.addItem(new ResponseNode(0, atom));
			}
		}

		return nodes;
	}

	private static int readDelimited(String text, int i, int startBrace, List<ResponseNode> output)
	{
		// Reads a quoted string, comment or domain literal whose opening character sits at offset
		// i, and collects inner text and escaped characters as sub-nodes. startBrace is the node
		// type to emit. The return value is the offset after the closing character.
		if (StringExtensions.isNullOrEmpty(text))
		{
			throw new ArgumentException(ByteStringDecoder.decode(new byte[] {}));
		}

		if (i < 0 || i >= text.length())
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[] {}));
		}

		if (output == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		char[] braces;
		switch (startBrace)
		{
			case 2:
				// For a quoted string only '"' and backslash are searched for, so parentheses
				// inside quotes are ordinary text and the first unescaped quote closes the string.
				braces = new char[] { '"', '\\' };
				break;
			case 3:
				braces = new char[] {};
				break;
			case 5:
				braces = new char[] {};
				break;
			default:
				throw new InvalidEnumArgumentException(ByteStringDecoder.decode(new byte[] {}));
		}

		// braceCount tracks comment nesting and starts at 1 for the opener at i.
		int braceCount = 1;
		int startIndex = i + 1;

		List<ResponseNode> subNodes = new List<ResponseNode>();

		// Each search starts after the current position, so a match is at least 1 and the > 0 test
		// means found.
		while ((i = StringExtensions.getIndexOfAny(text, braces, i + 1)) > 0)
		{
			// Example: for the text "a\"b" with its quotes, starting at offset 0, the backslash at
			// 2 flushes "a" and adds an escaped-quote node. startIndex becomes 4 and the escaped
			// quote is skipped, so the quote at 5 closes the string and 6 is returned.
			if (text.charAt(i) == '\\') // quoted-pair
			{
				if (i - startIndex > 0)
				{
					String text1 = StringExtensions.trim(StringExtensions.substring(text, startIndex, i - startIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text1))
					{
						subNodes.addItem(new ResponseNode(0, text1));
					}
				}

				if (i == text.length() - 1) // terminating quoted-char?
				{
					throw new FormatException(KeyedTextDecoder.decode(""));
				}

				subNodes.addItem(new ResponseNode(1, StringExtensions.concat(new Object[] { ByteStringDecoder.decode(new byte[] {}), Character.valueOf(text.charAt(i + 1)) })));
				startIndex = i + 2;
				i++;
				continue;
			}

			switch (text.charAt(i))
			{
				case '(':
					braceCount++;
					break;
				case '[':
					// A '[' reached inside a delimited section is an error, so domain literals do
					// not nest.
					throw new FormatException(KeyedTextDecoder.decode(""));
				case ']':
				case ')':
				case '"':
					braceCount--;
					if (braceCount == 0)
					{
						if (i - startIndex > 0)
						{
							String text2 = StringExtensions.trim(StringExtensions.substring(text, startIndex, i - startIndex), TrimChars);
							if (!StringExtensions.isNullOrEmpty(text2))
							{
								subNodes.addItem(new ResponseNode(0, text2));
							}
						}

						// The line check runs before the node is emitted, so a carriage return
						// fails even inside a comment that is then dropped.
						checkLineBreaks(subNodes, startBrace);

						// discard parentheses
						if (startBrace != 3)
						{
							output.addItem(new ResponseNode(startBrace, subNodes));
						}

						return i + 1;
					}

					break;
			}
		}

		// Running out of text before the count reaches zero means the section is unterminated. The
		// message uses the first character of the search set.
		String errorText = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), Character.valueOf(braces[0]) });
		throw new FormatException(errorText);
	}

	private static List<ResponseNode> extractAngleAddresses(IGenericList<ResponseNode> nodes)
	{
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		// firstMailbox is the first node not yet copied, and currentIndex is the offset in the
		// current text node where unread text begins. setIndex holds the offset of the pending
		// '<', or -1 when none is open.
		int firstMailbox = 0;
		int nodeIndex = 0;
		int setIndex = -1;
		int currentIndex = 0;
		char[] setChars = new char[] { '<', '>' };
		List<ResponseNode> addresses = new List<ResponseNode>();

		while (nodeIndex < nodes.size())
		{
			if (nodes.get_Item(nodeIndex).getType() != 0)
			{
				nodeIndex++;
				continue;
			}

			// find label
			if ((currentIndex >= nodes.get_Item(nodeIndex).getText().length()) ||
				((setIndex = StringExtensions.getIndexOfAny(nodes.get_Item(nodeIndex).getText(), setChars, currentIndex)) < 0))
			{
				// close group
				if ((currentIndex > 0) &&
					(currentIndex < nodes.get_Item(firstMailbox).getText().length()))
				{
					// When this node has no further bracket, its text left after a previous '>'
					// goes to the output, and copying resumes at the next node.
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(nodeIndex).getText(), currentIndex, nodes.get_Item(nodeIndex).getText().length() - currentIndex), TrimChars);

					if (!StringExtensions.isNullOrEmpty(text))
					{
						addresses.addItem(new ResponseNode(0, text));
					}

					firstMailbox = nodeIndex + 1;
					currentIndex = 0;
				}

				nodeIndex++;
				continue;
			}

			// A '>' found before any '<' is unbalanced.
			if (nodes.get_Item(nodeIndex).getText().charAt(setIndex) == '>')
			{
				throw new FormatException(StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), Character.valueOf('>') }));
			}

			// Nodes between the last copy point and this one pass through unchanged.
			for (; firstMailbox < nodeIndex; firstMailbox++)
			{
				addresses.addItem(nodes.get_Item(firstMailbox));
			}

			if (setIndex > currentIndex)
			{
				String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(nodeIndex).getText(), currentIndex, setIndex - currentIndex), TrimChars);
				if (!StringExtensions.isNullOrEmpty(text))
				{
					addresses.addItem(new ResponseNode(0, text));
				}
			}

			// The search for '>' begins right after the '<' and may continue into later nodes.
			currentIndex = setIndex;

			// find matching ">"
			while (nodeIndex < nodes.size())
			{
				if (nodes.get_Item(nodeIndex).getType() != 0)
				{
					nodeIndex++;
					continue;
				}

				currentIndex = StringExtensions.getIndexOfAny(nodes.get_Item(nodeIndex).getText(), setChars, currentIndex + 1);
				if (currentIndex >= 0)
				{
					// A second '<' before the closing '>' means nested brackets, which are
					// rejected.
					if (nodes.get_Item(nodeIndex).getText().charAt(currentIndex) == '<')
					{
						throw new FormatException(KeyedTextDecoder.decode(""));
					}

					List<ResponseNode> angleAddr = new List<ResponseNode>();
					// setIndex now points just past '<'. When the address spans nodes, the content
					// is the tail of the opening node after '<', every node in between, and the
					// head of the closing node. setIndex is then reset to 0 so the head is taken
					// from the closing node's start.
					setIndex++;
					if (nodeIndex > firstMailbox)
					{
						if (setIndex == 0)
						{
							angleAddr.addItem(nodes.get_Item(firstMailbox));
						}
						else
						{
							String text = "";

							if (setIndex < nodes.get_Item(firstMailbox).getText().length())
							{
								text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(firstMailbox).getText(), setIndex, nodes.get_Item(firstMailbox).getText().length() - setIndex), TrimChars);
							}

							if (!StringExtensions.isNullOrEmpty(text))
							{
								angleAddr.addItem(new ResponseNode(0, text));
							}
						}

						firstMailbox++;

						for (; firstMailbox < nodeIndex; firstMailbox++)
						{
							angleAddr.addItem(nodes.get_Item(firstMailbox));
						}

						setIndex = 0;
					}

					String text1 = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(nodeIndex).getText(), setIndex, currentIndex - setIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text1))
					{
						angleAddr.addItem(new ResponseNode(0, text1));
					}

					// The bracket contents are validated before they are hidden in the type-4
					// node. Later stages skip or reject non-text nodes, so this is the only place
					// these contents are checked.
					checkGroupDeclaration(angleAddr);
					addresses.addItem(new ResponseNode(4, angleAddr));
					// Scanning resumes after the '>', and setIndex -1 marks that no bracket is
					// open.
					currentIndex++;
					setIndex = -1;
					break;
				}

				nodeIndex++;
			}

			continue;
		}

		// A '<' still open when the nodes run out is reported as a missing '>'.
		if (setIndex > 0)
		{
			throw new FormatException(StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), Character.valueOf('>') }));
		}

		// add last group
		if (firstMailbox < nodes.size())
		{
			// Keeps the text after the last '>' in its node, skipping the '>' itself.
			if (currentIndex > 0)
			{
				if (currentIndex < nodes.get_Item(firstMailbox).getText().length())
				{
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(firstMailbox).getText(), currentIndex + 1, nodes.get_Item(firstMailbox).getText().length() - currentIndex - 1), TrimChars);

					if (!StringExtensions.isNullOrEmpty(text))
					{
						addresses.addItem(new ResponseNode(0, text));
					}
				}

				firstMailbox++;
			}

			for (int n = firstMailbox; n < nodeIndex; n++)
			{
				addresses.addItem(nodes.get_Item(n));
			}
		}

		return addresses;
	}

	private static void checkLineBreaks(IGenericEnumerable<ResponseNode> subNodes, int braceType)
	{
		// Rejects a carriage return in any plain-text part of a quoted string, comment or domain
		// literal. braceType goes into the message to show which kind. Escaped characters are type
		// 1 and are not examined.
		if (subNodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		for (ResponseNode node : subNodes)
		{
			if (node.getType() == 0)
			{
				for (int i = 0; i < node.getText().length(); i++)
				{
					if (node.getText().charAt(i) == '\r')
					{
						String text = StringExtensions.format(ParseTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), Integer.valueOf(braceType) });

						throw new FormatException(text);
					}
				}
			}
		}
	}

	private static void checkGroupDeclaration(List<ResponseNode> nodes)
	{
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		if (nodes.size() < 1)
		{
			return; // <> - legal address
		}

		// find ":" delimiter
		for (int index = 0; index < nodes.size(); index++)
		{
			if (nodes.get_Item(index).getType() != 0)
			{
				continue;
			}

			int nodeIndex = StringExtensions.indexOf(nodes.get_Item(index).getText(), ':', 0);
			// A colon at offset 0 is not taken as a route separator and is left for the addr-spec
			// check.
			if (nodeIndex > 0)
			{
				List<ResponseNode> routeAddrNodes = new List<ResponseNode>();

				// build group announce
				for (int k = 0; k < index; k++)
				{
					routeAddrNodes.addItem(nodes.get_Item(k));
				}

				String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(index).getText(), 0, nodeIndex), TrimChars);
				if (!StringExtensions.isNullOrEmpty(text))
				{
					routeAddrNodes.addItem(new ResponseNode(0, text));
				}

				// check group announce
				checkAtRoute(routeAddrNodes);

				nodeIndex++;

				List<ResponseNode> addrSpecNodes = new List<ResponseNode>();
				if (nodeIndex < nodes.get_Item(index).getText().length())
				{
					String text2 = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(index).getText(), nodeIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text2))
					{
						addrSpecNodes.addItem(new ResponseNode(0, text2));
					}
				}

				for (int nn = index + 1; nn < nodes.size(); nn++)
				{
					addrSpecNodes.addItem(nodes.get_Item(nn));
				}

				// A route with nothing after its colon is an error.
				if (addrSpecNodes.size() < 1)
				{
					ResponseNode group = new ResponseNode(4, nodes);
					String text3 = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString() });
					throw new FormatException(text3);
				}

				checkAddrSpec(addrSpecNodes);
				return;
			}
		}

		checkAddrSpec(nodes);
	}

	private static void checkAtRoute(List<ResponseNode> nodes)
	{
		// The route must begin with a text node whose first character is '@'. It is then split at
		// each later '@', and each domain piece goes to checkDotSeparated, an empty piece being an
		// error. Example: "@r.s" leaves the single domain "r.s".
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		if (nodes.size() < 1)
		{
			throw new FormatException(KeyedTextDecoder.decode(""));
		}

		if ((nodes.get_Item(0).getType() != 0) ||
			(nodes.get_Item(0).getText().charAt(0) != '@'))
		{
			ResponseNode group = new ResponseNode(7, nodes);
			String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString() });
			throw new FormatException(text);
		}

		int marker = 0;
		// nodeIndex starts at 1 to skip the leading '@' already checked.
		int nodeIndex = 1;

		int atIndex = 1;
		int k = 0;
		while (k < nodes.size())
		{
			if (nodes.get_Item(k).getType() != 0)
			{
				k++;
				continue;
			}

			atIndex = StringExtensions.indexOf(nodes.get_Item(k).getText(), '@', atIndex);
			if (atIndex >= 0)
			{
				List<ResponseNode> at_domain = new List<ResponseNode>();

				if (marker < k)
				{
					if (nodeIndex > 0)
					{
						if (nodeIndex < nodes.get_Item(marker).getText().length())
						{
							String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(marker).getText(), nodeIndex, nodes.get_Item(marker).getText().length() - nodeIndex), TrimChars);
							if (!StringExtensions.isNullOrEmpty(text))
							{
								at_domain.addItem(new ResponseNode(0, text));
							}
						}

						marker++;
					}

					for (; marker < k; marker++)
					{
						at_domain.addItem(nodes.get_Item(marker));
					}

					nodeIndex = 0;
				}

				if (atIndex > 0)
				{
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(k).getText(), atIndex, atIndex - nodeIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text))
					{
						at_domain.addItem(new ResponseNode(0, text));
					}
				}

				if (at_domain.size() < 1)
				{
					throw new FormatException(KeyedTextDecoder.decode(""));
				}

				checkDotSeparated(at_domain);

				atIndex++;
				nodeIndex = atIndex;
				continue;
			}

			k++;
		}

		// The text after the last '@' is the final domain and must not be empty.
		List<ResponseNode> domain = new List<ResponseNode>();
		if (nodeIndex > 0)
		{
			if (nodeIndex < nodes.get_Item(marker).getText().length())
			{
				String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(marker).getText(), nodeIndex, nodes.get_Item(marker).getText().length() - nodeIndex), TrimChars);
				if (!StringExtensions.isNullOrEmpty(text))
				{
					domain.addItem(new ResponseNode(0, text));
				}
			}

			marker++;
		}

		for (int n = marker; n < nodes.size(); n++)
		{
			domain.addItem(nodes.get_Item(n));
		}

		if (domain.size() < 1)
		{
			throw new FormatException(KeyedTextDecoder.decode(""));
		}

		checkDotSeparated(domain);
	}

	private static void checkAddrSpec(List<ResponseNode> nodes)
	{
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		if (nodes.size() < 1)
		{
			throw new FormatException(KeyedTextDecoder.decode(""));
		}

		// The type-6 wrapper lets error messages show the whole addr-spec through toString.
		ResponseNode group = new ResponseNode(6, nodes);

		// find "@" delimiter
		for (int index = 0; index < nodes.size(); index++)
		{
			if (nodes.get_Item(index).getType() != 0)
			{
				continue;
			}

			int nodeIndex = StringExtensions.indexOf(nodes.get_Item(index).getText(), '@', 0);

			if (nodeIndex >= 0)
			{
				// build local-part
				List<ResponseNode> local_part = new List<ResponseNode>();
				for (int k = 0; k < index; k++)
				{
					local_part.addItem(nodes.get_Item(k));
				}

				if (nodeIndex > 0)
				{
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(index).getText(), 0, nodeIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text))
					{
						local_part.addItem(new ResponseNode(0, text));
					}
				}

				if (local_part.size() < 1)
				{
					String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString() });
					throw new FormatException(text);
				}

				try
				{
					checkDotSeparatedLocal(local_part);
				}
				catch (FormatException ex)
				{
					String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString(), ex.getMessage() });
					throw new FormatException(text);
				}

				nodeIndex = nodeIndex + 1;

				List<ResponseNode> domain = new List<ResponseNode>();
				if (nodeIndex < nodes.get_Item(index).getText().length())
				{
					// Unlike the local part, the domain text after '@' is not trimmed here.
					String text = StringExtensions.substring(nodes.get_Item(index).getText(), nodeIndex, nodes.get_Item(index).getText().length() - nodeIndex);
					if (!StringExtensions.isNullOrEmpty(text))
					{
						domain.addItem(new ResponseNode(0, text));
					}
				}

				for (int nn = index + 1; nn < nodes.size(); nn++)
				{
					domain.addItem(nodes.get_Item(nn));
				}

				if (domain.size() < 1)
				{
					String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString() });
					throw new FormatException(text);
				}

				try
				{
					checkDotSeparated(domain);
				}
				catch (FormatException ex)
				{
					String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString(), ex.getMessage() });
					throw new FormatException(text);
				}

				return;
			}
		}

		String text1 = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}), group.toString() });

		throw new FormatException(text1);
	}

	private static void checkDotSeparated(IGenericList<ResponseNode> nodes)
	{
		// Splits the nodes at every '.' found in text nodes. Each piece, which may include
		// non-text nodes between dots, must be non-empty and pass checkAtomList. Example: "x.y"
		// yields "x" and "y". "x." fails because the piece after the dot is empty, and ".x" fails
		// because the dot at 0 leaves an empty first piece.
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		// marker1 is the first node of the current piece, and nodeIndex is the offset in that node
		// where the piece begins.
		int marker1 = 0;
		int nodeIndex = 0;

		int dotIndex = -1;
		int k = 0;
		while (k < nodes.size())
		{
			if (nodes.get_Item(k).getType() != 0)
			{
				k++;
				continue;
			}

			dotIndex = StringExtensions.indexOf(nodes.get_Item(k).getText(), '.', dotIndex + 1);
			if (dotIndex >= 0)
			{
				List<ResponseNode> newNodes = new List<ResponseNode>();
				if (marker1 < k)
				{
					if (nodeIndex >= 0)
					{
						if (nodeIndex < nodes.get_Item(marker1).getText().length())
						{
							String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(marker1).getText(), nodeIndex, nodes.get_Item(marker1).getText().length() - nodeIndex), TrimChars);
							if (!StringExtensions.isNullOrEmpty(text))
							{
								newNodes.addItem(new ResponseNode(0, text));
							}
						}

						nodeIndex = 0;
						marker1++;
					}

					for (; marker1 < k; marker1++)
					{
						newNodes.addItem(nodes.get_Item(marker1));
					}
				}

				if (dotIndex > 0)
				{
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(k).getText(), nodeIndex, dotIndex - nodeIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text))
					{
						newNodes.addItem(new ResponseNode(0, text));
					}
				}

				if (newNodes.size() < 1)
				{
					throw new FormatException(ParseTextDecoder.decode(""));
				}

				checkAtomList(newNodes);

				// The next piece starts after the dot. A dot that ends its node moves on to the
				// next node with the search reset.
				nodeIndex = dotIndex + 1;
				if (nodeIndex == nodes.get_Item(k).getText().length())
				{
					dotIndex = -1;
					k++;
				}

				continue;
			}

			k++;
		}

		// Collects the piece after the last dot, or the whole list when there was no dot.
		List<ResponseNode> llresults = new List<ResponseNode>();
		if (nodeIndex > 0)
		{
			if (nodeIndex < nodes.get_Item(marker1).getText().length())
			{
				String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(marker1).getText(), nodeIndex, nodes.get_Item(marker1).getText().length() - nodeIndex), TrimChars);
				if (!StringExtensions.isNullOrEmpty(text))
				{
					llresults.addItem(new ResponseNode(0, text));
				}
			}

			marker1++;
		}

		for (int n = marker1; n < nodes.size(); n++)
		{
			llresults.addItem(nodes.get_Item(n));
		}

		if (llresults.size() < 1)
		{
			throw new FormatException(ParseTextDecoder.decode(""));
		}

		checkAtomList(llresults);
	}

	private static void checkAtomList(IGenericList<ResponseNode> nodes)
	{
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		// A piece that is exactly one domain literal passes; anything else must consist of plain
		// atoms.
		if ((nodes.size() == 1) &&
			(nodes.get_Item(0).getType() == 5))
		{
			return;
		}

		checkWords(nodes);
	}

	private static void checkDotSeparatedLocal(IGenericList<ResponseNode> nodes)
	{
		// Uses the same splitting as checkDotSeparated but for a local part. Each piece may be a
		// single quoted string instead of a domain literal, and an empty piece raises a different
		// message.
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		int marker1 = 0;
		int nodeIndex = 0;

		int dotIndex = -1;
		int k = 0;
		while (k < nodes.size())
		{
			if (nodes.get_Item(k).getType() != 0)
			{
				k++;
				continue;
			}

			dotIndex = StringExtensions.indexOf(nodes.get_Item(k).getText(), '.', dotIndex + 1);
			if (dotIndex >= 0)
			{
				List<ResponseNode> newNodes = new List<ResponseNode>();
				if (marker1 < k)
				{
					if (nodeIndex >= 0)
					{
						if (nodeIndex < nodes.get_Item(marker1).getText().length())
						{
							String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(marker1).getText(), nodeIndex, nodes.get_Item(marker1).getText().length() - nodeIndex), TrimChars);
							if (!StringExtensions.isNullOrEmpty(text))
							{
								newNodes.addItem(new ResponseNode(0, text));
							}
						}

						nodeIndex = 0;
						marker1++;
					}

					for (; marker1 < k; marker1++)
					{
						newNodes.addItem(nodes.get_Item(marker1));
					}
				}

				if (dotIndex > 0)
				{
					String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(k).getText(), nodeIndex, dotIndex - nodeIndex), TrimChars);
					if (!StringExtensions.isNullOrEmpty(text))
					{
						newNodes.addItem(new ResponseNode(0, text));
					}
				}

				if (newNodes.size() < 1)
				{
					throw new FormatException(KeyedTextDecoder.decode(""));
				}

				checkSingleTokenOrWords(newNodes);

				nodeIndex = dotIndex + 1;
				if (nodeIndex == nodes.get_Item(k).getText().length())
				{
					dotIndex = -1;
					k++;
				}

				continue;
			}

			k++;
		}

		List<ResponseNode> llresults = new List<ResponseNode>();
		if (nodeIndex > 0)
		{
			if (nodeIndex < nodes.get_Item(marker1).getText().length())
			{
				String text = StringExtensions.trim(StringExtensions.substring(nodes.get_Item(marker1).getText(), nodeIndex, nodes.get_Item(marker1).getText().length() - nodeIndex), TrimChars);
				if (!StringExtensions.isNullOrEmpty(text))
				{
					llresults.addItem(new ResponseNode(0, text));
				}
			}

			marker1++;
		}

		for (int n = marker1; n < nodes.size(); n++)
		{
			llresults.addItem(nodes.get_Item(n));
		}

		if (llresults.size() < 1)
		{
			throw new FormatException(KeyedTextDecoder.decode(""));
		}

		checkSingleTokenOrWords(llresults);
	}

	private static void checkSingleTokenOrWords(IGenericList<ResponseNode> nodes)
	{
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		// A piece that is exactly one quoted string passes; otherwise every node must be a plain
		// atom.
		if ((nodes.size() == 1) &&
			(nodes.get_Item(0).getType() == 2))
		{
			return;
		}

		checkWords(nodes);
	}

	private static void checkWords(IGenericEnumerable<ResponseNode> nodes)
	{
		if (nodes == null)
		{
			throw new ArgumentNullException(ByteStringDecoder.decode(new byte[] {}));
		}

		// Every node must be plain text, so an escaped character, a domain literal or a quoted
		// string mixed with other nodes fails. Each text then goes through checkAtomText.
		for (ResponseNode node : nodes)
		{
			if (node.getType() != 0)
			{
				String text = StringExtensions.format(ErrorTextDecoder.decode(""), new Object[] {});
				throw new FormatException(text);
			}

			checkAtomText(node.getText());
		}
	}

	private static void checkAtomText(String token)
	{
		// An empty token passes. Otherwise three checks run in order: the forbidden set, spaces,
		// and control characters below 0x20, which include tab, carriage return and line feed.
		if (StringExtensions.isNullOrEmpty(token))
		{
			return;
		}

		if (StringExtensions.getIndexOfAny(token, ForbiddenChars) >= 0)
		{
			String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] {});
			throw new FormatException(text);
		}

		// checkMailboxItems swaps spaces for '_' before calling, so this check only rejects spaces
		// in atoms reached through the addr-spec and domain paths.
		if (StringExtensions.getIndexOf(token, ' ') >= 0)
		{
			String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] { ByteStringDecoder.decode(new byte[] {}) });
			throw new FormatException(text);
		}

		// check legal control characters
		for (int j = 0; j < token.length(); j++)
		{
			if (token.charAt(j) < 0x20)
			{
				String text = StringExtensions.format(KeyedTextDecoder.decode(""), new Object[] {});
				throw new FormatException(text);
			}
		}
	}
}
