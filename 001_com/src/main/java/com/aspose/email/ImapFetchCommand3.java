/*
 * Builds the text of an IMAP fetch command and turns the server's untagged results into message
 * information objects. The constructor keeps the caller's extra keys and a lowercase copy of them.
 * buildCommand writes the trimmed argument and then a list of the requested attributes.
 * onCompleted runs parseMessages on the results and keeps only the first message. parseMessages
 * reads each response as key and value tokens, using the positions in keywordTable to pick a case
 * and leaving flag lists and the modification sequence to parseFlags and parseInternalDate.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

/**
 Retrieves message information with an IMAP command.
*/
class ImapFetchCommand3 extends ImapCommandBase2
{
	private final Object argument;

	/**
	 * Empty, so the attribute list starts with the caller's extra keys.
	 */
	private final String[] defaultArgs = {};
	/**
	 * Never null after construction.
	 */
	private final Iterable<String> extraKeys;

	/**
	 * Lowercase copies of the extra keys, matched against response keys regardless of case.
	 */
	private final List<String> knownKeys = new List<String>();

	/**
	 * Cases 0 to 5 in parseMessages and 6 to 11 in parseFlags use positions in this table, so the
	 * order of its entries must match those cases.
	 */
	private static final HeaderKeyTable keywordTable = new HeaderKeyTable(

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {}),

			StringDecoder.decodeString(new byte[] {})
	);

	/** 
	 Initializes a new instance of the {@link ImapFetchCommand3} class.
	*/
	public ImapFetchCommand3(String tag, ImapSession session, Object parameter, Iterable<String> extraKeys)
	{
		super(tag, session);
		this.argument = parameter;
		// A null collection becomes an empty list, so the loops here and in buildCommand need no
		// null checks.
		this.extraKeys = (extraKeys != null) ? extraKeys : Array.toGenericList(new String[0]);

		for (String header : this.extraKeys)
		{
			this.knownKeys.addItem(StringUtil.toLowerInvariant(header));
		}
	}

	/** 
	 Builds the wire-level representation of the command.
	 	The command text.
	*/
	@Override
	public String buildCommand()
	{
		AccessControlTarget builder = new AccessControlTarget();
		builder.append(StringUtil.trim(this.argument.toString())).append(StringDecoder.decodeString(new byte[] {}));

		List<String> attributes = new List<String>();
		// Attributes are written in order: defaults, then the extra keys, then the optional one
		// below.
		attributes.addRange(this.defaultArgs);
		for (String key : this.extraKeys)
		{
			attributes.add(key);
		}

		// The setting is a boxed Boolean and is checked for null first, because unboxing a null
		// value would throw.
		if (this.getSession().getSettings().getCondStoreSupported() != null && this.getSession().getSettings().getCondStoreSupported())
		{
			attributes.addItem(StringDecoder.decodeString(new byte[] {}));
		}

		// With no attributes, the command is just the argument and the separator after it.
		if (attributes.size() > 0)
		{
			builder.append(StringDecoder.decodeString(new byte[] {}));

			int count = 0;

			for (String item : attributes)
			{
				// The first item gets an empty prefix and each later item gets a separator, so
				// items A, B and C come out as A, separator, B, separator, C.
				builder.append((count++ > 0) ? StringDecoder.decodeString(new byte[] {}) : StringDecoder.decodeString(new byte[0])).append(item);
			}

			builder.append(StringDecoder.decodeString(new byte[] {}));
		}

		return builder.toString();
	}

	/** 
	 Parses the results and stores the first message information.
	*/
	@Override
	public void onCompleted()
	{
		// The folder name is null when the session has no folder information.
		String fullName = (this.getSession().getFolderInfo() != null) ? this.getSession().getFolderInfo().getName() : null;
		ImapMessageInfoCollection messages = this.parseMessages(this.getResults(), fullName);
		// Only the first parsed message is stored; an empty or null collection stores null.
		setResult((messages == null || messages.size() == 0) ? null : messages.get_Item(0));
	}

	/** 
	 Parses the arguments into a list of {@link com.aspose.email.ImapMessageInfo} instances.
	 	Server arguments.
	 	Folder identifier.
	 	The parsed information.
	*/
	ImapMessageInfoCollection parseMessages(ImapCommandArgument[] args, String fullName)
	{
		ImapMessageInfoCollection result = new ImapMessageInfoCollection();

		for (ImapCommandArgument argument : args)
		{
			ImapMessageInfo info = null;

			switch (argument.getSequenceNumber())
			{
				case 2:
					// A response with sequence number 2 and kind 2 stops the parse with an
					// exception; other responses with that number are ignored.
					if (argument.getKind() == 2)
					{
						throw new ImapException(argument.getKind(), argument.getRaw());
					}

					break;
				case 1:

					ResponseTokenizer slice = argument.createEnumerator(false);
					String key;

					{
						{
							String[] fetchResult = new String[4];
							fetchResult[0] = null;
							fetchResult[1] = null;
							fetchResult[2] = null;
							fetchResult[3] = null;

							// Message information is created only when three leading tokens are
							// read, and the second of them is taken as the message number.
							if (slice.nextTokens(3, fetchResult) == 3)
							{
								int val = 0;
								{
									int[] vAlUe = new int[1];
									boolean  RESULT = ImapNumberParser.tryParseInts(fetchResult[1], vAlUe);
									val = vAlUe[0];

									if (!RESULT)
									{
										// A non-numeric message number skips to the next argument,
										// so that response adds nothing.
										continue;
									}
								}

								info = new ImapMessageInfo(val);
								info.setParentFolder(fullName);
							}
						}

						// The remaining tokens are read as a key, then the value or values that
						// key consumes.
						while ((key = slice.nextString()) != null)
						{
							switch (ImapFetchCommand3.keywordTable.getIndex(key))
							{
								case 0:
									// A non-numeric value leaves the length unchanged.
									String src = slice.nextString();

									int val = 0;
									{
										int[] vAlUe = new int[1];
										boolean  RESULT = ImapNumberParser.tryParseInts(src, vAlUe);
										val = vAlUe[0];

										if (RESULT)
										{
											info.length = val;
										}
									}

									break;
								case 2:
									parseFlags(slice, info);
									break;
								case 3:
									// Moves one token forward and parses the current token as a
									// date.
									slice.nextString();
									info.setInternalDate(RfcDateParser.parseDate(slice.currentToken()).Clone());
									break;
								case 1:
									info.uniqueId = slice.nextString();
									break;
								case 4:
									// After two substrings are removed and the text is trimmed,
									// the token gives a byte count. The first literal of exactly
									// that length is the one used: a count of 120 picks the first
									// 120-byte literal.
									String hintText = StringUtil.trim(StringUtil.replaceAll(StringUtil.replaceAll(slice.nextString(), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[0])
									), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[0]
									)));
									int hint = Int32Parser.parse(hintText);
									byte[] literal = null;
									if (argument.getLiterals() != null)
									{
										for (byte[] candidate : argument.getLiterals())
										{
											if (candidate.length == hint)
											{
												literal = candidate;
												break;
											}
										}
									}

									String embedded = null;
									// When no literal has that length, a null string goes to the
									// stream.
									if (literal != null)
									{
										embedded = Encoding.getUtf8().getString(literal);
									}

									EncodedStringStream content = new EncodedStringStream(embedded);

									// The stream is disposed even when loading the headers throws.
									try
									{
										info.message.loadHeaders(content);
									}
									finally
									{
										if (content != null)
										{
											content.dispose();
										}
									}

									break;
								case 5:
									parseInternalDate(slice, info);
									break;
								default:
									// A key that matches one of the extra keys, in any case,
									// stores the next token under the key as it was received.
									if (this.knownKeys.indexOf(StringUtil.toLowerInvariant(key)) >= 0)
									{
										String value = slice.nextString();
										info.getExtraParameters().addItem(key, value);
									}

									break;
							}
						}

						break;
					}

					default:
						break;
			}

			// Arguments that produced no information, such as error responses or short ones, add
			// nothing to the collection.
			if (info != null)
			{
				result.add(info);
			}
		}

		return result;
	}

	/** 
	 Parses the flags present in a FETCH response.
	 	Message information.
	 	
	 	Response slice.
	 	
	*/
	private boolean parseFlags(ResponseTokenizer slice, ImapMessageInfo info)
	{
		// Validate input arguments.
		if (info == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		if (slice == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		boolean result = false;

		String token = slice.currentToken();

		// Flags are read only when the current token equals a fixed keyword and the tokenizer
		// reaches a list; true is returned only in that case.
		if (StringDecoder.decodeString(new byte[] {}).equals(token) && slice.seekToList())
		{
			String tag;
			// Read the message flags.
			while (slice.skipToNextItem())
			{
				{
					tag = slice.currentToken();

					// A null token becomes an empty string, so it can be lowercased and looked up.
					if (tag == null)
					{
						tag = StringDecoder.decodeString(new byte[0]);
					}
				}

				// Table positions 6 to 11 each add one standard flag with a bitwise OR, so flags
				// already set are kept.
				switch (ImapFetchCommand3.keywordTable.getIndex(StringUtil.toLowerInvariant(tag)))
				{
					case 6:
						info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.isRead());
						break;
					case 7:
						info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getDraft());
						break;
					case 8:
						info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getDeleted());
						break;
					case 9:
						info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getAnswered());
						break;
					case 10:
						info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getFlagged());
						break;
					case 11:
						info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getRecent());
						break;
					default:
						tag = slice.currentToken();

						if (tag == null)
						{
							tag = StringDecoder.decodeString(new byte[0]);
						}

						// Any other non-empty token is added as a keyword flag in the case it was
						// received.
						if (!StringUtil.equals(tag, StringUtil.EMPTY))
						{
							info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.keyword(slice.currentToken()));
						}

						break;
				}
			}

			result = true;
		}

		return result;
	}

	/** 
	 Reads the numeric value of a parenthesized list into the message information.
	 	Options slice.
	 	
	 	Current information.
	*/
	private static void parseInternalDate(ResponseTokenizer slice, ImapMessageInfo info)
	{
		if (slice == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		// Verify input argument.
		if (info == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}

		// Reads a value only when the current token matches a fixed keyword under comparison
		// option 5 and a list can be skipped. The current token is then split again, and its first
		// token becomes the 64-bit modification sequence.
		if (StringUtil.equalsOptions(slice.currentToken(), StringDecoder.decodeString(new byte[] {}), (short) 5) && slice.skipParenthesizedList())
		{
			ResponseTokenizer extra = new ResponseTokenizer(slice.currentToken());
			extra.hasNext();
			info.setModificationSequence(ValueConverter.toInt64(extra.currentToken()));
		}
	}
}
