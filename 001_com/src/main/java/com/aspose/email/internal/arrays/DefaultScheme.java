/*
 * A UriScheme subclass whose one-argument constructor stores schemeName in the inherited scheme
 * field.
 */
package com.aspose.email.internal.arrays;

public class DefaultScheme extends UriScheme {
    public DefaultScheme() {
    }

    public DefaultScheme(String schemeName) {
        this.scheme = schemeName;
    }
}
