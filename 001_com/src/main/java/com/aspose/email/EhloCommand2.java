/*
 * Handles the server's reply to an SMTP command on a session: a 250 reply becomes an array of
 * extension names, and any other reply code throws. getExtensions returns null until a 250 reply
 * has been processed.
 */
package com.aspose.email;

class EhloCommand2 extends SmtpCommand
{
    private volatile String[] extensions;

    public EhloCommand2(SmtpConnection session, String ehloMessageName)
    {
        super(StringDecoder.decodeString(new byte[]{}), session, ehloMessageName);
    }
    
    @Override
    public void processResponse()
    {
        // The base class must run first, because it fills the reply code and response lines read
        // below.
        super.processResponse();
        switch(getReplyCode())
        {
            case 250:
                // every reply line after the greeting names one extension
                extensions = new String[getResponseLines().length - 1];
                for(int i = 1; i < getResponseLines().length; i++)
                    extensions[i - 1] = getResponseLines()[i].getText();
                break;

            default:
                // Codes 400 and above throw with the code itself; lower codes throw with a
                // resource message.
                if(getReplyCode() >= 400)
                    throw new SmtpException(getReplyCode(), getResponseText(), true);

                throw new SmtpException(ResourceStrings.getString(""), getResponseText());
        }
    }

    public String[] getExtensions()
    {
        return extensions;
    }
}
