/*
 * Passes a fixed name, the session, command and items to ImapFetchCommand3, adding nothing else.
 */
package com.aspose.email;

class ImapNamedCommand2 extends ImapFetchCommand3 {
    public ImapNamedCommand2(ImapSession session, String command, Iterable<String> items)
    {
        super(HiddenStringDecoder.decode(new byte[]{}), session, command, items);
    }
}
