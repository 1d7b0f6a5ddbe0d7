/*
 * An attachment with a settable name and preferred text encoding that can produce its MAPI
 * attachment form.
 */
package com.aspose.email;

public interface IAttachment {

    MapiAttachment createMapiAttachment(int arg0, int arg1, int arg2, boolean arg3);

    String getName();

    java.nio.charset.Charset getPreferredTextEncoding();

    void setName(String arg0);

    void setPreferredTextEncoding(java.nio.charset.Charset arg0);

}
