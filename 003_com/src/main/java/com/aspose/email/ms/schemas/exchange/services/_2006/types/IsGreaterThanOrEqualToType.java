/*
 * Builds a greater-than-or-equal search condition that compares a property path with a field URI
 * or constant. Only setters exist, so it is filled and marshalled, not read back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type IsGreaterThanOrEqualToType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsGreaterThanOrEqualToType")
public class IsGreaterThanOrEqualToType extends SearchExpressionType {
    protected FieldURIOrConstantType fieldURIOrConstant;
    /**
     * Typed as Object, so any value compiles, and JAXB needs its runtime class known in order to
     * marshal it.
     */
    protected Object path;

    public void setFieldURIOrConstant(FieldURIOrConstantType value) {
        this.fieldURIOrConstant = value;
    }

    public void setPath(Object value) {
        this.path = value;
    }
}
