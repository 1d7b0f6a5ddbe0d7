/*
 * A time zone transition pinned to one instant, stored in the DateTime element. It adds this
 * element to what TransitionType already binds.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbsoluteDateTransitionType")
public class AbsoluteDateTransitionType extends TransitionType {

    /**
     * With FIELD access JAXB reads and writes this field directly. setDateTime is the only member
     * here that fills it, and a null value leaves DateTime out.
     */
    @XmlElement(name = "DateTime")
    protected javax.xml.datatype.XMLGregorianCalendar dateTime;

    public AbsoluteDateTransitionType() {
    }

    public void setDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
        this.dateTime = value;
    }

}
