/*
 * Reads the reply through the base command and throws SmtpException with the server's code and
 * text unless the status is 250.
 */
package com.aspose.email;

class ExpectOkCommand extends CommandBase {
    public ExpectOkCommand(SmtpConnection connection) {
        super(StringDecoder.decodeString(new byte[]{}),
                connection);
    }

    @Override
    public void readResponse() {
        super.readResponse();
        if (getStatusCode() != 250) {
            throw new SmtpException(getStatusCode(), getStatusText());
        }
    }
}
