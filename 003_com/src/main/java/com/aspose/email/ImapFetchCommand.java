package com.aspose.email;

import com.aspose.email.internal.lang.IntConverter;
import com.aspose.email.internal.lang.LongConverter;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// IMAP FETCH command.
/// </summary>
class ImapFetchCommand extends ImapCommand
{
    // Fetch items that are always requested before the extra ones.
    private final String[] baseArgs = new String[] {};

    // Optional additional items requested by the caller.
    private final Iterable<String> extraArgs;

    // Upper-cased names of the items requested by the caller.
    private final List<String> headerNames = new List<String>();

    private volatile ImapMessageInfoCollection messageInfos;

    private final long changedSince;

	private final String commandPrefix;

	/// <summary>
	/// Initializes a new instance of the ImapFetchCommand class.
	/// </summary>
	/// <param name="session">The current IMAP session.</param>
	/// <param name="messageId">The number of the message to fetch.</param>
    public ImapFetchCommand(final ContextHolder session, final int messageId)
    {
        this(session, messageId, 0);
    }

	/// <summary>
	/// Initializes a new instance of the ImapFetchCommand class.
	/// </summary>
	/// <param name="session">The current IMAP session.</param>
	/// <param name="sequence">The number of the message to fetch.</param>
	/// <param name="changedSince">The lowest modification sequence to request,
	/// or zero if none should be requested.</param>
    public ImapFetchCommand(final ContextHolder session, final int sequence, final
    long changedSince)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);

        this.changedSince = changedSince;

        commandPrefix = StringFormatter.concat(new String[] { IntConverter.toText(sequence), HiddenStringDecoder.decode(new byte[]{}) });
        extraArgs = Array.toGenericList(new String[] {});
    }

	/// <summary>
	/// Initializes a new instance of the ImapFetchCommand class for a range of messages.
	/// </summary>
	/// <param name="session">The current IMAP session.</param>
	/// <param name="offset">The offset of the first message to fetch.</param>
	/// <param name="limit">The end of the range; values below 1 leave the range open.</param>
	/// <param name="changedSince">The lowest modification sequence to request,
	/// or zero if none should be requested.</param>
	/// <param name="extraArgs">A list of additional items to fetch.</param>
    public ImapFetchCommand(final ContextHolder session, final int offset, final int
                                    limit, final long changedSince,
                            java.lang.Iterable<String> extraArgs)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);

        this.changedSince = changedSince;

        String limitText = limit < 1 ? HiddenStringDecoder.decode(new byte[]{}) : IntConverter.toText(limit);
        commandPrefix = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new
                Object[]
                {
                        ObjectConverter.toText(offset),
                        limitText
                }
        );

        if (extraArgs == null)
            extraArgs = Array.toGenericList(new String[] {});

        this.extraArgs = extraArgs;

        // The results need to be handled differently, depending on whether the caller requested
        // a specific item or not. We keep a list of those names to be able to handle them.
        for (String extraArg : extraArgs)
        {
            headerNames.addItem(StringFormatter.toUpperInvariant(extraArg));
        }
    }

	/// <summary>
	/// Builds the actual command string.
	/// </summary>
	/// <returns>A string representing the command to be sent to the IMAP server.</returns>
    @Override
    public String buildCommand( )
    {
        TextBuilder commandBuilder = new TextBuilder(commandPrefix);

        List<String> headers = new List<String>();
        headers.addRange(baseArgs);

        for (String extraArg : extraArgs)
        {
            headers.add(extraArg);
        }

        // One more item when the server has modification sequences enabled.
        if (getSession().getServerInfo().getModSequenceEnabled() != null && getSession().getServerInfo().getModSequenceEnabled())
        {
            headers.addItem(HiddenStringDecoder.decode(new byte[]{}));
        }

		if (headers.size() > 0)
		{
			commandBuilder.append(HiddenStringDecoder.decode(new byte[]{}));
			int i = 0;
            for (String h : (List<String>) headers)
            {
                commandBuilder.append(i++ > 0 ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[0])).append(h);
            }
			commandBuilder.append(HiddenStringDecoder.decode(new byte[]{}));
		}

        TextBuilder modifiersBuilder = new TextBuilder();

        if (getSession().getServerInfo().getModSequenceEnabled() != null && getSession().getServerInfo().getModSequenceEnabled() && changedSince > 0L)
        {
            modifiersBuilder.append(HiddenStringDecoder.decode(new byte[]{})).append(changedSince);
        }

        if (modifiersBuilder.length() > 0)
        {
            commandBuilder.append(HiddenStringDecoder.decode(new byte[]{})).append(modifiersBuilder.toString()).append(HiddenStringDecoder.decode(new byte[]{}));
        }

        return commandBuilder.toString();
    }

	/// <summary>
	/// Gets the messages returned by the FETCH command.
	/// </summary>
    public ImapMessageInfoCollection getMessageInfos() { return messageInfos; }

	/// <summary>
	/// Reads the responses and parses the retrieved messages.
	/// </summary>
    @Override
    public void readResponses( )
    {
        messageInfos = parseResponses(getResponses());
    }

    ImapMessageInfoCollection parseResponses(ImapResponseLine[] responses)
    {
        ImapMessageInfoCollection messageList = new ImapMessageInfoCollection();

        for (int index = 0; index < responses.length; index++)
        {
            ImapMessageInfo entry = null;

            switch (responses[index].getType())
            {
                case 1:
                    ResponseTokenReader responseReader = responses[index].getTokenReader();

                    String[] tokens = new String[4];
                    int read = responseReader.readTokens(3, tokens);

                    if (read == 3)
                    {
                        int number = 0;

                        String parentFolder = null;

                        if (!(getSession() == null))
                        {
                            if (!(getSession().getSelectedFolder() == null))
                            {
                                parentFolder = getSession().getSelectedFolder().getName();
                            }
                        }

                        int[] numberHolder = { number };
                        if (ArrayMatchers.matchIntArray(tokens[1], numberHolder))
                        {
                            number = numberHolder[0];
                            entry = new ImapMessageInfo(number);
                            // set the folder name

                            entry.setParentFolder(parentFolder);
                        }
                        else
                        {
                            break;
                        }
                    }

                    while (responseReader.hasNext())
                    {
                        String propertyName = StringFormatter.trim(responseReader.getCurrent());

                        switch (keyIndex.indexOf(propertyName))
                        {
                            case 0:

                                parseUniqueId(responseReader, entry);
                                break;
                            case 1:

                                parseSize(responseReader, entry);
                                break;
                            case 2:

                                parseEnvelope(responseReader, entry);
                                break;
                            case 3:

                                parseFlags(responseReader, entry);
                                break;
                            case 5:

                                parseModificationSequence(responseReader, entry);
                                break;
                            case 6:

                                parseMessageId(responseReader, entry);
                                break;
							case 4:
								if (!responseReader.hasNext())
									break;

								entry.setInternalDateTime(DateParser
										.parse(responseReader.getCurrent()).Clone());
								break;

                            default:

                                if (headerNames.indexOf(StringFormatter.toUpperInvariant(propertyName)) >= 0)
                                {
                                    String headerValue = responseReader.readValue();
                                    entry.getExtraParameters().addItem(propertyName, headerValue);
                                }

                                break;
                        }
                    }

                    break;
                case 2:

                    if (responses[index].getParseResult() == 2)
                        throw new ImapException(responses[index].getParseResult(),
                                                      responses[index].getText());

                    break;
                default:
                    break;
            }

            if (entry != null)
                messageList.add_ImapMessageInfoCollection_New(entry);
        }

        return messageList;
    }

    private void parseMessageId(ResponseTokenReader reader, ImapMessageInfo entry)
    {
        if (entry == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        if (!reader.hasNext()) return;
        if (!StringFormatter.equals(reader.getCurrent(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
            return;

        if (!reader.hasNext()) return;
        if (StringFormatter.equals(reader.getCurrent(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
        {
            if (!reader.hasNext()) return;
            if (reader.isNullValue() || !StringFormatter.startsWith(reader.getCurrent(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) return;

            String id = StringFormatter.strip(StringFormatter.substringFrom(reader.getCurrent(),
                    HiddenStringDecoder.decode(new byte[]{}).length()));
            if (StringFormatter.isNullOrEmpty(entry.message.getMessageId()) || StringFormatter.areEqual(entry.message.getMessageId(), HiddenStringDecoder.decode(new byte[]{})))
            {
                entry.message.setMessageId(id);
            }
        }
    }

    private void parseUniqueId(ResponseTokenReader reader, ImapMessageInfo entry)
    {
        if (reader == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        if (entry == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        String nextToken = reader.getCurrent();

        if (!StringFormatter.equals(nextToken, HiddenStringDecoder.decode(new byte[]{}), (short) 5)) return;

        // we may be at the end of the list
        if (reader.hasNext())
        {
            entry.uniqueId = reader.getCurrent();
        }
    }

    private void parseSize(ResponseTokenReader reader, ImapMessageInfo entry)
    {
        if (reader == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        if (entry == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        String nextToken = reader.getCurrent();

        if (!StringFormatter.equals(nextToken, HiddenStringDecoder.decode(new byte[]{}),
                                      (short) 5)) return;

        // we may be at the end of the list
        if (reader.hasNext())
        {
            int[] size = { 0 };

            if (ArrayMatchers.matchIntArray(reader.getCurrent(), size))
            {
                entry.length = size[0];
            }
        }
    }

    private void parseEnvelope(ResponseTokenReader reader, ImapMessageInfo entry)
    {
        if (reader == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        if (entry == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        String nextToken = reader.getCurrent();

        if (!StringFormatter.equals(nextToken, HiddenStringDecoder.decode(new byte[]{}), (short) 5)) return;

        if (reader.nextIsList())
        {
            // we will parse the envelope separately, the unpacking will make it easier
            ResponseTokenReader envelopeReader = new ResponseTokenReader(reader.getCurrent());

            // nothing to read
            if (!envelopeReader.hasNext()) return;
            // envelope date is the Date metadata header
            entry.message.setDateTime(DateParser.parse(envelopeReader.getCurrent()).Clone());

            // nothing to read
            if (!envelopeReader.hasNext()) return;
            // if the value is set
            if (!envelopeReader.isNullValue())
            {
                // envelope subject is the Subject metadata header
                String subject = CharsetChecker.decodeText(envelopeReader.getCurrent());
                if (subject != null)
                {
                    subject = StringFormatter.replace(StringFormatter.replace(subject, HiddenStringDecoder.decode(new byte[]{}),
                            HiddenStringDecoder.decode(new byte[0])), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0]));
                }
                entry.message.setSubject(subject);
            }

            // the next token is the list of From addresses or an empty value
            MailAddressCollection from = parseAddresses(envelopeReader);

            if (from != null && from.size() > 0)
            {
                entry.message.setFrom(from.get_Item(0));
            }

            MailAddressCollection sender = parseAddresses(envelopeReader);

            if (sender != null && sender.size() > 0)
            {
                entry.message.setSender(sender.get_Item(0));
            }

            // and the same for the Reply-To header
            MailAddressCollection replyTo = parseAddresses(envelopeReader);

            if (replyTo != null && replyTo.size() > 0)
            {
                entry.message.setReplyToList(replyTo);
            }

            // and the same for the To header
            MailAddressCollection to = parseAddresses(envelopeReader);

            if (to != null && to.size() > 0)
            {
                entry.message.setTo(to);
            }

            // and the same for the CC header
            MailAddressCollection cc = parseAddresses(envelopeReader);

            if (cc != null && cc.size() > 0)
            {
                entry.message.setCC(cc);
            }

            // and the same for the BCC header
            MailAddressCollection bcc = parseAddresses(envelopeReader);

            if (bcc != null && bcc.size() > 0)
            {
                entry.message.setBcc(bcc);
            }

            // In-Reply-To header is ignored.
            parseAddresses(envelopeReader);

            // Nothing more to parse or the value is not set
            if (!envelopeReader.hasNext() || envelopeReader.isNullValue()) return;

            // envelope Message-ID is the corresponding metadata header
            entry.message.setMessageId(envelopeReader.getCurrent());
        }
    }

    // Parses an envelope address list. Members of a group are added in place of
    // the group; an empty group adds its head instead.
    private MailAddressCollection parseAddresses(ResponseTokenReader reader)
    {
        if (reader == null)
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        // the value is either empty or a list of one or more addresses

        if (reader.nextIsList())
        {
            ResponseTokenReader addressReader = new ResponseTokenReader(reader.getCurrent());

            MailAddressCollection result = new MailAddressCollection();

            MailAddressCollection groupAddresses = new MailAddressCollection();
            MailAddress groupHead = null;
            MailAddress groupEnd = null;

            boolean isInGroup = false;

            while (addressReader.nextIsList())
            {
                // each individual address comes here
                boolean[] groupState = { isInGroup };
                MailAddress address = parseAddress(addressReader.getCurrent(), groupState);
                isInGroup = groupState[0];

                if (isInGroup)
                {
                    groupHead = address;

                    while (isInGroup && addressReader.nextIsList())
                    {
                        groupState[0] = isInGroup;
                        address = parseAddress(addressReader.getCurrent(), groupState);
                        isInGroup = groupState[0];

                        if (address == null)
                            break;
                        groupAddresses.addMailAddress(address);
                    }

                    if (groupAddresses.size() > 0)
                        result.addRange(groupAddresses);
                    else
                    {
                        result.addMailAddress(groupHead);
                    }
                    groupAddresses = new MailAddressCollection();
                    isInGroup = false;
                }

                if (address != null)
                    result.addMailAddress(address);
            }

            return result;
        }

        if (reader.hasNext() && reader.isNullValue())
            return new MailAddressCollection();

        return null;
    }

    private MailAddress parseAddress(String addressToken, boolean[] isInGroup)
    {
        if (StringFormatter.isNullOrEmpty(addressToken)) return null;

        // an address consists of four parts:
        // display name, routing information (skipped), local name and domain name

        // without a domain name, a local name starts a group,
        // and a missing local name as well ends the group

        ResponseTokenReader reader = new ResponseTokenReader(addressToken);

        String displayName = null;

        displayName = reader.hasNext() && !reader.isNullValue() ? CharsetChecker.decodeText(reader.getCurrent()) : null;

        reader.hasNext();

        String localName = reader.hasNext() && !reader.isNullValue() ? reader.getCurrent() : null;

        String domainName = reader.hasNext() && !reader.isNullValue() ? reader.getCurrent() : null;

        MailAddress result;

        if (domainName == null)
        {
            if (localName == null)
            {

                // this is the end of the group
                isInGroup[0] = false;
                return null;
            }

            // the beginning of the group
            isInGroup[0] = true;

            // strip quotes
            if (localName.length() > 1 && localName.charAt(0) == '\"' &&
                        localName.charAt(localName.length() - 1) == '\"')
            {
                localName = StringFormatter.substring(localName, 1, localName.length() - 2);
            }

            return new MailAddress(HiddenStringDecoder.decode(new byte[0]),
                                         CharsetChecker.decodeAddressText(localName, null, false),
                                         0L);
        }

        // Regular address, turn it into a MailAddress instance.

        String mailAddress;

        if (StringFormatter.isNullOrEmpty(localName) && StringFormatter.isNullOrEmpty(domainName))
        {
            mailAddress = HiddenStringDecoder.decode(new byte[0]);
        }
        else if (StringFormatter.isNullOrEmpty(localName))
        {
            mailAddress = domainName;
        }
        else if (StringFormatter.isNullOrEmpty(domainName))
        {
            mailAddress = localName;
        }
        else
        {
            mailAddress = StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]
            { localName, domainName });
        }

        if (displayName == null)
        {
            displayName = HiddenStringDecoder.decode(new byte[0]);
        }

        result = new MailAddress(mailAddress, CharsetChecker.decodeAddressText(displayName, null, false), 0L);

        return result;
    }

    private void parseFlags(ResponseTokenReader reader, ImapMessageInfo entry)
    {
        if (reader == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        if (entry == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        String nextToken = reader.getCurrent();

        if (!StringFormatter.equals(nextToken, HiddenStringDecoder.decode(new byte[]{}), (short) 5)) return;

        if (reader.nextIsList())
        {
            // the next token is the list of flags
            ResponseTokenReader flagReader = new ResponseTokenReader(reader.getCurrent());

            while (flagReader.hasNext())
            {
                String nextFlag = StringFormatter.toUpperInvariant(flagReader.getCurrent());

                switch (keyIndex.indexOf(nextFlag))
                {
                    case 7:

                        entry.flags = ImapMessageFlags.op_BitwiseOr(entry.flags, ImapMessageFlags.isRead());
                        break;
                    case 8:

                        entry.flags = ImapMessageFlags.op_BitwiseOr(entry.flags, ImapMessageFlags.getDraft());
                        break;
                    case 9:

                        entry.flags = ImapMessageFlags.op_BitwiseOr(entry.flags, ImapMessageFlags.getDeleted());
                        break;
                    case 10:

                        entry.flags = ImapMessageFlags.op_BitwiseOr(entry.flags, ImapMessageFlags.getAnswered());
                        break;
                    case 11:

                        entry.flags = ImapMessageFlags.op_BitwiseOr(entry.flags, ImapMessageFlags.getFlagged());
                        break;
                    case 12:

                        entry.flags = ImapMessageFlags.op_BitwiseOr(entry.flags, ImapMessageFlags.getRecent());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void parseModificationSequence(ResponseTokenReader reader, ImapMessageInfo entry)
    {
        if (reader == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        if (entry == null)
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));

        String nextToken = reader.getCurrent();

        if (!StringFormatter.equals(nextToken, HiddenStringDecoder.decode(new byte[]{}), (short) 5)) return;

        if (reader.nextIsList())
        {
            // the next token is the list holding the modification sequence
            ResponseTokenReader modSequenceReader = new ResponseTokenReader(reader.getCurrent());

            modSequenceReader.hasNext();
            entry.setModificationSequence(LongConverter.parse(modSequenceReader.getCurrent()));
        }
    }

	private static final PropertyKeyIndex keyIndex = new PropertyKeyIndex(
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
}
