/*
 * Builds a containment search condition for marshalling from four parts: a constant value, a
 * property path, how case is handled in the comparison, and whether the whole string or a
 * substring must match. Only setters exist, so instances are filled by callers and serialized, and
 * are never read back here.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ContainsExpressionType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainsExpressionType")
public class ContainsExpressionType extends SearchExpressionType {
    protected ConstantValueType constant;
    protected ContainmentComparisonType containmentComparison;
    protected ContainmentModeType containmentMode;
    /**
     * Typed as Object, so the compiler accepts any value, and JAXB can marshal it only if its
     * runtime class is known to the context.
     */
    protected Object path;

    public void setConstant(ConstantValueType value) {
        this.constant = value;
    }

    public void setContainmentComparison(ContainmentComparisonType value) {
        this.containmentComparison = value;
    }

    public void setContainmentMode(ContainmentModeType value) {
        this.containmentMode = value;
    }

    public void setPath(Object value) {
        this.path = value;
    }
}
