/*
 * JAXB-bound id holding an OccurrenceId attribute. It has only a getter, so its value comes from
 * JAXB field binding or same-package access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringMasterItemIdType")
public class RecurringMasterItemIdType {

    /**
     * A null field leaves the attribute out when marshalled.
     */
    @XmlAttribute(name = "OccurrenceId")
    protected String occurrenceId;

    public RecurringMasterItemIdType() {
    }

    public String getOccurrenceId() {
        return occurrenceId;
    }

}
