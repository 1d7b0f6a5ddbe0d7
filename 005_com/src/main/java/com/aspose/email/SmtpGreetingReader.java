package com.aspose.email;

/** 
 Command sent before upgrading the connection to SSL; expects a ready reply.
*/
class SmtpGreetingReader extends SmtpReplyCommand
{
    public SmtpGreetingReader(SmtpExtendedClient client)
    {
        super(EncodedStrings.decode(new byte[]{}), client);
    }

    /** 
     Verifies that the service is ready.
    */
    @Override
    public void checkServiceReady()
    {
        super.checkServiceReady();
        switch (this.getReplyCode())
        {
            case 220:
                break;
            default:
                if (this.getReplyCode() < 400)
                    throw new SmtpException(CustomAttachmentStorageStrings.get(""), this.getReplyText());
                else
                    throw new SmtpException(this.getReplyCode(), this.getReplyText(), true);
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class CustomAttachmentStorageStrings {
        static String get(String value) {
            return value;
        }
    }
}
