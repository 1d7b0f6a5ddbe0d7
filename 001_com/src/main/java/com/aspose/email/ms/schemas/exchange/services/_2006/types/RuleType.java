/*
 * Describes one rule as a JAXB-bound bean: a display name, an identifier, a priority, three state
 * flags, an actions object and two RulePredicatesType sets. Conditions and Exceptions share that
 * one type, so a predicate set built for one can be placed in the other. All fields are nullable
 * and are omitted from the output when null.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleType")
public class RuleType {

    /**
     * RuleActionsType is a separate type; null omits the Actions element.
     */
    @XmlElement(name = "Actions")
    protected RuleActionsType actions;

    /**
     * Conditions and Exceptions are separate fields, so setting one never fills in the other.
     */
    @XmlElement(name = "Conditions")
    protected RulePredicatesType conditions;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "Exceptions")
    protected RulePredicatesType exceptions;

    /**
     * Boxed Integer, so a rule with no Priority element keeps null here, and getPriority returns
     * null rather than zero.
     */
    @XmlElement(name = "Priority")
    protected Integer priority;

    @XmlElement(name = "RuleId")
    protected String ruleId;

    /**
     * The three state flags are nullable Booleans; isIsEnabled returns null, not false, when
     * IsEnabled was absent.
     */
    @XmlElement(name = "IsEnabled")
    protected Boolean isEnabled;

    @XmlElement(name = "IsInError")
    protected Boolean isInError;

    @XmlElement(name = "IsNotSupported")
    protected Boolean isNotSupported;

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

    public Integer getPriority() {
        return priority;
    }

    public String getRuleId() {
        return ruleId;
    }

    public Boolean isIsEnabled() {
        return isEnabled;
    }

    public Boolean isIsInError() {
        return isInError;
    }

    public Boolean isIsNotSupported() {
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

    public void setIsEnabled(Boolean value) {
        this.isEnabled = value;
    }

    public void setPriority(Integer value) {
        this.priority = value;
    }

    public void setRuleId(String value) {
        this.ruleId = value;
    }

}
