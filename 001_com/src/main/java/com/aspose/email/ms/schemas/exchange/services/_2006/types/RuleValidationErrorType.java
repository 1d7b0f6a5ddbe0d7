/*
 * Holds one rule validation error read from XML. JAXB fills the four fields directly through FIELD
 * access, and the class exposes only getters.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleValidationErrorType")
public class RuleValidationErrorType {

    /**
     * ErrorCode and FieldURI are typed as Object, so callers must check the runtime type of
     * whatever JAXB stored there before casting it.
     */
    @XmlElement(name = "ErrorCode")
    protected Object errorCode;

    @XmlElement(name = "ErrorMessage")
    protected String errorMessage;

    @XmlElement(name = "FieldURI")
    protected Object fieldURI;

    @XmlElement(name = "FieldValue")
    protected String fieldValue;

    public RuleValidationErrorType() {
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getFieldURI() {
        return fieldURI;
    }

    public String getFieldValue() {
        return fieldValue;
    }

}
