/*
 * Sends one command line over the connection and then marks the command completed.
 */
package com.aspose.email;

class HeaderLineWriter extends CachedValueHolder
{
    public HeaderLineWriter(PopMessage message, String command)
    {
        super(StringDecoder.decodeString(new byte[]{}), message, command);
    }

    @Override
    public void writeLine()
    {
        try
        {
            // The line is the command name, a single space, the arguments and then lineEnding.
            CommandBuilder sb = new CommandBuilder();
            sb.append(this.getCommandName());
            sb.append(' ');
            sb.append(this.getArguments());
            sb.append(this.lineEnding);
            this.getConnection().send(sb.build());
        }
        finally
        {
            // This runs even when send throws, so a failed send still leaves the command marked
            // completed.
            this.setCompleted(true);
        }
    }
}
