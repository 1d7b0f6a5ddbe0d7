/*
 * Describes a time zone as two XML attributes, Id and Name, plus three child collections for
 * periods, transitions and transition groups. All of them are bound by JAXB through the fields.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneDefinitionType")
public class TimeZoneDefinitionType {

    /**
     * Id and Name are attributes on the element's start tag rather than child elements; null
     * leaves each one off.
     */
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Nothing in this class checks the content of Periods; setPeriods accepts null or any
     * instance.
     */
    @XmlElement(name = "Periods")
    protected NonEmptyArrayOfPeriodsType periods;

    /**
     * Transitions and TransitionsGroups are separate elements with separate types; each is
     * optional and independent of the other.
     */
    @XmlElement(name = "Transitions")
    protected ArrayOfTransitionsType transitions;

    @XmlElement(name = "TransitionsGroups")
    protected ArrayOfTransitionsGroupsType transitionsGroups;

    @XmlAttribute(name = "Name")
    protected String name;

    public TimeZoneDefinitionType() {
    }

    public String getId() {
        return id;
    }

    public NonEmptyArrayOfPeriodsType getPeriods() {
        return periods;
    }

    public ArrayOfTransitionsType getTransitions() {
        return transitions;
    }

    public ArrayOfTransitionsGroupsType getTransitionsGroups() {
        return transitionsGroups;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setPeriods(NonEmptyArrayOfPeriodsType value) {
        this.periods = value;
    }

    public void setTransitions(ArrayOfTransitionsType value) {
        this.transitions = value;
    }

    public void setTransitionsGroups(ArrayOfTransitionsGroupsType value) {
        this.transitionsGroups = value;
    }

}
