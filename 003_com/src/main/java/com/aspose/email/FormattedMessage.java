/*
 * IMAP response command that builds its message on demand. It formats two stored arguments into a
 * pattern string, passing each through ArgumentFormatter first. Both arguments are volatile fields
 * set once in the constructor.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class FormattedMessage extends ImapResponseCommand
{
    
    private volatile String firstArgument;

    
    private volatile String secondArgument;

    
    public FormattedMessage(ContextHolder rfcTracer, String firstArgument, String secondArgument)
    {
        super(StringDecoder.decodeString(new byte[]{}), rfcTracer);
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public String getMessage()
    {
        return StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{ArgumentFormatter.format(this.firstArgument), ArgumentFormatter.format(this.secondArgument)});
    }
}
