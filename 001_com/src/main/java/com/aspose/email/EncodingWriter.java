package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * An output whose encoding can be switched while it is written (RtfTokenReader switches it when the input
 * names a new code page): whether it allows that now, and the switch.
 */
interface EncodingWriter
{
    boolean canChangeEncoding();

    void setEncoding(Encoding encoding);
}
