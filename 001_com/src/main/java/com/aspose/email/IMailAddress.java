/*
 * A mail address made of an address and a display name, with equality, hashing and string form
 * declared.
 */
package com.aspose.email;

public interface IMailAddress {

    boolean equals(Object arg0);

    String getAddress();

    String getDisplayName();

    int hashCode();

    void setAddress(String arg0);

    void setDisplayName(String arg0);

    String toString();

}
