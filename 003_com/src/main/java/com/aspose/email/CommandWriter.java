/*
 * Sends one command line over an SMTP connection. The line is an optional tag and argument prefix,
 * then the command text and terminator, built in a CommandBuilder and sent in a single send call.
 * The command is then marked completed.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class CommandWriter extends CommandBase
{
    public CommandWriter(SmtpConnection connection, String cmdName)
    {
        super(StringDecoder.decodeString(new byte[]{}), connection, cmdName);
    }

    public CommandWriter(SmtpConnection connection, String arg, String cmdName)
    {
        super(StringDecoder.decodeString(new byte[]{}), connection, cmdName);
        this.argument = arg;
    }
    private volatile String argument;

    @Override
    public void appendCommand()
    {
        CommandBuilder command = new CommandBuilder();
        // When the argument is null or empty the tag is left out as well, so the line holds only
        // the command text and terminator.
        if (!StringUtil.isNullOrEmpty(argument))
        {
            command.append(getTag());
            command.append(' ');
            command.append(argument);
            command.append(' ');
        }
        command.append(getCommandText());
        command.append(terminator);
        getConnection().send(command.getText());
        setCompleted(true);
    }
}
