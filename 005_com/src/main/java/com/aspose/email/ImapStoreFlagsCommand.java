/*
 * Builds the text of an IMAP command that changes flags on messages, and checks the server's
 * replies for a failure. The command can name its messages in three ways: an iterable of ids, a
 * single id, or a start and end pair. Each constructor fills only the fields for its own way, and
 * buildCommandText picks a way by testing those fields. A modified-since value is added only when
 * the session's settings turn that option on. checkResponses runs over the replies attached to the
 * command and stops on the first failing one.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
/** 
 Transmits a flags update command for the specified messages to the server.
*/
class ImapStoreFlagsCommand extends ImapAsyncCommand
{

    /**
     * Written into the command only when it is greater than zero and the session setting is on, so
     * zero or a negative value leaves it out.
     */
    private final long modifiedSince;

    /** 
     Constructs the command for the specified message ids.
    */
    public ImapStoreFlagsCommand(ImapSession session, Iterable<Integer> ids, int storeMode, ImapMessageFlags messageFlags, long modifiedSince)
    {
        // Only messageIds is set here, and the range fields stay at 0; buildCommandText tests
        // messageIds first, so the list is used whatever the range fields hold.
        super(EncodedStrings.decode(new byte[]{}), session);
        this.messageIds = ids;
        this.flags = messageFlags;
        this.storeMode = storeMode;
        this.modifiedSince = modifiedSince;
    }
    /** 
     Constructs the command for a single message id.
    */
    public ImapStoreFlagsCommand(ImapSession session, int ids, int storeMode, ImapMessageFlags messageFlags, long modifiedSince)
    {
        super(EncodedStrings.decode(new byte[]{}), session);
        // rangeEnd is left at 0, which sends buildCommandText into the single-id branch, but only
        // if the id is above zero; an id of 0 falls through to the pair branch as the pair 0 and
        // 0.
        this.rangeStart = ids;
        this.flags = messageFlags;
        this.storeMode = storeMode;
        this.modifiedSince = modifiedSince;
    }

    /** 
     Constructs the command for a range of message ids.
    */
    public ImapStoreFlagsCommand(ImapSession session, int start, int end, int storeMode, ImapMessageFlags messageFlags, long modifiedSince)
    {
        super(EncodedStrings.decode(new byte[]{}), session);
        this.rangeStart = start;
        this.rangeEnd = end;
        this.flags = messageFlags;
        this.storeMode = storeMode;
        this.modifiedSince = modifiedSince;
    }

    /** 
     Gets the Flag update mode.
    */
    private volatile int storeMode;

    public int getStoreMode()
    {
        return this.storeMode;
    }

    /** 
     Gets the Flag set to be applied.
    */
    private volatile ImapMessageFlags flags;

    public ImapMessageFlags getFlags()
    {
        return this.flags;
    }

    /** 
     Constructs the command text.
     
     @return The command text, transmitted to the server.
    */
    @Override
    public String buildCommandText()
    {
        com.aspose.email.internal.encoding.TextBuilder sb =
            new com.aspose.email.internal.encoding.TextBuilder();

        com.aspose.email.internal.encoding.TextBuilder nfoBuilder =
            new com.aspose.email.internal.encoding.TextBuilder();

        int i = 0;
        // The order of tests sets the addressing form. For example, start 5 and end 0 gives just
        // 5, while start 5 and end 9 takes the formatted-pair branch with both numbers.
        if (this.messageIds != null)
        {
            for (int id : this.messageIds)
            {
                // i counts the ids appended so far, so a separator goes before every id but the
                // first; an empty iterable appends no ids at all.
                sb.appendString(i++ > 0 ? EncodedStrings.decode(new byte[]{}) : EncodedStrings.decode(new byte[0])).appendInt(id);
            }
        }
        else if (this.rangeStart > 0 && this.rangeEnd <= 0)
        {
            sb.appendInt(this.rangeStart);
        }
        else
        {
            sb.appendString(com.aspose.email.internal.util.StringHelper.format(
                    EncodedStrings.decode(new byte[]{}), new Object[] { TypeCasts.box(this.
                            rangeStart), com.aspose.email.internal.runtime.
                            TypeCasts.box(this.rangeEnd) }));
        }

        sb.appendString(EncodedStrings.decode(new byte[]{}));
        
        
        // The setting is a boxed Boolean, so it is tested for null before unboxing; without that
        // test an unset setting would throw a NullPointerException.
        if (this.getSession().getSettings().getUseModifiedSince() != null && this.getSession().getSettings().getUseModifiedSince() && this.modifiedSince > 0)
        {
            nfoBuilder.appendString(EncodedStrings.decode(new byte[]{})).appendLong(this.modifiedSince);
        }

        // The wrapped modifier section is added only when the modified-since test above wrote
        // something.
        if (nfoBuilder.getLength() > 0)
            sb.appendString(EncodedStrings.decode(new byte[]{})).appendString(nfoBuilder.toString()).appendString(EncodedStrings.decode(new byte[]{}));

        // Each valid mode appends its own fragment. Any other value throws ImapException carrying
        // the mode, so a bad mode is caught when the text is built, not when the command is
        // constructed.
        switch (this.storeMode)
        {
            case 0:
                sb.appendString(EncodedStrings.decode(new byte[]{}));
                break;
            case 1:
                sb.appendString(EncodedStrings.decode(new byte[]{}));
                break;
            case 2:
                sb.appendString(EncodedStrings.decode(new byte[]{}));
                break;
            default:
                throw new ImapException(com.aspose.email.internal.util.StringHelper.format(ExceptionMessages.get(""), new Object[] { TypeCasts.box(this.storeMode) }));
        }

        // The flag set's own string form fills the last part of the command.
        sb.appendFormat(EncodedStrings.decode(new byte[]{}), new Object[] { this.flags.toFlagString() });
        return sb.toString();
    }

    /** 
     The message ids.
    */
    private volatile Iterable<Integer> messageIds;

    /** 
     The first id in the range.
    */
    private volatile int rangeStart;

    /** 
     The last id in the range.
    */
    private volatile int rangeEnd;

    /** 
     Performs basic response evaluation.
     
     @throws ImapException Indicates a failed response of the current command.
    */
    @Override
    public void checkResponses()
    {
        // Only a reply of type 2 that also has code 2 throws, carrying its code and display text.
        // The first such reply ends the scan; every other reply is ignored, and an empty list
        // returns normally.
        for (ImapResponse response : this.getAttachments())
        {
            switch (response.getType())
            {
                case 2:
                    if (response.getCode() == 2)
                        throw new ImapException(response.getCode(), response
                                .getDisplayText());
                    break;
                default:
                    break;
            }
        }
    }
}
