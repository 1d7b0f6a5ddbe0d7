package com.aspose.email;

import java.nio.charset.Charset;

/**
 * An object that carries the text encoding preferred for its text.
 */
public interface IPreferredTextEncodingProvider {

    Charset getPreferredTextEncoding();

    /**
     * This setter pairs with getPreferredTextEncoding on the same object.
     */
    void setPreferredTextEncoding(Charset value);
}
