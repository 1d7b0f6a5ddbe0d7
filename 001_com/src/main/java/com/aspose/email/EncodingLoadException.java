/*
 * Unsupported-code-page exception that also carries the charset name; CharsetInfo.getEncoding
 * throws it.
 */
package com.aspose.email;

class EncodingLoadException extends UnsupportedCodePageException {
    
    public EncodingLoadException(int pageCode, String chaSetName) {
        super(pageCode, chaSetName);
    }
    
}
