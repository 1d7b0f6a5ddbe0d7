/*
 * Holds a copied Guid plus an optional description, and offers three shared instances that the
 * static accessors create on first use and cache. Equality compares identifiers through
 * Guid.equalsGuid and hashing uses the Guid hash, so the description never affects either.
 * toString formats a description from the identifier the first time it is needed and keeps it.
 */
package com.aspose.email.internal.crypto3;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.Guid;

/**
  Internal class
*/
public final class Tag {
    private Guid value = new Guid();
    private String description;

    Tag(Guid value, String description) {
        // copies the given identifier into this tag's own instance
        value.copyTo(this.value);
        this.description = description;
    }

    /**
     * These fields are package-visible, so other classes in the package can read or replace the
     * cached instances directly.
     */
    static Tag emptyTag;
    static Tag blankTag;
    static Tag nullTag;

    public static Tag empty() {
        Tag result = emptyTag;

        // Creation is not synchronized, so concurrent first calls may build separate instances.
        // Those instances still compare equal because equality uses only the Guid.
        if (result == null) {
            emptyTag = new Tag(new Guid(AesStrings.decode("")), AesStrings.decode(""));
        }

        return emptyTag;
    }

    public static Tag blank() {
        Tag result = blankTag;

        if (result == null) {
            blankTag = new Tag(new Guid(AesStrings.decode("")), AesStrings.decode(""));
        }

        return blankTag;
    }

    public static Tag placeholder() {
        Tag result = nullTag;

        if (result == null) {
            nullTag = new Tag(new Guid(AesStrings.decode("")), AesStrings.decode(""));
        }

        return nullTag;

    }

    @Override
    public boolean equals(Object obj) {
        Tag o = (Tag) ((obj instanceof Tag) ? obj : null);

        return o != null && Guid.equalsGuid(this.value, o.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The formatted text is stored in the description field, so later calls return the same
        // string without formatting again.
        if (this.description == null) {
            description = StringUtil.format(AesStrings.decode(""), new Object[]{this.value.toString()});
        }
        return this.description;
    }
}
