package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessageType")
public class ResponseMessageType {

    public Object alternateId;

    public Object attachments;

    public Object delegateUser;

    public Object imGroup;

    public Object inboxRules;

    public Object persona;

    public Object recognitionResult;

    public Object rootItemId;

    public Object value;

    @XmlElement(name = "MessageText")
    protected Object messageText;

    @XmlAttribute(name = "ResponseClass")
    protected Object responseClass;

    @XmlElement(name = "ResponseCode")
    protected Byte responseCode;

    public ResponseMessageType() {
    }

    public Object getMessageText() {
        return messageText;
    }

    public Object getResponseClass() {
        return responseClass;
    }

    public Byte getResponseCode() {
        return responseCode;
    }

}
