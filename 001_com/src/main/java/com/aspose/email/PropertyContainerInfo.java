/*
 * Plain holder that pairs a PropertyValueArrayHolder with a name and a label; the label can be
 * set, but this class offers no way to read it back.
 */
package com.aspose.email;

class PropertyContainerInfo {
    private PropertyValueArrayHolder container;
    private String name;
    private String label;

    PropertyValueArrayHolder getContainer() {
        return this.container;
    }

    void setContainer(PropertyValueArrayHolder value) {
        this.container = value;
    }

    void setLabel(String value) {
        this.label = value;
    }

    String getName() {
        return this.name;
    }

    void setName(String value) {
        this.name = value;
    }
}
