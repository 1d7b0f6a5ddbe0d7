package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMailTipsResponseMessageType", propOrder = {
    "mailTipsResponseMessageType"
})
public class ArrayOfMailTipsResponseMessageType {

    // The element is marked required, yet nothing here stops an empty list, which marshals as no
    // elements.
    @XmlElement(name = "MailTipsResponseMessageType", required = true)
    protected List<MailTipsResponseMessageType> mailTipsResponseMessageType;

    /**
     * Gets the value of the mailTipsResponseMessageType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mailTipsResponseMessageType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMailTipsResponseMessageType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MailTipsResponseMessageType }
     * 
     * 
     */
    public List<MailTipsResponseMessageType> getMailTipsResponseMessageType() {
        // The list is created on first access and returned live; adding to it is the only way to
        // populate the field.
        if (mailTipsResponseMessageType == null) {
            mailTipsResponseMessageType = new ArrayList<MailTipsResponseMessageType>();
        }
        return this.mailTipsResponseMessageType;
    }

}
