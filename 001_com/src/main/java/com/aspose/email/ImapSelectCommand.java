/*
 * Sends a fixed-name command whose arguments are a joined item list, a single arg, or an arg pair
 * through a format pattern. Each form is followed by value passed through
 * ImapUtf7Codec.encodeUtf7. On finish, the last result decides the outcome. A non-zero kind raises
 * an ImapException. Otherwise, a pattern is matched against its encoded text and group 1 is kept
 * for getResult3.
 */
package com.aspose.email;

class ImapSelectCommand extends ImapCommandBase2 {
    private volatile Iterable<String> items;
    private volatile String arg;
    private volatile String secondArg;
    private volatile String value;
    
    /**
     * Single-arg form: secondArg stays null, so getArguments emits arg alone.
     */
    public ImapSelectCommand(ImapSession session, String arg, String value)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.arg = arg;
        this.value = value;
    }
    
    public ImapSelectCommand(ImapSession session, Iterable<String> items, String value)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.items = items;
        this.value = value;
    }
    
    /**
     * Pair form: both values go through the format pattern in getArguments.
     */
    public ImapSelectCommand(ImapSession session, String arg, String secondArg, String value)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session);
        this.arg = arg;
        this.secondArg = secondArg;
        this.value = value;
    }
    
    @Override
    public String getArguments()
    {
        com.aspose.email.internal.text.TextBuilder builder = new com.aspose.email.internal.text.TextBuilder();
        if (items != null)
        {
            for (String item : items)
            {
                // The separator is chosen only once the builder holds text.
                builder.append(builder.length() > 0 ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[0])).append(item);
            }
        }
        else
        {
            if (arg != null && secondArg == null)
                builder.append(arg);
            else
                builder.append(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { arg, secondArg }));
        }
        builder.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ImapUtf7Codec.encodeUtf7(value)});
        return builder.toString();
    }
    
    @Override
    public void onFinish()
    {
        // Needs at least one result; the last one is read as the completion status.
        ImapCommandArgument items2 = getResults()[(getResults().length) - 1];
        if (items2.getKind() != 0)
            throw new ImapException(dv$apf.S(""), items2.toString());
        com.aspose.email.internal.regex.AddressMatch match = com.aspose.email.internal.regex.AddressSplitter.match(items2.getEncoded(), HiddenStringDecoder.decode(new byte[]{}));
        // Null when the pattern does not match.
        result3 = match.isMatched() ? match.getGroups().getGroup(1).getValue() : null;
    }
    
    /**
     * Set only in onFinish, so it stays null until the command finishes.
     */
    private String result3;
    public String getResult3()
    {
        return result3;
    }
}
