/*
 * Sends a folder-listing command and turns the server's replies into ImapFolderInfo entries.
 * execute writes one line made of getServerName, the command name, optional selection items from
 * the flags bits, the arguments from buildArguments and optional return items from the options
 * bits. parseResponse then reads the responses gathered for the command and refills the folders
 * collection that getFolders returns. One lookup table serves both the mailbox check in
 * buildArguments and the attribute mapping in parseResponse.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.matching.FolderPathMatch;
import com.aspose.email.internal.matching.FolderPathSplitter;
import com.aspose.email.internal.util.StringHelper;

class ImapListFoldersCommand extends ImapAsyncCommand
{
	private volatile String reference;
	
	private volatile String mailbox;
	
	/**
	 * Bits 4, 2 and 1 each add one selection item inside parentheses; zero omits the clause.
	 */
	private int flags;
	
	/**
	 * Bits 2 and 1 each add one return item; zero omits the return clause.
	 */
	private int options;
	
	private final ImapFolderInfoCollection folders = new ImapFolderInfoCollection();
	
	/**
	 * Indices 0 and 1 are mailbox values that buildArguments leaves unquoted; indices 2 to 18 are
	 * folder attributes read by parseResponse.
	 */
	private static final StringSwitchMap keywordTable = new StringSwitchMap(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
	
	public ImapListFoldersCommand(ImapSession session, String reference, String mailbox)
	{
		this(session, reference, mailbox, 0, 0);
	}
	
	public ImapListFoldersCommand(ImapSession session, String reference, String mailbox, int flags, int options)
	{
		super(ByteArrayStrings.decodeString(new byte[]{}), session);
		this.reference = reference;
		this.mailbox = mailbox;
		this.flags = flags;
		this.options = options;
	}
	
	public int getFlags()
	{
		return this.flags;
	}
	
	public int getOptions()
	{
		return this.options;
	}
	
	public ImapFolderInfoCollection getFolders()
	{
		return this.folders;
	}
	
	@Override
	public void execute()
	{
		try
		{
			CommandBuilder builder = new CommandBuilder();
			builder.append(getServerName());
			builder.append(' ');
			builder.append(getCommandName());
			// count tells whether a space is needed before the next item; with flags 6 the bit-4
			// item is written, then a space and the bit-2 item.
			if (this.getFlags() != 0)
			{
				builder.append(' ');
				builder.append('(');
				int count = 0;
				if ((this.getFlags() & 4) == 4)
				{
					count++;
					builder.append(ByteArrayStrings.decodeString(new byte[]{}));
				}
				if ((this.getFlags() & 2) == 2)
				{
					if (count > 0)
					{
						builder.append(' ');
					}
					count++;
					builder.append(ByteArrayStrings.decodeString(new byte[]{}));
				}
				if ((this.getFlags() & 1) == 1)
				{
					if (count > 0)
					{
						builder.append(' ');
					}
					builder.append(ByteArrayStrings.decodeString(new byte[]{}));
				}
				builder.append(')');
			}
			builder.append(' ');
			builder.append(this.buildArguments());
			// The clause opens with a fixed string and closes with the parenthesis appended after
			// the items, which follow the order 2 then 1.
			if (this.getOptions() != 0)
			{
				builder.append(ByteArrayStrings.decodeString(new byte[]{}));
				int count = 0;
				if ((this.getOptions() & 2) == 2)
				{
					count++;
					builder.append(ByteArrayStrings.decodeString(new byte[]{}));
				}
				if ((this.getOptions() & 1) == 1)
				{
					if (count > 0)
					{
						builder.append(' ');
					}
					count++;
					builder.append(ByteArrayStrings.decodeString(new byte[]{}));
				}
				builder.append(')');
			}
			builder.append(lineTerminator);
			this.getTransport().write(builder.build());
		}
		catch (RuntimeException ex)
		{
			// Any runtime failure while building or writing becomes an ImapException with the
			// cause attached.
			throw new ImapException(ExceptionMessages.decode(""), ex);
		}
		finally
		{
			// The command is marked completed whether or not the write succeeded.
			this.setCompleted(true);
		}
	}
	
	@Override
	public String buildArguments()
	{
		// A null mailbox is replaced by a decoded constant before the lookup; values at index 0 or
		// 1 go out unquoted, all others are quoted.
		switch (keywordTable.indexOf(this.mailbox == null ? ByteArrayStrings.decodeString(new byte[0]) : this.mailbox))
		{
			case 0:
			case 1:
			{
				// With a reference, the quoted reference, the session delimiter and the mailbox
				// are formatted together.
				if (StringHelper.isNullOrEmpty(this.reference))
				{
					return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {this.mailbox});
				}
				else
				{
					return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {ImapQuoter.quote(this.reference), this.getSession().getDelimiter(), this.mailbox});
				}
			}
			
			default:
			{
				// The delimiter is passed as a third format argument after the quoted reference
				// and mailbox.
				return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {ImapQuoter.quote(this.reference), ImapQuoter.quote(this.mailbox), this.getSession().getDelimiter()});
			}
			
		}
	}
	
	
	@Override
	public void parseResponse()
	{
		// Clearing first keeps a repeated parse from adding duplicate entries.
		this.folders.clear();
		for (int index = 0; index < this.getAttachments().length; index++)
		{
			ImapResponse response = this.getAttachments()[index];
			switch (response.getType())
			{
				case 1:
				{
					HeaderTokenizer2 tokenizer = response.iterateDisplay();
					tokenizer.hasNext(); //skip *
					// The display text has literal contents in place of their markers; a response
					// whose second token differs from the command name, ignoring case, adds no
					// folder.
					if (tokenizer.hasNext() && StringHelper.compare(tokenizer.current(), getCommandName(), true) == 0)
					{
						ImapFolderInfo info = new ImapFolderInfo(ByteArrayStrings.decodeString(new byte[0]));
						// Attributes are read only from a non-empty list token; unknown ones match
						// no case and are ignored.
						if (tokenizer.isList() && !tokenizer.isEmptyToken())
						{
							HeaderTokenizer2 inner = new HeaderTokenizer2(tokenizer.current());
							while (inner.hasNext())
							{
								if (!inner.isEmptyToken())
								{
									switch (keywordTable.indexOf(inner.current()))
									{
										case 2:
										{
											info.setNoInferiors(true);
											break;
										}
										
										case 3:
										{
											info.setSelectable(false);
											break;
										}
										
										case 4:
										{
											info.setMarked(true);
											break;
										}
										
										case 5:
										{
											info.setMarked(false);
											break;
										}
										
										// Indices 6 to 13 map in order to special-use codes 1 to
										// 8, so index 9 gives code 4.
										case 6:
										{
											info.setSpecialUse(1);
											break;
										}
										
										case 7:
										{
											info.setSpecialUse(2);
											break;
										}
										
										case 8:
										{
											info.setSpecialUse(3);
											break;
										}
										
										case 9:
										{
											info.setSpecialUse(4);
											break;
										}
										
										case 10:
										{
											info.setSpecialUse(5);
											break;
										}
										
										case 11:
										{
											info.setSpecialUse(6);
											break;
										}
										
										case 12:
										{
											info.setSpecialUse(7);
											break;
										}
										
										case 13:
										{
											info.setSpecialUse(8);
											break;
										}
										
										case 14:
										{
											info.setHasChildren(false);
											break;
										}
										
										case 15:
										{
											info.setHasChildren(true);
											break;
										}
										
										case 16:
										{
											info.setNonExistent(true);
											break;
										}
										
										case 17:
										{
											info.setSubscribed(true);
											break;
										}
										
										case 18:
										{
											info.setRemote(true);
											break;
										}

									}
								}
							}
						}
						// The next two tokens are the hierarchy delimiter and then the folder
						// name.
						tokenizer.hasNext();
						info.setDelimiter(tokenizer.current()); //hierarchy separator
						tokenizer.hasNext();
						// If the name token matches the splitter pattern, the name is the first
						// literal decoded as UTF-8, or empty when there is none or it is null;
						// otherwise the token text is used, and either result is unquoted.
						FolderPathMatch parts = new FolderPathSplitter(ByteArrayStrings.decodeString(new byte[]{}), 0).match(tokenizer.current());
						byte[] bytes = new byte[0];
						if (response.getLiterals().size() > 0)
						{
							byte[] bytes1 = response.getLiterals().get_Item(0);
							if (bytes1 == null)
								bytes1 = new byte[0];
							bytes = bytes1;
						}
						info.setName(ImapQuoter.unquote(parts.isSuccess() ? CodePage.getUtf8().getString(bytes) : tokenizer.current()));
						folders.add_ImapFolderInfoCollection_New(info);
					}
					break;
				}
				
				// Only code 2 throws, carrying that code and the display text; other codes are
				// passed over.
				case 2:
				{
					if (response.getCode() == 2)
					{
						throw new ImapException(this.getAttachments()[index].getCode(), this.getAttachments()[index].getDisplayText());
					}
					break;
				}
				
			}
		}
	}
}
