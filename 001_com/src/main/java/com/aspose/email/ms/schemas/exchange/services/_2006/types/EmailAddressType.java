/*
 * Binds a mailbox address. EmailAddress, ItemId, MailboxType and RoutingType are child elements
 * and Name is an attribute, all filled by field access and exposed through plain getters and
 * setters. Every field may be null, and the setters store whatever reference they receive.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddressType")
public class EmailAddressType {

    @XmlElement(name = "EmailAddress")
    protected String emailAddress;

    /**
     * Name is written as an attribute of the element, unlike the other four fields, which become
     * child elements.
     */
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Points at a stored item through an ItemIdType, which carries an Id and a ChangeKey attribute
     * rather than the address text itself.
     */
    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "MailboxType")
    protected MailboxTypeType mailboxType;

    @XmlElement(name = "RoutingType")
    protected String routingType;

    public EmailAddressType() {
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getName() {
        return name;
    }

    public ItemIdType getItemId() {
        return itemId;
    }

    public MailboxTypeType getMailboxType() {
        return mailboxType;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    public void setMailboxType(MailboxTypeType value) {
        this.mailboxType = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setRoutingType(String value) {
        this.routingType = value;
    }

}
