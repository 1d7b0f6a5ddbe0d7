/*
 * Binds an occurrence id that carries only the RecurringMasterId attribute, filled by
 * unmarshalling.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OccurrenceItemIdType")
public class OccurrenceItemIdType {

    /**
     * An XML attribute rather than a child element; with no setter, only unmarshalling fills it,
     * and it is null when the attribute is absent.
     */
    @XmlAttribute(name = "RecurringMasterId")
    protected String recurringMasterId;

    public OccurrenceItemIdType() {
    }

    public String getRecurringMasterId() {
        return recurringMasterId;
    }

}
