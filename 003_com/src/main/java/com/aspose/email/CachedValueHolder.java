/*
 * Runs a named command for a POP message and keeps the first of its results as a text value that
 * callers read after the results are processed.
 */
package com.aspose.email;

class CachedValueHolder extends CommandBase {
    protected volatile EncodedText value = new EncodedText();

    public CachedValueHolder(String name, PopMessage owner) { super(name, true, owner); }

    public CachedValueHolder(String name, PopMessage owner, String dispatcherName) { super(name, true, owner, dispatcherName); }

    public EncodedText getValue() { return value; }

    @Override
    public void processResults() {
        // Only the first result is kept; a null or empty result array replaces the value with a
        // fresh, unset EncodedText rather than keeping the old one.
        value = getResults() != null && getResults().length > 0 ? getResults()[0] : new EncodedText();
    }
}
