/*
 * Pairs a FolderType with a path held as a JAXBElement. JAXB reads both fields directly, and
 * callers only have setters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type SetFolderFieldType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetFolderFieldType")
public class SetFolderFieldType {
    protected FolderType folder;
    /**
     * A JAXBElement carries its own element name along with the value, so the name written for the
     * path comes from the JAXBElement the caller passes, not from this field.
     */
    protected javax.xml.bind.JAXBElement<PathToExtendedFieldType> path;

    public void setFolder(FolderType value) {
        this.folder = value;
    }

    public void setPath(javax.xml.bind.JAXBElement<PathToExtendedFieldType> value) {
        this.path = value;
    }
}
