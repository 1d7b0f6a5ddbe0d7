/*
 * Holds three unmarshalled settings: a dial string and two flags. It has no setters, so only JAXB
 * fills it, by direct field access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnifiedMessageServiceConfiguration")
public class UnifiedMessageServiceConfiguration {

    @XmlElement(name = "PlayOnPhoneDialString")
    protected String playOnPhoneDialString;

    /**
     * Boolean wrappers stay null when the element is missing, so the is-getters can return null,
     * and unboxing that result into a boolean throws NullPointerException.
     */
    @XmlElement(name = "PlayOnPhoneEnabled")
    protected Boolean playOnPhoneEnabled;

    @XmlElement(name = "UmEnabled")
    protected Boolean umEnabled;

    public UnifiedMessageServiceConfiguration() {
    }

    public String getPlayOnPhoneDialString() {
        return playOnPhoneDialString;
    }

    public Boolean isPlayOnPhoneEnabled() {
        return playOnPhoneEnabled;
    }

    public Boolean isUmEnabled() {
        return umEnabled;
    }

}
