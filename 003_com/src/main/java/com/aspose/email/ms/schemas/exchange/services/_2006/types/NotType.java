/*
 * A SearchExpressionType subclass whose content is an untyped list, bound by JAXB through the
 * field. Callers add expression objects to the list from the getter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type NotType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotType")
public class NotType extends SearchExpressionType {
    /**
     * Declared as List of Object, so the compiler does not limit what is added, and JAXB must be
     * able to bind whatever type ends up in it.
     */
    protected java.util.List<Object> existsOrExcludesOrIsEqualTo;

    /**
     * Returns the live list, creating it on the first call so the result is never null.
     */
    public java.util.List<Object> getExistsOrExcludesOrIsEqualTo() {
        if (existsOrExcludesOrIsEqualTo == null) {
            existsOrExcludesOrIsEqualTo = new java.util.ArrayList<Object>();
        }
        return this.existsOrExcludesOrIsEqualTo;
    }
}
