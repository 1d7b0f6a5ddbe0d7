/*
 * Creates a Pop3ResponseBase that holds a fixed decoded string and the given session handler.
 */
package com.aspose.email;

class DefaultTextWrapper extends Pop3ResponseBase
{
    public DefaultTextWrapper(Pop3SessionHandler sessionHandler)
    {
        super(ResourceDecoder.decodeString(new byte[] {}), sessionHandler);
    }
}
