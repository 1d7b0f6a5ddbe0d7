/*
 * Parses a raw value into an OnOffFlag. It returns the shared ON or OFF constant when equals
 * matches, and otherwise the freshly built flag.
 */
package com.aspose.email;

class AlertFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AlertFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        OnOffFlag flag = new OnOffFlag(value);
        if (OnOffFlag.ON.equals(flag)) { return OnOffFlag.ON; }
        if (OnOffFlag.OFF.equals(flag)) { return OnOffFlag.OFF; }
        return flag;
    }
}
