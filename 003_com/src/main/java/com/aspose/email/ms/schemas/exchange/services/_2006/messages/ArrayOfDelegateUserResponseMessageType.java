package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDelegateUserResponseMessageType", propOrder = {
    "delegateUserResponseMessageType"
})
public class ArrayOfDelegateUserResponseMessageType {

    // The element is marked required, but an empty list marshals as no elements. Callers should
    // add at least one entry.
    @XmlElement(name = "DelegateUserResponseMessageType", required = true)
    protected List<DelegateUserResponseMessageType> delegateUserResponseMessageType;

    /**
     * Gets the value of the delegateUserResponseMessageType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the delegateUserResponseMessageType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDelegateUserResponseMessageType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DelegateUserResponseMessageType }
     * 
     * 
     */
    public List<DelegateUserResponseMessageType> getDelegateUserResponseMessageType() {
        // The list is created on first access; the returned list is the live field, so changes
        // made through it are marshalled.
        if (delegateUserResponseMessageType == null) {
            delegateUserResponseMessageType = new ArrayList<DelegateUserResponseMessageType>();
        }
        return this.delegateUserResponseMessageType;
    }

}
