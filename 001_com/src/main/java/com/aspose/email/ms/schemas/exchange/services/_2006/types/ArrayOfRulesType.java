package com.aspose.email.ms.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of inbox rules of a mailbox.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRulesType", propOrder = {"rule"})
public class ArrayOfRulesType {

    // propOrder must list this field; JAXB refuses a class whose mapped field is missing from
    // propOrder.
    @XmlElement(name = "Rule")
    protected List<RuleType> rule;

    /** The live list of rules (created on first use). */
    public List<RuleType> getRule() {
        if (rule == null) {
            rule = new ArrayList<RuleType>();
        }
        return this.rule;
    }
}
