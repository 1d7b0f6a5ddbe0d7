package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Base of the objects that carry a preferred text encoding for their text: a mail message, the header
 * encoding helper and the library-wide text settings ({@link TextEncodingSettings#INSTANCE}).
 */
class MailEntity
{
    private Encoding preferredEncoding;

    Encoding getPreferredEncodingCore()
    {
        return preferredEncoding;
    }

    void setPreferredEncodingCore(Encoding value)
    {
        preferredEncoding = value;
    }

    /**
     * The encoding of this entity's text: the preferred one, else UTF-8.
     */
    public Encoding getEncoding()
    {
        Encoding result = getPreferredEncodingCore();
        // A null preferred encoding falls back to UTF-8 here only. getPreferredEncodingCore still
        // returns null.
        return result != null ? result : Encoding.getUtf8();
    }
}
