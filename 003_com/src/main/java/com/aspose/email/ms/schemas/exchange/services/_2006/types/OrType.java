package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type OrType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrType")
public class OrType extends SearchExpressionType {
    /**
     * Typed SearchExpressionType, unlike NotType's Object list, so only search expressions can be
     * added.
     */
    protected java.util.List<SearchExpressionType> existsOrExcludesOrIsEqualTo;

    /** The expressions of the OR (a live list, made on first use). */
    public java.util.List<SearchExpressionType> getExistsOrExcludesOrIsEqualTo() {
        // This check is what keeps the getter from returning null.
        if (existsOrExcludesOrIsEqualTo == null) {
            existsOrExcludesOrIsEqualTo = new java.util.ArrayList<SearchExpressionType>();
        }
        return existsOrExcludesOrIsEqualTo;
    }
}
