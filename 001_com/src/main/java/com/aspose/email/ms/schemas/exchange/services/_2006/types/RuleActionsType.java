/*
 * JAXB-bound set of actions a rule applies: categories to assign, folders to copy or move to,
 * recipients to forward, redirect or alert, importance to mark, a reply given by item id, and
 * flags for delete, mark-as-read, permanent delete and stop processing. Every field is a child
 * element with a matching getter and setter, and JAXB reads and writes the fields directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleActionsType")
public class RuleActionsType {

    @XmlElement(name = "AssignCategories")
    protected ArrayOfStringsType assignCategories;

    /**
     * CopyToFolder and MoveToFolder are independent fields of the same type, and nothing here
     * prevents setting both.
     */
    @XmlElement(name = "CopyToFolder")
    protected TargetFolderIdType copyToFolder;

    /**
     * The four recipient fields share ArrayOfEmailAddressesType but are separate elements, so
     * setting one does not affect the others.
     */
    @XmlElement(name = "ForwardAsAttachmentToRecipients")
    protected ArrayOfEmailAddressesType forwardAsAttachmentToRecipients;

    @XmlElement(name = "ForwardToRecipients")
    protected ArrayOfEmailAddressesType forwardToRecipients;

    @XmlElement(name = "MarkImportance")
    protected ImportanceChoicesType markImportance;

    @XmlElement(name = "MoveToFolder")
    protected TargetFolderIdType moveToFolder;

    @XmlElement(name = "RedirectToRecipients")
    protected ArrayOfEmailAddressesType redirectToRecipients;

    @XmlElement(name = "SendSMSAlertToRecipients")
    protected ArrayOfEmailAddressesType sendSMSAlertToRecipients;

    /**
     * Typed ItemIdType, so the reply is given as an item reference, not as message text.
     */
    @XmlElement(name = "ServerReplyWithMessage")
    protected ItemIdType serverReplyWithMessage;

    /**
     * The four flags are boxed Booleans. Null omits the element entirely, which differs from
     * FALSE, which writes the element with the value false.
     */
    @XmlElement(name = "Delete")
    protected Boolean delete;

    @XmlElement(name = "MarkAsRead")
    protected Boolean markAsRead;

    @XmlElement(name = "PermanentDelete")
    protected Boolean permanentDelete;

    @XmlElement(name = "StopProcessingRules")
    protected Boolean stopProcessingRules;

    public RuleActionsType() {
    }

    public ArrayOfStringsType getAssignCategories() {
        return assignCategories;
    }

    public TargetFolderIdType getCopyToFolder() {
        return copyToFolder;
    }

    public ArrayOfEmailAddressesType getForwardAsAttachmentToRecipients() {
        return forwardAsAttachmentToRecipients;
    }

    public ArrayOfEmailAddressesType getForwardToRecipients() {
        return forwardToRecipients;
    }

    public ImportanceChoicesType getMarkImportance() {
        return markImportance;
    }

    public TargetFolderIdType getMoveToFolder() {
        return moveToFolder;
    }

    public ArrayOfEmailAddressesType getRedirectToRecipients() {
        return redirectToRecipients;
    }

    public ArrayOfEmailAddressesType getSendSMSAlertToRecipients() {
        return sendSMSAlertToRecipients;
    }

    public ItemIdType getServerReplyWithMessage() {
        return serverReplyWithMessage;
    }

    /**
     * Returns null when the flag was never set or was absent, and unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean isDelete() {
        return delete;
    }

    public Boolean isMarkAsRead() {
        return markAsRead;
    }

    public Boolean isPermanentDelete() {
        return permanentDelete;
    }

    public Boolean isStopProcessingRules() {
        return stopProcessingRules;
    }

    /**
     * Stores the caller's ArrayOfStringsType instance itself, so later changes the caller makes to
     * it show up here.
     */
    public void setAssignCategories(ArrayOfStringsType value) {
        this.assignCategories = value;
    }

    public void setCopyToFolder(TargetFolderIdType value) {
        this.copyToFolder = value;
    }

    /**
     * Setters are ordered alphabetically rather than by field order, and each one only stores the
     * given reference.
     */
    public void setDelete(Boolean value) {
        this.delete = value;
    }

    public void setForwardAsAttachmentToRecipients(ArrayOfEmailAddressesType value) {
        this.forwardAsAttachmentToRecipients = value;
    }

    public void setForwardToRecipients(ArrayOfEmailAddressesType value) {
        this.forwardToRecipients = value;
    }

    public void setMarkAsRead(Boolean value) {
        this.markAsRead = value;
    }

    public void setMarkImportance(ImportanceChoicesType value) {
        this.markImportance = value;
    }

    public void setMoveToFolder(TargetFolderIdType value) {
        this.moveToFolder = value;
    }

    public void setPermanentDelete(Boolean value) {
        this.permanentDelete = value;
    }

    public void setRedirectToRecipients(ArrayOfEmailAddressesType value) {
        this.redirectToRecipients = value;
    }

    public void setSendSMSAlertToRecipients(ArrayOfEmailAddressesType value) {
        this.sendSMSAlertToRecipients = value;
    }

    public void setServerReplyWithMessage(ItemIdType value) {
        this.serverReplyWithMessage = value;
    }

    /**
     * Setting TRUE writes a StopProcessingRules element; how later rules react is not decided in
     * this class.
     */
    public void setStopProcessingRules(Boolean value) {
        this.stopProcessingRules = value;
    }

}
