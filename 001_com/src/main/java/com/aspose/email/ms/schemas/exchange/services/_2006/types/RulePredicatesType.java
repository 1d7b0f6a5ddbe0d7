package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePredicatesType")
public class RulePredicatesType {

    @XmlElement(name = "Categories")
    protected ArrayOfStringsType categories;

    @XmlElement(name = "ContainsBodyStrings")
    protected ArrayOfStringsType containsBodyStrings;

    @XmlElement(name = "ContainsHeaderStrings")
    protected ArrayOfStringsType containsHeaderStrings;

    @XmlElement(name = "ContainsRecipientStrings")
    protected ArrayOfStringsType containsRecipientStrings;

    @XmlElement(name = "ContainsSenderStrings")
    protected ArrayOfStringsType containsSenderStrings;

    @XmlElement(name = "ContainsSubjectOrBodyStrings")
    protected ArrayOfStringsType containsSubjectOrBodyStrings;

    @XmlElement(name = "ContainsSubjectStrings")
    protected ArrayOfStringsType containsSubjectStrings;

    @XmlElement(name = "FlaggedForAction")
    protected FlaggedForActionType flaggedForAction;

    @XmlElement(name = "FromAddresses")
    protected ArrayOfEmailAddressesType fromAddresses;

    @XmlElement(name = "FromConnectedAccounts")
    protected ArrayOfStringsType fromConnectedAccounts;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "ItemClasses")
    protected ArrayOfStringsType itemClasses;

    @XmlElement(name = "MessageClassifications")
    protected ArrayOfStringsType messageClassifications;

    @XmlElement(name = "Sensitivity")
    protected SensitivityChoicesType sensitivity;

    @XmlElement(name = "SentToAddresses")
    protected ArrayOfEmailAddressesType sentToAddresses;

    @XmlElement(name = "WithinDateRange")
    protected RulePredicateDateRangeType withinDateRange;

    @XmlElement(name = "WithinSizeRange")
    protected RulePredicateSizeRangeType withinSizeRange;

    @XmlElement(name = "HasAttachments")
    protected boolean hasAttachments;

    @XmlElement(name = "IsApprovalRequest")
    protected boolean isApprovalRequest;

    @XmlElement(name = "IsAutomaticForward")
    protected boolean isAutomaticForward;

    @XmlElement(name = "IsAutomaticReply")
    protected boolean isAutomaticReply;

    @XmlElement(name = "IsEncrypted")
    protected boolean isEncrypted;

    @XmlElement(name = "IsMeetingRequest")
    protected boolean isMeetingRequest;

    @XmlElement(name = "IsMeetingResponse")
    protected boolean isMeetingResponse;

    @XmlElement(name = "IsNDR")
    protected boolean isNDR;

    @XmlElement(name = "IsPermissionControlled")
    protected boolean isPermissionControlled;

    @XmlElement(name = "IsReadReceipt")
    protected boolean isReadReceipt;

    @XmlElement(name = "IsSigned")
    protected boolean isSigned;

    @XmlElement(name = "IsVoicemail")
    protected boolean isVoicemail;

    @XmlElement(name = "NotSentToMe")
    protected boolean notSentToMe;

    @XmlElement(name = "SentCcMe")
    protected boolean sentCcMe;

    @XmlElement(name = "SentOnlyToMe")
    protected boolean sentOnlyToMe;

    @XmlElement(name = "SentToMe")
    protected boolean sentToMe;

    @XmlElement(name = "SentToOrCcMe")
    protected boolean sentToOrCcMe;

    public RulePredicatesType() {
    }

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

    public boolean isHasAttachments() {
        return hasAttachments;
    }

    public boolean isIsApprovalRequest() {
        return isApprovalRequest;
    }

    public boolean isIsAutomaticForward() {
        return isAutomaticForward;
    }

    public boolean isIsAutomaticReply() {
        return isAutomaticReply;
    }

    public boolean isIsEncrypted() {
        return isEncrypted;
    }

    public boolean isIsMeetingRequest() {
        return isMeetingRequest;
    }

    public boolean isIsMeetingResponse() {
        return isMeetingResponse;
    }

    public boolean isIsNDR() {
        return isNDR;
    }

    public boolean isIsPermissionControlled() {
        return isPermissionControlled;
    }

    public boolean isIsReadReceipt() {
        return isReadReceipt;
    }

    public boolean isIsSigned() {
        return isSigned;
    }

    public boolean isIsVoicemail() {
        return isVoicemail;
    }

    public boolean isNotSentToMe() {
        return notSentToMe;
    }

    public boolean isSentCcMe() {
        return sentCcMe;
    }

    public boolean isSentOnlyToMe() {
        return sentOnlyToMe;
    }

    public boolean isSentToMe() {
        return sentToMe;
    }

    public boolean isSentToOrCcMe() {
        return sentToOrCcMe;
    }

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

    public void setHasAttachments(boolean value) {
        this.hasAttachments = value;
    }

    public void setImportance(ImportanceChoicesType value) {
        this.importance = value;
    }

    public void setIsApprovalRequest(boolean value) {
        this.isApprovalRequest = value;
    }

    public void setIsAutomaticForward(boolean value) {
        this.isAutomaticForward = value;
    }

    public void setIsAutomaticReply(boolean value) {
        this.isAutomaticReply = value;
    }

    public void setIsEncrypted(boolean value) {
        this.isEncrypted = value;
    }

    public void setIsMeetingRequest(boolean value) {
        this.isMeetingRequest = value;
    }

    public void setIsMeetingResponse(boolean value) {
        this.isMeetingResponse = value;
    }

    public void setIsNDR(boolean value) {
        this.isNDR = value;
    }

    public void setIsPermissionControlled(boolean value) {
        this.isPermissionControlled = value;
    }

    public void setIsReadReceipt(boolean value) {
        this.isReadReceipt = value;
    }

    public void setIsSigned(boolean value) {
        this.isSigned = value;
    }

    public void setIsVoicemail(boolean value) {
        this.isVoicemail = value;
    }

    public void setItemClasses(ArrayOfStringsType value) {
        this.itemClasses = value;
    }

    public void setMessageClassifications(ArrayOfStringsType value) {
        this.messageClassifications = value;
    }

    public void setNotSentToMe(boolean value) {
        this.notSentToMe = value;
    }

    public void setSensitivity(SensitivityChoicesType value) {
        this.sensitivity = value;
    }

    public void setSentCcMe(boolean value) {
        this.sentCcMe = value;
    }

    public void setSentOnlyToMe(boolean value) {
        this.sentOnlyToMe = value;
    }

    public void setSentToAddresses(ArrayOfEmailAddressesType value) {
        this.sentToAddresses = value;
    }

    public void setSentToMe(boolean value) {
        this.sentToMe = value;
    }

    public void setSentToOrCcMe(boolean value) {
        this.sentToOrCcMe = value;
    }

    public void setWithinDateRange(RulePredicateDateRangeType value) {
        this.withinDateRange = value;
    }

    public void setWithinSizeRange(RulePredicateSizeRangeType value) {
        this.withinSizeRange = value;
    }

}
