/*
 * One group of time zone transitions, tagged with an Id attribute.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTransitionsType")
public class ArrayOfTransitionsType {

    /**
     * Each entry is a JAXBElement, so it carries its own element name as well as a TransitionType
     * value. This lets a subtype such as AbsoluteDateTransitionType be stored under the name its
     * JAXBElement holds.
     */
    @XmlElement(name = "Transition")
    protected java.util.List<JAXBElement<? extends TransitionType>> transition;

    @XmlAttribute(name = "Id")
    protected String id;

    public ArrayOfTransitionsType() {
    }

    /**
     * Returns the live list, created empty on first call, so the caller adds wrapped transitions
     * to it directly.
     */
    public java.util.List<JAXBElement<? extends TransitionType>> getTransition() {
        if (transition == null) {
            transition = new java.util.ArrayList<JAXBElement<? extends TransitionType>>();
        }
        return transition;
    }

    /**
     * Written as the Id attribute of the group element. A null value omits the attribute.
     */
    public void setId(String value) {
        this.id = value;
    }

}
