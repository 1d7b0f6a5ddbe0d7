/*
 * Builds a type-2 ImapCommand from a UID set given as a list, a single UID or a start and end
 * pair. The arguments also carry an optional size parameter, a keyword chosen by mode, and the
 * flag string from ImapMessageFlags.toFlagString. The size parameter is added only when the
 * session settings report CondStore support and sizeLimit is positive. On finish, any result with
 * sequence number 2 and kind 2 raises an ImapException, and other results are ignored.
 */
package com.aspose.email;

class ImapStoreCommand2 extends ImapCommand {
    /**
     * Zero or negative leaves the size parameter out of the arguments.
     */
    private final long sizeLimit;
    private volatile Iterable<String> uids;
    private volatile String startUid;
    private volatile String endUid;
    private volatile ImapMessageFlags flags;
    /**
     * Only 0, 1 and 2 are accepted; getArguments throws for any other value.
     */
    private volatile int mode;
    
    public ImapStoreCommand2(ImapSession session, Iterable<String> uids, int mode, ImapMessageFlags flags, long sizeLimt)
    {
        super(session, 2);
        this.uids = uids;
        this.flags = flags;
        this.mode = mode;
        this.sizeLimit = sizeLimt;
    }
    
    /**
     * Single-UID form: endUid stays null, so getArguments appends startUid alone.
     */
    public ImapStoreCommand2(ImapSession session, String startUid, int mode, ImapMessageFlags flags, long sizeLimt)
    {
        super(session, 2);
        this.startUid = startUid;
        this.flags = flags;
        this.mode = mode;
        this.sizeLimit = sizeLimt;
    }
    
    /**
     * Range form: startUid and endUid are joined by a format pattern in getArguments.
     */
    public ImapStoreCommand2(ImapSession session, String startUid, String endUid, int mode, ImapMessageFlags flags, long sizeLimt)
    {
        super(session, 2);
        this.startUid = startUid;
        this.endUid = endUid;
        this.flags = flags;
        this.mode = mode;
        this.sizeLimit = sizeLimt;
    }
    
    public int getMode()
    {
        return mode;
    }
    
    public ImapMessageFlags getFlags()
    {
        return flags;
    }
    
    @Override
    public String getArguments()
    {
        com.aspose.email.internal.text.TextBuilder builder = new com.aspose.email.internal.text.TextBuilder();
        com.aspose.email.internal.text.TextBuilder sizeParam = new com.aspose.email.internal.text.TextBuilder();
        // A UID list wins over startUid and endUid; the separator is added only once result has
        // content.
        if (uids != null)
        {
            String result = HiddenStringDecoder.decode(new byte[0]);
            for (String uid : uids)
            {
                if (result.length() > 0) result += HiddenStringDecoder.decode(new byte[]{});
                result += uid;
            }
            builder.append(result);
        }
        else
        {
            // startUid without endUid is emitted alone; every other combination goes through the
            // pair format.
            if (startUid != null && endUid == null)
            {
                builder.append(startUid);
            }
            else
            {
                builder.append(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { startUid, endUid }));
            }
        }
        builder.append(HiddenStringDecoder.decode(new byte[]{}));
        
        // getCondStoreSupported yields a Boolean that may be null, so it is checked for null
        // before unboxing, which would otherwise throw NullPointerException. E.g. true with
        // sizeLimit 1024 fills sizeParam, while null, false or a sizeLimit of 0 leave it empty.
        if (getSession().getSettings().getCondStoreSupported() != null && getSession().getSettings().getCondStoreSupported() && sizeLimit > 0L)
            sizeParam.append(HiddenStringDecoder.decode(new byte[]{})).append(sizeLimit);
        
        // The wrapper text is added only around a non-empty sizeParam, so no empty parameter is
        // sent.
        if (sizeParam.length() > 0)
            builder.append(HiddenStringDecoder.decode(new byte[]{})).append(sizeParam.toString()).append(HiddenStringDecoder.decode(new byte[]{}));
        
        // Each accepted mode appends its own fixed keyword. Any other mode raises an ImapException
        // naming the value before flags are read.
        switch (mode)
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
                throw new ImapException(com.aspose.email.internal.arrays.StringUtil.format(dv$apf.S(""), new Object[] { com.aspose.email.internal.runtime.Operators.box(Integer.valueOf(mode)) }));
        }
        // flags must be non-null here; its flag string goes through the final format pattern.
        builder.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{flags.toFlagString()});
        
        return builder.toString();
    }
    
    @Override
    public void onFinish()
    {
        // A failure is reported only for a sequence-2 result of kind 2; an empty result array
        // finishes without error.
        for (ImapCommandArgument result : getResults())
        {
            switch (result.getSequenceNumber())
            {
                case 2:
                    if (result.getKind() == 2)
                    {
                        throw new ImapException(result.getKind(), result.getEncoded());
                    }
                    break;
            }
        }
    }
}
