/*
 * Holds the RuleOperationError elements as RuleOperationErrorType entries in one list.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRuleOperationErrorsType")
public class ArrayOfRuleOperationErrorsType {

    @XmlElement(name = "RuleOperationError")
    protected java.util.List<RuleOperationErrorType> ruleOperationError;

    /**
     * Never returns null. The first call stores a new empty list, and every later call returns
     * that list, so entries added through it stay in this object.
     */
    public java.util.List<RuleOperationErrorType> getRuleOperationError() {
        if (ruleOperationError == null) {
            ruleOperationError = new java.util.ArrayList<RuleOperationErrorType>();
        }
        return ruleOperationError;
    }
}
