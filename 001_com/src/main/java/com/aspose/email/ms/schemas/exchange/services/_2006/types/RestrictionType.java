/*
 * JAXB-bound restriction holding an ordered list of arbitrary condition objects in
 * ExistsOrExcludesOrIsEqualTo elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestrictionType")
public class RestrictionType {

    @XmlElement(name = "ExistsOrExcludesOrIsEqualTo")
    protected java.util.List<Object> existsOrExcludesOrIsEqualTo;

    public RestrictionType() {
    }

    /**
     * Creates the list lazily and returns the same live list on every call. Its element type is
     * Object, so any object can be added and the compiler checks nothing.
     */
    public java.util.List<Object> getExistsOrExcludesOrIsEqualTo() {
        if (existsOrExcludesOrIsEqualTo == null) {
            existsOrExcludesOrIsEqualTo = new java.util.ArrayList<>();
        }
        return existsOrExcludesOrIsEqualTo;
    }

}
