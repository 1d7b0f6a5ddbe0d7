package com.aspose.email;

class PropertyValueArrayHolder {
    private PropertyValue2[] entries;

    PropertyValue2[] getEntries() {
        return this.entries;
    }

    void setEntries(PropertyValue2[] value) {
        this.entries = value;
    }

    /** The properties held (those of one WebDAV propstat). */
    PropertyValue2[] getProperties() {
        return this.entries;
    }
}
