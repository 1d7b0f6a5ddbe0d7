/*
 * Sends a command made of the command name, a decoded constant, the mailbox argument and the extra
 * parameters over the connection, then classifies the server's status code. Codes 250 and 251 are
 * success. Codes 450, 452 and 550 to 553 also return normally and leave the code for the caller,
 * while any other code raises SmtpException.
 */
package com.aspose.email;

class MailCommand extends CommandBase
{
    public MailCommand(SmtpConnection connection, String mailbox)
    {
        super(StringDecoder.decodeString(new byte[] {}), connection, mailbox); //$NON-NLS-1$
    }

    public String getMailbox()
    {
        return this.getArgument();
    }

    @Override
    public void serialize()
    {
        CommandBuilder commandBuilder = new CommandBuilder();

        commandBuilder.append(this.getCommandName());

        commandBuilder.append(StringDecoder.decodeString(new byte[] {})); //$NON-NLS-1$
        commandBuilder.append(this.getArgument());
        // Appended after the mailbox; the field is inherited and not set in this class.
        commandBuilder.append(this.parameters);
        
        this.getConnection().send(commandBuilder.build());
        
        // Marked completed right after sending; the reply is judged later in checkResponse.
        this.setCompleted(true);
    }
    
    @Override
    public void checkResponse()
    {
        super.checkResponse();
        // Runs after the base check has read the status; e.g. 452 returns without throwing, 354
        // throws the text-only SmtpException, and 421 throws the one carrying the code and the
        // true flag.
        switch (this.getStatusCode())
        {
            case 251:
            case 250:
                return;
            case 450:
            case 452:
            case 550:
            case 551:
            case 552:
            case 553:
                return ;
            default:
                if (this.getStatusCode() < 400)
                {
                    throw new SmtpException(com.aspose.email.StringDecoder.decodeString(""), this.getStatusText()); //$NON-NLS-1$
                }
                throw new SmtpException(this.getStatusCode(), this.getStatusText(), true);
        }
    }
}
