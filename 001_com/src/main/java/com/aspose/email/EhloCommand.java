/*
 * SMTP command that, when the server replies 250, keeps every reply line after the first as an
 * extension string and throws SmtpException for any other reply.
 */
package com.aspose.email;

class EhloCommand extends SmtpCommand {
    private volatile String[] extensions;

    public EhloCommand(SmtpConnection session, String argument) {
        super(com.aspose.email.StringDecoder.decodeString(new byte[]{}), session, argument);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        switch (getResponse()) {
            case 250:
                // Every response line after the first one is stored
                this.extensions = new String[getResponseLines().length - 1];

                for (int i = 1; i < getResponseLines().length; ++i) {
                    this.extensions[i - 1] = getResponseLines()[i].getText();
                }

                return;
            default:
                // Codes below 400 other than 250 get a formatted message; 400 and above pass the
                // numeric code itself to the exception.
                if (getResponse() < 400) {
                    throw new SmtpException(ErrorMessages.formatMessage(""), getResponseMessage());
                }

                throw new SmtpException(getResponse(), getResponseMessage(), true);
        }
    }

    /**
     * Null until onFinish has handled a 250 reply; the stored array is returned, not a new one.
     */
    public String[] getExtensions() {
        return this.extensions;
    }
}
