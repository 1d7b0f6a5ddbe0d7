/*
 * Response to an inbox-rules update. It extends ResponseMessageType directly and adds a
 * RuleOperationErrors element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateInboxRulesResponseType")
public class UpdateInboxRulesResponseType extends ResponseMessageType {

    /**
     * There is no setter. JAXB fills this field when unmarshalling, and it is null when the
     * response has no RuleOperationErrors element.
     */
    @XmlElement(name = "RuleOperationErrors")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationErrorsType ruleOperationErrors;

    public UpdateInboxRulesResponseType() {
    }

    public com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationErrorsType getRuleOperationErrors() {
        return ruleOperationErrors;
    }

}
