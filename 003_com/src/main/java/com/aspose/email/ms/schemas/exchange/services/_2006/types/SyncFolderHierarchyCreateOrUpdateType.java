/*
 * Holds the folder data of one create-or-update hierarchy change, filled by JAXB through the
 * fields and read through getters only.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SyncFolderHierarchyCreateOrUpdateType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncFolderHierarchyCreateOrUpdateType")
public class SyncFolderHierarchyCreateOrUpdateType {
    /**
     * calendarFolder, contactsFolder, searchFolder and tasksFolder are typed Object. Callers must
     * check the runtime type before casting.
     */
    protected Object calendarFolder;
    protected Object contactsFolder;
    /**
     * The only folder field typed as BaseFolderType, so it alone can be used without a cast.
     */
    protected BaseFolderType folder;
    protected Object searchFolder;
    protected Object tasksFolder;

    public Object getCalendarFolder() {
        return calendarFolder;
    }

    public Object getContactsFolder() {
        return contactsFolder;
    }

    public BaseFolderType getFolder() {
        return folder;
    }

    public Object getSearchFolder() {
        return searchFolder;
    }

    public Object getTasksFolder() {
        return tasksFolder;
    }
}
