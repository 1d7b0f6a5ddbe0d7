/*
 * Handles the first reply on an SMTP connection: execute sends nothing and marks the command
 * finished, and onFinish accepts only code 220. Other codes below 400 raise SmtpException with the
 * reply, and higher codes raise it with the code.
 */
package com.aspose.email;

class SmtpGreetingResponse  extends SmtpCommand
{
    public SmtpGreetingResponse(SmtpConnection connection) 
    {
        super(HiddenStringDecoder.decode(new byte[]{}), connection);
    }
    /** The server speaks first: nothing is sent, the greeting is read. */
    @Override
    public void execute()
    {
        setFinished(true);
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        switch (getReplyCode())
        {
            case 220:
                break;
            default:
                if (getReplyCode() < 400)
                    throw new SmtpException(uk$xr.H(""), getReply());
                throw new SmtpException(getReplyCode(), getReply(), true);
        }
    }
}
