/*
 * Cached value holder with a fixed command name whose plain execute always runs the variant that
 * takes a flag, passing true.
 */
package com.aspose.email;

class EmptyValueHolder extends CachedValueHolder {
    public EmptyValueHolder(PopMessage owner) {
        super(StringDecoder.decodeString(new byte[]{}), owner);

    }

    @Override
    public void execute() {
        execute(true);
    }
}
