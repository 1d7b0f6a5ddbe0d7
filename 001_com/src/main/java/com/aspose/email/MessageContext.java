/*
 * Holds a settable text encoding; PropertyReader falls back to the default encoding for 8-bit
 * strings while it is null.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

final class MessageContext {
    private Encoding encoding;

    public final Encoding getEncoding() {
        return encoding;
    }

    public final void setEncoding(Encoding value) {
        encoding = value;
    }

    public MessageContext() {
    }
}
