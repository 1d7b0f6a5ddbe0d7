/*
 * Builds a type-0 ImapCommand whose arguments are a joined item list, a single arg, or an arg pair
 * through a format pattern. Every constructor's value is then appended after passing through
 * ImapUtf7Codec.encodeUtf7. On finish, a non-zero kind in the last response raises an
 * ImapException. Otherwise, group 1 of a pattern matched against the response's encoded text is
 * kept for getResult2.
 */
package com.aspose.email;

class ImapSearchCommand extends ImapCommand {
    private volatile Iterable<String> items;
    private volatile String arg;
    private volatile String secondArg;
    private volatile String value;
    
    /**
     * Single-arg form: secondArg is null, so getArguments emits arg alone.
     */
    public ImapSearchCommand(ImapSession session, String arg, String value)
    {
        super(session, 0);
        this.arg = arg;
        this.secondArg = null;
        this.value = value;
    }
    
    public ImapSearchCommand(ImapSession session, Iterable<String> items, String value)
    {
        super(session, 0);
        this.items = items;
        this.value = value;
    }
    
    public ImapSearchCommand(ImapSession session, String arg, String secondArg, String value)
    {
        super(session, 0);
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
                // The separator goes in front of an item only once the builder already holds text.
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
        // Runs for every constructor, so value always follows whichever argument form was chosen.
        builder.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ImapUtf7Codec.encodeUtf7(value)});
        return builder.toString();
    }
    
    @Override
    public void onFinish()
    {
        // Requires at least one result, because getLastResponse returns null when there are none.
        if (getLastResponse().getKind() != 0)
            throw new ImapException(uk$xr.H(""), getLastResponse().toString());
        
        com.aspose.email.internal.regex.AddressMatch match = com.aspose.email.internal.regex.AddressSplitter.match(getLastResponse().getEncoded(), HiddenStringDecoder.decode(new byte[]{}));
        // Null when the pattern does not match.
        result2 = match.isMatched() ? match.getGroups().getGroup(1).getValue() : null;
    }
    
    /**
     * Written only by onFinish, so it reads null before the command finishes.
     */
    private String result2;
    public String getResult2()
    {
        return result2;
    }
}
