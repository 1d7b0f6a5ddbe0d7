/*
 * Holds plain String values bound through the field. Callers change them only through the list
 * from the getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NonEmptyArrayOfPropertyValuesType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyArrayOfPropertyValuesType")
public class NonEmptyArrayOfPropertyValuesType {
    protected java.util.List<String> value;

    /**
     * Creates an empty ArrayList when the field is null. It returns the same instance, so edits to
     * the returned list are edits to this object.
     */
    public java.util.List<String> getValue() {
        if (value == null) {
            value = new java.util.ArrayList<String>();
        }
        return this.value;
    }
}
