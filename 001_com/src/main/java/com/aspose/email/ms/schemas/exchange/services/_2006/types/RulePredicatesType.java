/*
 * Holds the tests a message rule can apply, as one JAXB-bound bean whose fields map to child
 * elements of the RulePredicatesType XML type. With FIELD access, JAXB reads and writes the fields
 * directly, so the getters and setters serve only Java callers. Every field has a reference type.
 * A missing element unmarshals to null, and a null field is left out when marshalling, so null
 * means that test is not present. RuleType uses this same class for both its Conditions and its
 * Exceptions.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicatesType")
public class RulePredicatesType {

    /**
     * Each ArrayOfStringsType field below is one optional list-valued test. A non-null object is
     * written as its element even if it holds no strings, so null and an empty list produce
     * different XML.
     */
    @XmlElement(name = "Categories")
    protected ArrayOfStringsType categories;

    @XmlElement(name = "ContainsBodyStrings")
    protected ArrayOfStringsType containsBodyStrings;

    @XmlElement(name = "ContainsHeaderStrings")
    protected ArrayOfStringsType containsHeaderStrings;

    /**
     * Holds plain strings, whereas SentToAddresses holds an ArrayOfEmailAddressesType; the two are
     * separate elements and are set independently.
     */
    @XmlElement(name = "ContainsRecipientStrings")
    protected ArrayOfStringsType containsRecipientStrings;

    @XmlElement(name = "ContainsSenderStrings")
    protected ArrayOfStringsType containsSenderStrings;

    /**
     * A separate element from ContainsSubjectStrings and ContainsBodyStrings; setting this one
     * does not set either of those.
     */
    @XmlElement(name = "ContainsSubjectOrBodyStrings")
    protected ArrayOfStringsType containsSubjectOrBodyStrings;

    @XmlElement(name = "ContainsSubjectStrings")
    protected ArrayOfStringsType containsSubjectStrings;

    /**
     * FlaggedForActionType is its own schema type; null leaves this flag test out entirely.
     */
    @XmlElement(name = "FlaggedForAction")
    protected FlaggedForActionType flaggedForAction;

    /**
     * FromAddresses and SentToAddresses hold ArrayOfEmailAddressesType, while
     * FromConnectedAccounts, next, holds plain strings.
     */
    @XmlElement(name = "FromAddresses")
    protected ArrayOfEmailAddressesType fromAddresses;

    @XmlElement(name = "FromConnectedAccounts")
    protected ArrayOfStringsType fromConnectedAccounts;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    /**
     * ItemClasses and MessageClassifications are further string lists, with the same
     * null-versus-empty rule as the Contains fields.
     */
    @XmlElement(name = "ItemClasses")
    protected ArrayOfStringsType itemClasses;

    @XmlElement(name = "MessageClassifications")
    protected ArrayOfStringsType messageClassifications;

    @XmlElement(name = "Sensitivity")
    protected SensitivityChoicesType sensitivity;

    @XmlElement(name = "SentToAddresses")
    protected ArrayOfEmailAddressesType sentToAddresses;

    /**
     * Nests a RulePredicateDateRangeType object; like the size range, it is written only when
     * non-null.
     */
    @XmlElement(name = "WithinDateRange")
    protected RulePredicateDateRangeType withinDateRange;

    /**
     * Nests a RulePredicateSizeRangeType whose MinimumSize and MaximumSize are each optional, so a
     * caller can set one bound and leave the other null.
     */
    @XmlElement(name = "WithinSizeRange")
    protected RulePredicateSizeRangeType withinSizeRange;

    /**
     * All flags from here on are boxed Booleans. Null omits the element, while Boolean.FALSE
     * writes it with the text false, so the two are not interchangeable.
     */
    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    @XmlElement(name = "IsApprovalRequest")
    protected Boolean isApprovalRequest;

    @XmlElement(name = "IsAutomaticForward")
    protected Boolean isAutomaticForward;

    @XmlElement(name = "IsAutomaticReply")
    protected Boolean isAutomaticReply;

    @XmlElement(name = "IsEncrypted")
    protected Boolean isEncrypted;

    @XmlElement(name = "IsMeetingRequest")
    protected Boolean isMeetingRequest;

    @XmlElement(name = "IsMeetingResponse")
    protected Boolean isMeetingResponse;

    @XmlElement(name = "IsNDR")
    protected Boolean isNDR;

    @XmlElement(name = "IsPermissionControlled")
    protected Boolean isPermissionControlled;

    @XmlElement(name = "IsReadReceipt")
    protected Boolean isReadReceipt;

    @XmlElement(name = "IsSigned")
    protected Boolean isSigned;

    @XmlElement(name = "IsVoicemail")
    protected Boolean isVoicemail;

    /**
     * NotSentToMe and the four Sent...Me flags that follow are independent fields; nothing in this
     * class keeps them consistent with one another.
     */
    @XmlElement(name = "NotSentToMe")
    protected Boolean notSentToMe;

    @XmlElement(name = "SentCcMe")
    protected Boolean sentCcMe;

    @XmlElement(name = "SentOnlyToMe")
    protected Boolean sentOnlyToMe;

    @XmlElement(name = "SentToMe")
    protected Boolean sentToMe;

    @XmlElement(name = "SentToOrCcMe")
    protected Boolean sentToOrCcMe;

    /**
     * JAXB uses this no-argument constructor when unmarshalling; every field starts null, meaning
     * no tests.
     */
    public RulePredicatesType() {
    }

    /**
     * Getters return the stored object itself, not a copy, so changing a returned
     * ArrayOfStringsType changes this predicate set.
     */
    public ArrayOfStringsType getCategories() {
        return categories;
    }

    public ArrayOfStringsType getContainsBodyStrings() {
        return containsBodyStrings;
    }

    public ArrayOfStringsType getContainsHeaderStrings() {
        return containsHeaderStrings;
    }

    public ArrayOfStringsType getContainsRecipientStrings() {
        return containsRecipientStrings;
    }

    public ArrayOfStringsType getContainsSenderStrings() {
        return containsSenderStrings;
    }

    public ArrayOfStringsType getContainsSubjectOrBodyStrings() {
        return containsSubjectOrBodyStrings;
    }

    public ArrayOfStringsType getContainsSubjectStrings() {
        return containsSubjectStrings;
    }

    public FlaggedForActionType getFlaggedForAction() {
        return flaggedForAction;
    }

    public ArrayOfEmailAddressesType getFromAddresses() {
        return fromAddresses;
    }

    public ArrayOfStringsType getFromConnectedAccounts() {
        return fromConnectedAccounts;
    }

    public ImportanceChoicesType getImportance() {
        return importance;
    }

    public ArrayOfStringsType getItemClasses() {
        return itemClasses;
    }

    public ArrayOfStringsType getMessageClassifications() {
        return messageClassifications;
    }

    public SensitivityChoicesType getSensitivity() {
        return sensitivity;
    }

    public ArrayOfEmailAddressesType getSentToAddresses() {
        return sentToAddresses;
    }

    public RulePredicateDateRangeType getWithinDateRange() {
        return withinDateRange;
    }

    public RulePredicateSizeRangeType getWithinSizeRange() {
        return withinSizeRange;
    }

    /**
     * Boolean getters put the is prefix before the property name, which gives isIsEncrypted for
     * IsEncrypted. They return null when the element was absent, so unboxing straight into a
     * boolean throws NullPointerException.
     */
    public Boolean isHasAttachments() {
        return hasAttachments;
    }

    public Boolean isIsApprovalRequest() {
        return isApprovalRequest;
    }

    public Boolean isIsAutomaticForward() {
        return isAutomaticForward;
    }

    public Boolean isIsAutomaticReply() {
        return isAutomaticReply;
    }

    public Boolean isIsEncrypted() {
        return isEncrypted;
    }

    public Boolean isIsMeetingRequest() {
        return isMeetingRequest;
    }

    public Boolean isIsMeetingResponse() {
        return isMeetingResponse;
    }

    public Boolean isIsNDR() {
        return isNDR;
    }

    public Boolean isIsPermissionControlled() {
        return isPermissionControlled;
    }

    public Boolean isIsReadReceipt() {
        return isReadReceipt;
    }

    public Boolean isIsSigned() {
        return isSigned;
    }

    public Boolean isIsVoicemail() {
        return isVoicemail;
    }

    public Boolean isNotSentToMe() {
        return notSentToMe;
    }

    public Boolean isSentCcMe() {
        return sentCcMe;
    }

    public Boolean isSentOnlyToMe() {
        return sentOnlyToMe;
    }

    public Boolean isSentToMe() {
        return sentToMe;
    }

    public Boolean isSentToOrCcMe() {
        return sentToOrCcMe;
    }

    /**
     * Setters store the given reference without copying or checking it; passing null removes that
     * test from the marshalled output.
     */
    public void setCategories(ArrayOfStringsType value) {
        this.categories = value;
    }

    public void setContainsBodyStrings(ArrayOfStringsType value) {
        this.containsBodyStrings = value;
    }

    public void setContainsHeaderStrings(ArrayOfStringsType value) {
        this.containsHeaderStrings = value;
    }

    public void setContainsRecipientStrings(ArrayOfStringsType value) {
        this.containsRecipientStrings = value;
    }

    public void setContainsSenderStrings(ArrayOfStringsType value) {
        this.containsSenderStrings = value;
    }

    public void setContainsSubjectOrBodyStrings(ArrayOfStringsType value) {
        this.containsSubjectOrBodyStrings = value;
    }

    public void setContainsSubjectStrings(ArrayOfStringsType value) {
        this.containsSubjectStrings = value;
    }

    public void setFlaggedForAction(FlaggedForActionType value) {
        this.flaggedForAction = value;
    }

    public void setFromAddresses(ArrayOfEmailAddressesType value) {
        this.fromAddresses = value;
    }

    public void setFromConnectedAccounts(ArrayOfStringsType value) {
        this.fromConnectedAccounts = value;
    }

    /**
     * Takes a Boolean, so passing null drops the HasAttachments test rather than meaning false.
     */
    public void setHasAttachments(Boolean value) {
        this.hasAttachments = value;
    }

    public void setImportance(ImportanceChoicesType value) {
        this.importance = value;
    }

    public void setIsApprovalRequest(Boolean value) {
        this.isApprovalRequest = value;
    }

    public void setIsAutomaticForward(Boolean value) {
        this.isAutomaticForward = value;
    }

    public void setIsAutomaticReply(Boolean value) {
        this.isAutomaticReply = value;
    }

    public void setIsEncrypted(Boolean value) {
        this.isEncrypted = value;
    }

    public void setIsMeetingRequest(Boolean value) {
        this.isMeetingRequest = value;
    }

    public void setIsMeetingResponse(Boolean value) {
        this.isMeetingResponse = value;
    }

    public void setIsNDR(Boolean value) {
        this.isNDR = value;
    }

    public void setIsPermissionControlled(Boolean value) {
        this.isPermissionControlled = value;
    }

    public void setIsReadReceipt(Boolean value) {
        this.isReadReceipt = value;
    }

    public void setIsSigned(Boolean value) {
        this.isSigned = value;
    }

    public void setIsVoicemail(Boolean value) {
        this.isVoicemail = value;
    }

    public void setItemClasses(ArrayOfStringsType value) {
        this.itemClasses = value;
    }

    public void setMessageClassifications(ArrayOfStringsType value) {
        this.messageClassifications = value;
    }

    public void setNotSentToMe(Boolean value) {
        this.notSentToMe = value;
    }

    public void setSensitivity(SensitivityChoicesType value) {
        this.sensitivity = value;
    }

    public void setSentCcMe(Boolean value) {
        this.sentCcMe = value;
    }

    public void setSentOnlyToMe(Boolean value) {
        this.sentOnlyToMe = value;
    }

    public void setSentToAddresses(ArrayOfEmailAddressesType value) {
        this.sentToAddresses = value;
    }

    public void setSentToMe(Boolean value) {
        this.sentToMe = value;
    }

    public void setSentToOrCcMe(Boolean value) {
        this.sentToOrCcMe = value;
    }

    public void setWithinDateRange(RulePredicateDateRangeType value) {
        this.withinDateRange = value;
    }

    public void setWithinSizeRange(RulePredicateSizeRangeType value) {
        this.withinSizeRange = value;
    }

}
