/*
 * Builds a flag update request for a set of messages and checks the server's status reply. Each
 * constructor fixes one message set form: an explicit list of numbers, a single number, or a start
 * and end range. buildCommand writes that set, then an extra clause in unchangedBuilder when
 * condstore is supported and modSeqFilter is positive, then the action keyword chosen by
 * flagsAction and the flag string. onFinish checks only sequence 2 results and throws when their
 * kind is 2.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.TypeCasts;

/**
 * Represents the command Store on IMAP protocol
 */
class ImapStoreCommand extends ImapCommandBase2
{
    /**
     * Left at zero by the list constructor, and endNumber also by the single-number one;
     * buildCommand treats endNumber <= 0 as no range end.
     */
    private volatile int startNumber;
    private volatile int endNumber;
    /**
     * Zero or negative means no filter clause is written.
     */
    private final long modSeqFilter;
    private volatile Iterable<Integer> messageSet;
    private volatile ImapMessageFlags flags;
    private volatile int flagsAction;

    public int getFlagsAction()
    {
        return flagsAction;
    }

    public ImapMessageFlags getFlags()
    {
        return flags;
    }

    public ImapStoreCommand(ImapSession session, Iterable<Integer> messageSet, int flagsAction, ImapMessageFlags flags, long modSeqFilter)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.messageSet = messageSet;
        this.flags = flags;
        this.flagsAction = flagsAction;
        this.modSeqFilter = modSeqFilter;
    }

    public ImapStoreCommand(ImapSession session, int startNumber, int flagsAction, ImapMessageFlags flags, long modSeqFilter)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.startNumber = startNumber;
        this.flags = flags;
        this.flagsAction = flagsAction;
        this.modSeqFilter = modSeqFilter;
    }

    public ImapStoreCommand(ImapSession session, int startNumber, int endNumber, int flagsAction, ImapMessageFlags flags, long modSeqFilter)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.startNumber = startNumber;
        this.endNumber = endNumber;
        this.flags = flags;
        this.flagsAction = flagsAction;
        this.modSeqFilter = modSeqFilter;
    }

    @Override
    public String buildCommand()
    {
        AccessControlTarget builder = new AccessControlTarget();
        AccessControlTarget unchangedBuilder = new AccessControlTarget();
        int index = 0;
        // A non-null list wins over startNumber and endNumber, which the list constructor leaves
        // at zero.
        if (messageSet != null)
        {
            for (int number : messageSet)
            {
                // Numbers are joined with a separator before all but the first; an empty list
                // writes no numbers.
                builder.append((index++ > 0 ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[0]))).append(number);
            }
        }
        else if (startNumber > 0 && endNumber <= 0)
        {
            // Single message form: a positive start and no end, e.g. start 5 and end 0 writes just
            // 5.
            builder.append(startNumber);
        }
        else
        {
            // Range form, used in every other case: e.g. start 5 and end 9 formats both numbers,
            // and start 0 with end 0 also lands here.
            builder.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { TypeCasts.box(Integer.valueOf(startNumber)), TypeCasts.box(Integer.valueOf(endNumber)) }));
        }
        builder.append(HiddenStringDecoder.decode(new byte[]{}));

        // Null is checked before the Boolean is unboxed.
        if (getSession().getSettings().getCondStoreSupported() != null && getSession().getSettings().getCondStoreSupported())
        {
            if (modSeqFilter > 0)
            {
                unchangedBuilder.append(HiddenStringDecoder.decode(new byte[]{})).append(modSeqFilter);
            }
        }

        // The clause and its delimiters are written only when it has text, so without condstore
        // support or with modSeqFilter <= 0 nothing is added.
        if (unchangedBuilder.length() > 0)
        {
            builder.append(HiddenStringDecoder.decode(new byte[]{})).append(unchangedBuilder.toString()).append(HiddenStringDecoder.decode(new byte[]{}));
        }

        // Values 0, 1 and 2 pick the action keyword; any other value throws before a request
        // string is returned.
        switch (flagsAction)
        {
            case 0:
                builder.append(HiddenStringDecoder.decode(new byte[]{}));
                break;
            case 1:
                builder.append(HiddenStringDecoder.decode(new byte[]{}));
                break;
            case 2:
                builder.append(HiddenStringDecoder.decode(new byte[]{}));
                break;
            default:
                throw new ImapException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] { TypeCasts.box(Integer.valueOf(flagsAction)) }));
        }
        // flags cannot be null here, since toFlagString is called on it.
        builder.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[] { flags.toFlagString() });
        return builder.toString();
    }

    @Override
    public void onFinish()
    {
        // Only sequence 2 results are checked: kind 2 raises ImapException with the encoded reply,
        // and any other kind passes.
        for (ImapCommandArgument argument : getResults())
        {
            switch (argument.getSequenceNumber())
            {
                case 2:

                    if (argument.getKind() == 2)
                    {
                        throw new ImapException(argument.getKind(),argument.getEncoded());
                    }
                    break;
            }
        }
    }
}
