/*
 * Groups transition lists. Each TransitionsGroup element is one ArrayOfTransitionsType, which
 * holds its own Id and transitions, so the data nests two lists deep.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTransitionsGroupsType")
public class ArrayOfTransitionsGroupsType {

    @XmlElement(name = "TransitionsGroup")
    protected java.util.List<ArrayOfTransitionsType> transitionsGroup;

    public ArrayOfTransitionsGroupsType() {
    }

    /**
     * Lazily created and kept. Callers add whole ArrayOfTransitionsType groups to the returned
     * list, and each becomes one TransitionsGroup element.
     */
    public java.util.List<ArrayOfTransitionsType> getTransitionsGroup() {
        if (transitionsGroup == null) {
            transitionsGroup = new java.util.ArrayList<ArrayOfTransitionsType>();
        }
        return transitionsGroup;
    }

}
