/*
 * Holds a list of AlternateIdType entries that callers build through its getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfAlternateIdsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfAlternateIdsType")
public class NonEmptyArrayOfAlternateIdsType {
    /**
     * Created lazily, and there is no setter, so entries are added to the list the getter returns.
     */
    protected java.util.List<AlternateIdType> alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId;

    public java.util.List<AlternateIdType> getAlternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId() {
        // The first call creates an empty ArrayList, so the getter never returns null. An
        // unmarshalled object may already hold a list.
        if (alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId == null) {
            alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId = new java.util.ArrayList<AlternateIdType>();
        }
        return this.alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId;
    }
}
