/*
 * Holds the result root of a folder search: the Folders element carries the matched folders, and
 * two attributes describe paging. Only the folder list has a setter, so the paging values come
 * from reading a response through field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The root folder of a FindFolder response: the folders found and the paging attributes. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFolderParentType")
public class FindFolderParentType {

    @XmlElement(name = "Folders")
    protected ArrayOfFoldersType folders;

    /**
     * Is null when the response carries no TotalItemsInView attribute, so callers must check it
     * before unboxing to int.
     */
    @XmlAttribute(name = "TotalItemsInView")
    protected Integer totalItemsInView;
    @XmlAttribute(name = "IncludesLastItemInRange")
    protected Boolean includesLastItemInRange;

    public ArrayOfFoldersType getFolders() {
        return folders;
    }

    public void setFolders(ArrayOfFoldersType value) {
        this.folders = value;
    }

    public Integer getTotalItemsInView() {
        return totalItemsInView;
    }

    /**
     * Returns null rather than false when the attribute is missing, so absence and an explicit
     * false must be told apart by a null check.
     */
    public Boolean isIncludesLastItemInRange() {
        return includesLastItemInRange;
    }
}
