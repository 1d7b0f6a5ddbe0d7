/*
 * An ImapCommand with a fixed decoded name that keeps the first line of its response as
 * currentLiteral.
 */
package com.aspose.email;

class LiteralPartLoader extends ImapCommand
{
    private volatile ImapResponseLine currentLiteral;
    ;

    public LiteralPartLoader(ContextHolder contextHolder)
    {
        super(StringDecoder.decodeString(new byte[] {}), contextHolder);
    }

    @Override
    public void processResponse()
    {
        ImapResponseLine[] response =
                    getResponseLines();
        // At least one response line is needed here.
        this.currentLiteral = response[0];
    }
}
