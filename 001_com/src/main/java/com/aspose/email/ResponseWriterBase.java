/*
 * Base for response writers whose stream, header and body handling all come from subclasses. This
 * class only keeps an encoding, read through getResponseData, and an error that callers set.
 * getLogger gives null unless a subclass overrides it.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

abstract class ResponseWriterBase
{
    private com.aspose.email.internal.encoding.Encoding responseData = null;
    private com.aspose.email.system.exceptions.Exception error;

    protected ResponseWriterBase()
    {
    }

    abstract void run();

    abstract Stream openStream();

    abstract void writeHeader(String key, String value);

    abstract void writeHeaders(HeaderCollection headers);

    abstract byte[] readBody();

    abstract void writeBody(byte[] data);

    Logger_2 getLogger()
    {
        return null;
    }

    com.aspose.email.internal.encoding.Encoding getResponseData()
    {
        return responseData;
    }
    
    void setResponseData(com.aspose.email.internal.encoding.Encoding value)
    {
        responseData = value;
    }

    void setError(com.aspose.email.system.exceptions.Exception value)
    {
        this.error = value;
    }
}
