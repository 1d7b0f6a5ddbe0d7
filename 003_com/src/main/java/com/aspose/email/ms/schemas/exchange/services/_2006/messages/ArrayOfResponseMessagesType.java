/*
 * Holds the response messages of one reply as XML-bound content: with field access, JAXB fills the
 * four fields directly and the getters only read them. Each list getter creates its list on first
 * call, so it never returns null and the caller may add to the list it gets back.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type ArrayOfResponseMessagesType of this package (messages).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfResponseMessagesType")
public class ArrayOfResponseMessagesType {
    /**
     * Entries are JAXBElements, which keep each element's name beside its value; the name, not the
     * value's class, tells the kinds of response message apart.
     */
    protected java.util.List<javax.xml.bind.JAXBElement> createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage;
    protected java.util.List<DelegateUserResponseMessageType> delegateUserResponseMessageType;
    protected Object mailTipsResponseMessageType;
    protected java.util.List<Object> serviceConfigurationResponseMessageType;

    public java.util.List<javax.xml.bind.JAXBElement> getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() {
        if (createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage == null) {
            createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage = new java.util.ArrayList<javax.xml.bind.JAXBElement>();
        }
        return this.createItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage;
    }

    public java.util.List<DelegateUserResponseMessageType> getDelegateUserResponseMessageType() {
        if (delegateUserResponseMessageType == null) {
            delegateUserResponseMessageType = new java.util.ArrayList<DelegateUserResponseMessageType>();
        }
        return this.delegateUserResponseMessageType;
    }

    /**
     * Unlike the lists, this stays null when nothing filled it, so callers must check before use.
     */
    public Object getMailTipsResponseMessageType() {
        return mailTipsResponseMessageType;
    }

    public java.util.List<Object> getServiceConfigurationResponseMessageType() {
        if (serviceConfigurationResponseMessageType == null) {
            serviceConfigurationResponseMessageType = new java.util.ArrayList<Object>();
        }
        return this.serviceConfigurationResponseMessageType;
    }
}
