/*
 * Binds an out-of-office mail tip with its Duration and ReplyBody child elements, both read-only
 * from Java.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutOfOfficeMailTip")
public class OutOfOfficeMailTip {

    /**
     * Both fields are filled by JAXB through field access and stay null when their elements are
     * absent.
     */
    @XmlElement(name = "Duration")
    protected Duration duration;

    @XmlElement(name = "ReplyBody")
    protected ReplyBody replyBody;

    public OutOfOfficeMailTip() {
    }

    public Duration getDuration() {
        return duration;
    }

    public ReplyBody getReplyBody() {
        return replyBody;
    }

}
