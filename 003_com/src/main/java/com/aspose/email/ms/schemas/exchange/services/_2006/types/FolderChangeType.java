/*
 * Pairs a folder id with a non-empty array of change descriptions, to express updates to one
 * folder for marshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type FolderChangeType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderChangeType")
public class FolderChangeType {
    /**
     * Only a setter exists for the id, so it is supplied by callers and serialized, never read
     * back here.
     */
    protected FolderIdType folderId;
    protected NonEmptyArrayOfFolderChangeDescriptionsType updates;

    /**
     * Returns the stored array object itself, not a copy.
     */
    public NonEmptyArrayOfFolderChangeDescriptionsType getUpdates() {
        return updates;
    }

    public void setFolderId(FolderIdType value) {
        this.folderId = value;
    }

    public void setUpdates(NonEmptyArrayOfFolderChangeDescriptionsType value) {
        this.updates = value;
    }
}
