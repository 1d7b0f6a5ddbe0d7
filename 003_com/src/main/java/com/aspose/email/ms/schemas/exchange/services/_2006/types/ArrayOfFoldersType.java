/*
 * Wraps a folder list whose entries may be any BaseFolderType subtype, held in one list created on
 * first access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfFoldersType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFoldersType")
public class ArrayOfFoldersType {
    protected java.util.List<BaseFolderType> folderOrCalendarFolderOrContactsFolder;

    /**
     * Returns the live list, never null. Entries are typed as BaseFolderType, so reading
     * subtype-specific data needs an instanceof check and a cast.
     */
    public java.util.List<BaseFolderType> getFolderOrCalendarFolderOrContactsFolder() {
        if (folderOrCalendarFolderOrContactsFolder == null) {
            folderOrCalendarFolderOrContactsFolder = new java.util.ArrayList<BaseFolderType>();
        }
        return this.folderOrCalendarFolderOrContactsFolder;
    }
}
