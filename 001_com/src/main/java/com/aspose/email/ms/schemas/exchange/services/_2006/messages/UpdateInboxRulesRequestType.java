/*
 * Request to update inbox rules for a mailbox. The caller sets the rule operations, the mailbox
 * SMTP address and a flag, and JAXB marshals them as Operations, MailboxSmtpAddress and
 * RemoveOutlookRuleBlob elements.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateInboxRulesRequestType")
public class UpdateInboxRulesRequestType extends BaseRequestType {

    @XmlElement(name = "Operations")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType operations;

    /**
     * The address is a plain String and is not validated here. Null omits it.
     */
    @XmlElement(name = "MailboxSmtpAddress")
    protected String mailboxSmtpAddress;

    /**
     * This is a Boolean wrapper, so null omits the element rather than sending false.
     */
    @XmlElement(name = "RemoveOutlookRuleBlob")
    protected Boolean removeOutlookRuleBlob;

    public UpdateInboxRulesRequestType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType getOperations() {
        return operations;
    }

    public void setMailboxSmtpAddress(String value) {
        this.mailboxSmtpAddress = value;
    }

    public void setOperations(com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType value) {
        this.operations = value;
    }

    public void setRemoveOutlookRuleBlob(Boolean value) {
        this.removeOutlookRuleBlob = value;
    }

}
