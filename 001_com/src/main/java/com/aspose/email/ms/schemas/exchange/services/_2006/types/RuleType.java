package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType")
public class RuleType {

    @XmlElement(name = "Actions")
    protected RuleActionsType actions;

    @XmlElement(name = "Conditions")
    protected RulePredicatesType conditions;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "Exceptions")
    protected RulePredicatesType exceptions;

    @XmlElement(name = "Priority")
    protected int priority;

    @XmlElement(name = "RuleId")
    protected String ruleId;

    @XmlElement(name = "IsEnabled")
    protected boolean isEnabled;

    @XmlElement(name = "IsInError")
    protected boolean isInError;

    @XmlElement(name = "IsNotSupported")
    protected boolean isNotSupported;

    public RuleType() {
    }

    public RuleActionsType getActions() {
        return actions;
    }

    public RulePredicatesType getConditions() {
        return conditions;
    }

    public String getDisplayName() {
        return displayName;
    }

    public RulePredicatesType getExceptions() {
        return exceptions;
    }

    public int getPriority() {
        return priority;
    }

    public String getRuleId() {
        return ruleId;
    }

    public boolean isIsEnabled() {
        return isEnabled;
    }

    public boolean isIsInError() {
        return isInError;
    }

    public boolean isIsNotSupported() {
        return isNotSupported;
    }

    public void setActions(RuleActionsType value) {
        this.actions = value;
    }

    public void setConditions(RulePredicatesType value) {
        this.conditions = value;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setExceptions(RulePredicatesType value) {
        this.exceptions = value;
    }

    public void setIsEnabled(boolean value) {
        this.isEnabled = value;
    }

    public void setPriority(int value) {
        this.priority = value;
    }

    public void setRuleId(String value) {
        this.ruleId = value;
    }

}
