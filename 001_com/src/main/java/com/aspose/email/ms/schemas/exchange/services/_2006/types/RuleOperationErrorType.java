/*
 * JAXB-bound error report that names an operation by its index and carries the validation errors
 * for it. Only getters exist, so values arrive through JAXB field binding or same-package access.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleOperationErrorType")
public class RuleOperationErrorType {

    /**
     * The index is kept as a String, so callers must parse it before using it as a number.
     */
    @XmlElement(name = "OperationIndex")
    protected String operationIndex;

    @XmlElement(name = "ValidationErrors")
    protected ArrayOfRuleValidationErrorsType validationErrors;

    public RuleOperationErrorType() {
    }

    public String getOperationIndex() {
        return operationIndex;
    }

    public ArrayOfRuleValidationErrorsType getValidationErrors() {
        return validationErrors;
    }

}
