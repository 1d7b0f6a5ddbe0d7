/*
 * An ImapResponseCommand built with a fixed decoded command name.
 */
package com.aspose.email;

class DefaultImapCommand extends ImapResponseCommand
{
    public DefaultImapCommand(ContextHolder contextHolder)
    {
        super(StringDecoder.decodeString(new byte[] {}), contextHolder);
    }

}
