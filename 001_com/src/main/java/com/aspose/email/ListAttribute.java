/*
 * Header field whose value is held as a StringList: setting text splits it into items, and reading
 * the value joins them with commas.
 */
package com.aspose.email;

class ListAttribute extends HeaderField {
    private StringList list;

    public StringList getList() {
        return list;
    }

    public ListAttribute() {
        super(LIST_ATTRIBUTE);
        list = new StringList();
    }

    public ListAttribute(FieldCollection parent, String text) {
        super(LIST_ATTRIBUTE, parent);
        // The parent constructor builds list only through setValue.
        setValue(text);
    }

    @Override
    protected void setValue(String value) {
        list = new StringList(value);
    }

    @Override
    protected String getValue() {
        return getList().toString();
    }
}
