/*
 * Cached value holder with a fixed command name, built from the owning message alone.
 */
package com.aspose.email;

class DefaultValueHolder extends CachedValueHolder {
    public DefaultValueHolder(PopMessage owner) {
        super(StringDecoder.decodeString(new byte[]{}), owner);

    }
}
