/*
 * Builds MailQuery objects for searching personal storage, on top of the inherited
 * MailQueryBuilder. The comparison-field getters each return a final field, and every field is
 * constructed with a reference to this builder. The query methods format query text, wrap it in a
 * MailQuery and add it to the inherited getQueries() collection, so each call adds to the
 * builder's state. findConversationThread joins a topic condition and a path condition taken from
 * a message's properties. hasFlags and hasNoFlags share buildFlagsQuery, which adds one part per
 * matching flag and returns the parts combined.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class PersonalStorageQueryBuilder extends MailQueryBuilder
{
    /**
     * Because the fields are final, each getter returns the same instance on every call.
     */
    private final StringComparisonField messageClass = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
    private final StringComparisonField containerClass;
    private final StringComparisonField folderName;
    private final IntComparisonField contentsCount;
    private final IntComparisonField unreadContentsCount;
    private final IntComparisonField messageSize = new IntComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
    private final IntComparisonField importance = new IntComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
    private final StringComparisonField messageId;

    public PersonalStorageQueryBuilder()
    {
        this.containerClass = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        this.folderName = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        this.contentsCount = new IntComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        this.unreadContentsCount = new IntComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
        this.messageId = new StringComparisonField(HiddenStringDecoder.decode(new byte[]{}), this);
    }

    public final StringComparisonField getMessageId()
    {
        return this.messageId;
    }

    public final StringComparisonField getMessageClass()
    {
        return this.messageClass;
    }

    public final IntComparisonField getMessageSize()
    {
        return this.messageSize;
    }

    public final IntComparisonField getImportance()
    {
        return this.importance;
    }

    public final StringComparisonField getContainerClass()
    {
        return this.containerClass;
    }

    public final StringComparisonField getFolderName()
    {
        return this.folderName;
    }

    public final IntComparisonField getContentsCount()
    {
        return this.contentsCount;
    }

    public final IntComparisonField getUnreadContentsCount()
    {
        return this.unreadContentsCount;
    }

    public final MailQuery findConversationThread(MessageInfo messageInfo)
    {
        // Returns null and adds nothing unless the message has the 0x00710102 key and at least one
        // of the topic keys 0x0070001F or 0x0070001E.
        if (!messageInfo.getProperties().containsKey(0x00710102L) || (!messageInfo.getProperties().containsKey(0x0070001FL) && !messageInfo.getProperties().containsKey(0x0070001EL)))
            return null;

        // Prefers the 0x0070001F value and falls back to 0x0070001E only when the first is absent;
        // the check above ensures one of them exists.
        String topic = (messageInfo.getProperties().containsKey(0x0070001FL)) ? messageInfo.getProperties()
                .get_Item(0x0070001FL).getString() : messageInfo.getProperties().get_Item(0x0070001EL).getString();

        String condition = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { HiddenStringDecoder.decode(new byte[]{}),
                topic, MimeConstants.topicSuffix });

        // the conversation index (checked above) as the text the thread query matches on
        String inBodyProps = TimestampRecord.extractBase64Value(messageInfo.getProperties());
        String path = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { inBodyProps });

        Object[] tempVar = new Object[] { condition, MimeConstants.partSeparator, path };
        // The condition and the path are joined with partSeparator, and the query is added before
        // it is returned, so repeated calls add repeated queries.
        MailQuery query = new MailQuery(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), tempVar),
                false);
        getQueries().addItem(query);
        return query;
    }

    public final MailQuery hasFlags(long flags)
    {
        // The boolean passed here is written into every flag part, and that is the only difference
        // from hasNoFlags.
        return buildFlagsQuery(flags, true);
    }

    public final MailQuery hasNoFlags(long flags)
    {
        return buildFlagsQuery(flags, false);
    }

    public final MailQuery hasSubfolders()
    {
        Object[] tempVar = new Object[] { };
        // The format takes no arguments, so the text is fixed; each call still adds a new query.
        MailQuery query = new MailQuery(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), tempVar), false);
        getQueries().addItem(query);
        return query;
    }

    public final MailQuery hasNoSubfolders()
    {
        Object[] tempVar = new Object[] { };
        MailQuery query = new MailQuery(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), tempVar), false);
        getQueries().addItem(query);
        return query;
    }

    // Adds one query part per flag set in flags and returns the parts combined.
    private MailQuery buildFlagsQuery(long flags, boolean hasFlags)
    {
        // queryText collects the parts and cnt counts matched flags; cnt decides at the end
        // whether the text gets wrapped.
        String queryText = StringUtil.EMPTY;
        int cnt = 0;

        // Only values of MapiMessageFlags are checked, so bits in flags that match no defined
        // value are ignored.
        Iterable values = com.aspose.email.system.Enum.getValues(TypeCasts.toType(MapiMessageFlags.class));
        for(Long flagValue : (Iterable<Long>) values)
        {
            long mf = flagValue;
            // A value matches when it shares any bit with flags: with flags 33 (32|1), defined
            // values 1 and 32 both match.
            if((flags & mf) != 0)
            {
                String messageFlag;
                // Any matching value not listed here throws ArgumentOutOfRangeException, and parts
                // for earlier flags may already have been added to getQueries() by then.
                switch((int) mf)
                {
                    case 1:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 2:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 8:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 16:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 32:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 64:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 128:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 256:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 512:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    case 1024:
                        messageFlag = HiddenStringDecoder.decode(new byte[]{});
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }

                // Each part is added to getQueries() on its own, in addition to being appended to
                // the combined text.
                Object[] tempVar = new Object[] { messageFlag, hasFlags, MimeConstants.flagSuffix };
                String queryPart = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), tempVar);
                getQueries().addItem(new MailQuery(queryPart, false));

                // The first part stands alone; each later part is appended after a partSeparator.
                if(queryText.isEmpty())
                    queryText = queryPart;
                else
                {
                    Object[] tempVar2 = new Object[] { MimeConstants.partSeparator, queryPart };
                    queryText = queryText + StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), tempVar2);
                }

                cnt++;
            }
        }

        // With exactly one match the text is used as is; otherwise, including zero matches where
        // the text is empty, it is wrapped by the outer format (flags 33 gives cnt 2, so it is
        // wrapped). This combined query is returned but not added to getQueries().
        return cnt == 1 ? new MailQuery(queryText, false) :
                new MailQuery(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { queryText }), false);
    }
}
