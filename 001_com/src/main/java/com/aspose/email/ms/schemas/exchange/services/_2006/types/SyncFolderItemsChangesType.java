/*
 * Holds the item changes of a synchronization response as one list of JAXBElement entries, filled
 * by JAXB through the field.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/** The changes a synchronization response lists, in order: Create, Update and Delete elements (each a JAXBElement). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderItemsChangesType")
public class SyncFolderItemsChangesType {

    /**
     * Element references keep each entry's element name, so getName() on an entry tells the three
     * kinds apart.
     */
    @XmlElementRefs({
        @XmlElementRef(name = "Create", type = JAXBElement.class),
        @XmlElementRef(name = "Update", type = JAXBElement.class),
        @XmlElementRef(name = "Delete", type = JAXBElement.class)
    })
    protected java.util.List<JAXBElement<?>> createOrUpdateOrDelete;

    /**
     * Creates the list on the first call and returns it live; callers add entries to it directly.
     */
    public java.util.List<JAXBElement<?>> getCreateOrUpdateOrDelete() {
        if (createOrUpdateOrDelete == null) {
            createOrUpdateOrDelete = new java.util.ArrayList<JAXBElement<?>>();
        }
        return this.createOrUpdateOrDelete;
    }
}
