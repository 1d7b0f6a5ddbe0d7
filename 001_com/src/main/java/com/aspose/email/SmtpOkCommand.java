/*
 * Sends one fixed command on an SmtpConnection; after the base finish step, any last reply code
 * other than 250 raises SmtpException.
 */
package com.aspose.email;

/// 
/// Implements SMTP protocol's simple command.
/// 
class SmtpOkCommand extends ImapSequenceCommand
{
    public SmtpOkCommand(SmtpConnection connection)
    {
        super(ResourceDecoder.decodeString(new byte[]{}), connection);
    }

    @Override
    public void onFinish()
    {
        super.onFinish();

        if (getLastSequence() != 250)
            throw new SmtpException(getLastSequence(), getSequenceSet());
    }
}
