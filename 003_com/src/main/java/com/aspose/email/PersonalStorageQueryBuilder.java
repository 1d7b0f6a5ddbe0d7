package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Builder for personal storage query objects.
 * This class contains definitions of most common used searchable message properties.
 * <p/>
 * This class allows to create arbitrary sets of logical expressions
 * on properties and their values using <b>MailQuery</b>.
 */
public final class PersonalStorageQueryBuilder extends MailQueryBuilder

{
    private final StringComparisonField messageClass = new StringComparisonField(StringDecoder.decode(new byte[] {}), this);
    private final IntComparisonField messageSize = new IntComparisonField(StringDecoder.decode(new byte[] {}), this);
    private final IntComparisonField importance = new IntComparisonField(StringDecoder.decode(new byte[] {}), this);
    private final StringComparisonField containerClass;
    private final StringComparisonField folderName;
    private final IntComparisonField contentsCount;
    private final IntComparisonField unreadContentsCount;
    private final StringComparisonField messageId;
   
    /**
     * Initializes a new instance of the <b>PersonalStorageQueryBuilder</b>
     * class.
     */
    public PersonalStorageQueryBuilder()
    {
        containerClass = new StringComparisonField(StringDecoder.decode(new byte[] {}), this);
        folderName = new StringComparisonField(StringDecoder.decode(new byte[] {}), this);
        contentsCount = new IntComparisonField(StringDecoder.decode(new byte[] {}), this);
        unreadContentsCount = new IntComparisonField(StringDecoder.decode(new byte[] {}), this);
        messageId = new StringComparisonField(StringDecoder.decode(new byte[] {}), this);
    }

    /**
     * Gets the message identifier property comparisons inspector. Applicable to
     * items and folders.
     *
     * @return Message identifier property comparisons inspector. 
     */
    public StringComparisonField getMessageId()
    {
        return messageId;
    }
    
    
    
    /**
     * Gets the message class property comparisons inspector. Applicable to
     * items.
     *
     * @return Message class property comparisons inspector.
     */
    public StringComparisonField getMessageClass()
    {
        return messageClass;
    }

    /**
     * Gets the message size property comparisons inspector. Applicable to
     * items.
     *
     * @return Message size property comparisons inspector.
     */
    public IntComparisonField getMessageSize()
    {
        return messageSize;
    }

    /**
     * Gets the importance property comparisons inspector. Applicable to items.
     *
     * @return Importance property comparisons inspector.
     */
    public IntComparisonField getImportance()
    {
        return importance;
    }

    /**
     * Gets the container class property comparisons inspector. Applicable to
     * folders.
     *
     * @return Container class property comparisons inspector.
     */
    public StringComparisonField getContainerClass()
    {
        return containerClass;
    }

    /**
     * Gets the folder name property comparisons inspector. Applicable to
     * folders.
     *
     * @return Folder name property comparisons inspector.
     */
    public StringComparisonField getFolderName()
    {
        return folderName;
    }

    /**
     * Gets the contents count property comparisons inspector. Applicable to
     * folders.
     *
     * @return Contents count property comparisons inspector.
     */
    public IntComparisonField getContentsCount()
    {
        return contentsCount;
    }

    /**
     * Gets the unread contents count property comparisons inspector.
     * Applicable to folders.
     *
     * @return Unread contents count property comparisons inspector.
     */
    public IntComparisonField getUnreadContentsCount()
    {
        return unreadContentsCount;
    }
    
    
    /**
     * Query to find all messages in conversation.
     *
     * @param msgInfo Message info of the conversation starter
     * @return New sub-query, or null if the message has no conversation index or topic
     */
    public MailQuery findConversationThread(MessageInfo msgInfo)
    {
        if (msgInfo.getProperties().contains(7405826L /*PidTagConversationIndex*/)
                && (msgInfo.getProperties().contains(7340063L /*PidTagConversationTopic*/) || msgInfo.getProperties().contains(7340062L /*PidTagConversationTopic, ANSI*/)))
        {
            String conversationTopic = msgInfo.getProperties().contains(7340063L /*PidTagConversationTopic*/) ? msgInfo.getProperties().get_Item(7340063L).getString() :
                    msgInfo.getProperties().get_Item(7340062L).getString();
            String value = com.aspose.email.internal.text.StringUtil.format(
                    StringDecoder.decode(new byte[] {}),
                    new Object[] {
                            StringDecoder.decode(new byte[] {}),
                    conversationTopic,
                    MimeTypeConstants.valueSuffix});

            String propid = PropertyValueExtractor.extractValue(msgInfo.getProperties());
            String query = com.aspose.email.internal.text.StringUtil.format(
                    StringDecoder.decode(new byte[] {}),
                    new Object[] {
                                    value,
                            MimeTypeConstants.separator,
							com.aspose.email.internal.text.StringUtil.format(
									StringDecoder.decode(new byte[] {}),
									new Object[] { propid })
					});
            MailQuery mailQuery = new MailQuery(query, false);
            this.getQueryItems().addItem(mailQuery);
            return mailQuery;
        }

        return null;
    }

    /**
     * Matches when the given flags are set.
     * <p/>
     * Applicable to items and folders.
     *
     * @param flags Flags to match.
     * @return Query.
     */
    public MailQuery hasFlags(long flags)
    {
        return buildFlagsQuery(flags, true);
    }

    /**
     * Matches when the given flags are not set.
     * <p/>
     * Applicable to items and folders.
     *
     * @param flags Flags to match.
     * @return Query.
     */
    public MailQuery hasNoFlags(long flags)
    {
        return buildFlagsQuery(flags, false);
    }

    /**
     * Matches when the folder has any child folders.
     * <p/>
     * Applicable to folders.
     *
     * @return Query.
     */
    public MailQuery hasSubfolders()
    {
        MailQuery mailQuery = new MailQuery(com.aspose.email.internal.text.StringUtil.format(
                StringDecoder.decode(new byte[] {}),
                new Object[] {}), false);
        this.getQueryItems().addItem(mailQuery);
        return mailQuery;
    }

    /**
     * Matches when the folder has no child folders.
     * <p/>
     * Applicable to folders.
     *
     * @return Query.
     */
    public MailQuery hasNoSubfolders()
    {
        MailQuery mailQuery = new MailQuery(com.aspose.email.internal.text.StringUtil.format(
                StringDecoder.decode(new byte[] {}),
                new Object[] {}), false);
        this.getQueryItems().addItem(mailQuery);
        return mailQuery;

    }

    // Adds a sub-query for every known MAPI message flag contained in flags and returns them joined into one query.
    private MailQuery buildFlagsQuery(long flags, boolean isSet)
    {
        String queryPart = com.aspose.email.internal.text.StringUtil.EMPTY;
        
        int countQueryParts = 0;
        for (long f : (Iterable<Long>)com.aspose.email.system.Enum.getValues(com.aspose.email.internal.types.TypeUtil.typeOf(MapiMessageFlags.class)))
        {
            
            if ((flags & f) != 0)
            {
                String flagString;
                switch ((int)f)
                {
                    case 1:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 2:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 8:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 16:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 32:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 64:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 128:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 256:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 512:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    case 1024:
                        flagString = StringDecoder.decode(new byte[] {});
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                        
                }
                String mp = com.aspose.email.internal.text.StringUtil.format(StringDecoder.decode(new byte[] {}), new Object[] {
                    flagString,
                    isSet,
                    MimeTypeConstants.flagSuffix
                });
                this.getQueryItems().addItem(new MailQuery(mp, false));
                
                queryPart = com.aspose.email.internal.text.StringUtil.concat(queryPart, 
                        com.aspose.email.internal.text.StringUtil.isNullOrEmpty(queryPart) ? 
                        mp
                        :
                        com.aspose.email.internal.text.StringUtil.format(
                                StringDecoder.decode(new byte[] {}),
                                new Object[] {
                                        MimeTypeConstants.separator,
                                        mp
                                }));
                countQueryParts++;
            }
        }
        if (countQueryParts == 1)
        {
            return new MailQuery (queryPart, false);
        }
        else
        {
            queryPart =
            com.aspose.email.internal.text.StringUtil.format(
                    StringDecoder.decode(new byte[] {}),
                    new Object[] {
                            queryPart
                    });
            return new MailQuery(queryPart, false);
        }
    }
}
