/*
 * Keeps a list of FolderType entries bound by JAXB through the field. The only way to add entries
 * from outside is the lazily created list returned by the getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfFoldersType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfFoldersType")
public class NonEmptyArrayOfFoldersType {
    /**
     * Typed as FolderType, so only FolderType or its subclasses can be added here.
     */
    protected java.util.List<FolderType> folderOrCalendarFolderOrContactsFolder;

    /**
     * Never returns null: the first call creates an empty list. Later calls return that same
     * instance.
     */
    public java.util.List<FolderType> getFolderOrCalendarFolderOrContactsFolder() {
        if (folderOrCalendarFolderOrContactsFolder == null) {
            folderOrCalendarFolderOrContactsFolder = new java.util.ArrayList<FolderType>();
        }
        return this.folderOrCalendarFolderOrContactsFolder;
    }
}
