package com.aspose.email.ms.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The validation errors of a rule operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRuleValidationErrorsType", propOrder = {"error"})
public class ArrayOfRuleValidationErrorsType {

    // propOrder names every mapped field; a field added without a propOrder entry makes JAXB
    // reject the class.
    @XmlElement(name = "Error")
    protected List<RuleValidationErrorType> error;

    /** The live list of errors (created on first use). */
    public List<RuleValidationErrorType> getError() {
        if (error == null) {
            error = new ArrayList<RuleValidationErrorType>();
        }
        return this.error;
    }
}
