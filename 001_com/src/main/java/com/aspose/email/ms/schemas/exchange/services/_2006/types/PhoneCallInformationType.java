/*
 * JAXB-bound record of a phone call's status: its state, a connection failure cause, and SIP
 * response text and code, each an optional child element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No constructor is declared, so the implicit public no-argument one is what JAXB uses to create
 * instances.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneCallInformationType")
public class PhoneCallInformationType {

    /**
     * Null when the PhoneCallState element is missing from the XML.
     */
    @XmlElement(name = "PhoneCallState")
    protected PhoneCallStateType phoneCallState;

    public PhoneCallStateType getPhoneCallState() {
        return phoneCallState;
    }

    public void setPhoneCallState(PhoneCallStateType value) {
        this.phoneCallState = value;
    }

    @XmlElement(name = "ConnectionFailureCause")
    protected ConnectionFailureCauseType connectionFailureCause;

    public ConnectionFailureCauseType getConnectionFailureCause() {
        return connectionFailureCause;
    }

    public void setConnectionFailureCause(ConnectionFailureCauseType value) {
        this.connectionFailureCause = value;
    }

    @XmlElement(name = "SIPResponseText")
    protected String sIPResponseText;

    public String getSIPResponseText() {
        return sIPResponseText;
    }

    public void setSIPResponseText(String value) {
        this.sIPResponseText = value;
    }

    /**
     * Boxed Integer, so an absent element stays null, and callers that unbox it without a null
     * check get a NullPointerException.
     */
    @XmlElement(name = "SIPResponseCode")
    protected Integer sIPResponseCode;

    public Integer getSIPResponseCode() {
        return sIPResponseCode;
    }

    public void setSIPResponseCode(Integer value) {
        this.sIPResponseCode = value;
    }
}
