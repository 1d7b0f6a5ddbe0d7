/*
 * A multipart part built from a header collection, optionally with child entities. It owns its
 * stream, closing the old one before accepting a new one.
 */
package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

class MimeMessage extends MultipartPart {
    MimeMessage(HeaderCollection headers) {
        if (headers == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        this.headers = headers;
    }

    MimeMessage(HeaderCollection headers, Collection<CharsetChecker> entities) {
        super(headers, entities);
    }

    @Override
    void setStream(Stream newStream) {
        // The previous stream is closed and cleared before the new one, which may be null, is
        // stored.
        if (this.stream != null) {
            this.stream.close();
            this.stream = null;
        }

        this.stream = newStream;
    }
}
