/*
 * Creates a new ImapMailboxValue for every raw value, with no reuse of shared instances and no use
 * of the name.
 */
package com.aspose.email;

class AtomFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AtomFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new ImapMailboxValue(value);
    }
}
