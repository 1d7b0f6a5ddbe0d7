/*
 * Names a configuration through its Name attribute and carries a folder reference, either as a
 * distinguished folder id or as a plain folder id. Every accessor is a plain get or set with no
 * checks.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserConfigurationNameType")
public class UserConfigurationNameType {

    /**
     * Both folder fields can be set at once, because the class keeps whatever values it is given
     * and does not enforce a choice between them.
     */
    @XmlElement(name = "DistinguishedFolderId")
    protected DistinguishedFolderIdType distinguishedFolderId;

    @XmlElement(name = "FolderId")
    protected FolderIdType folderId;

    @XmlAttribute(name = "Name")
    protected String name;

    public UserConfigurationNameType() {
    }

    public DistinguishedFolderIdType getDistinguishedFolderId() {
        return distinguishedFolderId;
    }

    public FolderIdType getFolderId() {
        return folderId;
    }

    public String getName() {
        return name;
    }

    public void setDistinguishedFolderId(DistinguishedFolderIdType value) {
        this.distinguishedFolderId = value;
    }

    public void setFolderId(FolderIdType value) {
        this.folderId = value;
    }

    public void setName(String value) {
        this.name = value;
    }

}
