package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutOfOfficeMailTip")
public class OutOfOfficeMailTip {

    @XmlElement(name = "Duration")
    protected Object duration;

    @XmlElement(name = "ReplyBody")
    protected Object replyBody;

    public OutOfOfficeMailTip() {
    }

    public Object getDuration() {
        return duration;
    }

    public Object getReplyBody() {
        return replyBody;
    }

}
