/*
 * Wraps a list of FolderChangeType entries that JAXB binds through the field. Callers fill it by
 * adding to the list from the getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfFolderChangesType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfFolderChangesType")
public class NonEmptyArrayOfFolderChangesType {
    protected java.util.List<FolderChangeType> folderChange;

    /**
     * Creates the list lazily and returns that same list, so a caller's adds are kept and later
     * calls see them.
     */
    public java.util.List<FolderChangeType> getFolderChange() {
        if (folderChange == null) {
            folderChange = new java.util.ArrayList<FolderChangeType>();
        }
        return this.folderChange;
    }
}
