/*
 * Holds the SetFolderFieldType entries of one change description. JAXB fills and reads the field
 * directly, and callers add entries through the list that the getter returns.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfFolderChangeDescriptionsType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfFolderChangeDescriptionsType")
public class NonEmptyArrayOfFolderChangeDescriptionsType {
    protected java.util.List<SetFolderFieldType> appendToFolderFieldOrSetFolderFieldOrDeleteFolderField;

    /**
     * Makes an empty ArrayList on the first call, so it never returns null. The list returned is
     * the field itself, so anything added to it is marshalled with this object.
     */
    public java.util.List<SetFolderFieldType> getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField() {
        if (appendToFolderFieldOrSetFolderFieldOrDeleteFolderField == null) {
            appendToFolderFieldOrSetFolderFieldOrDeleteFolderField = new java.util.ArrayList<SetFolderFieldType>();
        }
        return this.appendToFolderFieldOrSetFolderFieldOrDeleteFolderField;
    }
}
