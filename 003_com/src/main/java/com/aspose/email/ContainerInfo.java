/*
 * Mutable holder that pairs an item list with a name and a label, each null until its setter is
 * called.
 */
package com.aspose.email;

class ContainerInfo {
    private ItemList container;
    private String name;
    private String label;

    ItemList getContainer() {
        return container;
    }

    void setContainer(ItemList container) {
        this.container = container;
    }

    void setLabel(String label) {
        this.label = label;
    }

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }
}
