package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType")
public class TransitionType {

    public Object to;

    @XmlElement(name = "To")
    protected com.aspose.email.ScheduleRule to;

    public TransitionType() {
    }

    public com.aspose.email.ScheduleRule getTo() {
        return to;
    }

    public void setTo(com.aspose.email.ScheduleRule value) {
        this.to = value;
    }

}
