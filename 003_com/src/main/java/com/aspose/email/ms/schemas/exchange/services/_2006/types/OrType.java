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
    protected Object existsOrExcludesOrIsEqualTo;

    public Object getExistsOrExcludesOrIsEqualTo() {
        return existsOrExcludesOrIsEqualTo;
    }
}
