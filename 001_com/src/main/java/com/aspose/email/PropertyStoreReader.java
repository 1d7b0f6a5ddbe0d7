/*
 * POP3 command subclass that passes a decoded command name and the session handler to
 * Pop3ResponseBase.
 */
package com.aspose.email;

class PropertyStoreReader extends Pop3ResponseBase {
    public PropertyStoreReader(Pop3SessionHandler handler) {
        super(ResourceDecoder.decodeString(new byte[]{}), handler);
    }
}
