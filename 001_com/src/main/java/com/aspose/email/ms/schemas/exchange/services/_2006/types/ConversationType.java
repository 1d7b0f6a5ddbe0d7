/*
 * Read-only view of a conversation as returned in XML: topic, id, categories, flags, importance,
 * item classes and ids, counts, sizes, delivery times, senders, recipients and attachment flags.
 * Each property comes in a plain form and a Global-prefixed form stored in separate fields, and no
 * code here relates one to the other. There are getters only, so instances are filled by JAXB
 * through field access when reading XML.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access and no setters, the fields are set only by unmarshalling or by subclasses
 * through the protected fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversationType")
public class ConversationType {

    @XmlElement(name = "Categories")
    protected ArrayOfStringsType categories;

    @XmlElement(name = "ConversationId")
    protected ItemIdType conversationId;

    @XmlElement(name = "ConversationTopic")
    protected String conversationTopic;

    @XmlElement(name = "FlagStatus")
    protected FlagStatusType flagStatus;

    @XmlElement(name = "GlobalCategories")
    protected ArrayOfStringsType globalCategories;

    @XmlElement(name = "GlobalFlagStatus")
    protected FlagStatusType globalFlagStatus;

    @XmlElement(name = "GlobalImportance")
    protected ImportanceChoicesType globalImportance;

    @XmlElement(name = "GlobalItemClasses")
    protected ArrayOfItemClassType globalItemClasses;

    @XmlElement(name = "GlobalItemIds")
    protected NonEmptyArrayOfBaseItemIdsType globalItemIds;

    /**
     * Delivery times are XMLGregorianCalendar values as parsed, with any timezone kept as given.
     */
    @XmlElement(name = "GlobalLastDeliveryTime")
    protected javax.xml.datatype.XMLGregorianCalendar globalLastDeliveryTime;

    /**
     * Counts and sizes are boxed Integer so an absent element stays null; unboxing with int n =
     * getMessageCount() then throws NullPointerException.
     */
    @XmlElement(name = "GlobalMessageCount")
    protected Integer globalMessageCount;

    @XmlElement(name = "GlobalSize")
    protected Integer globalSize;

    /**
     * Sender and recipient lists arrive as ArrayOfStringsType wrappers; null means the element was
     * absent, which is not the same as an empty wrapper.
     */
    @XmlElement(name = "GlobalUniqueRecipients")
    protected ArrayOfStringsType globalUniqueRecipients;

    @XmlElement(name = "GlobalUniqueSenders")
    protected ArrayOfStringsType globalUniqueSenders;

    @XmlElement(name = "GlobalUniqueUnreadSenders")
    protected ArrayOfStringsType globalUniqueUnreadSenders;

    @XmlElement(name = "GlobalUnreadCount")
    protected Integer globalUnreadCount;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "ItemClasses")
    protected ArrayOfItemClassType itemClasses;

    @XmlElement(name = "ItemIds")
    protected NonEmptyArrayOfBaseItemIdsType itemIds;

    @XmlElement(name = "LastDeliveryTime")
    protected javax.xml.datatype.XMLGregorianCalendar lastDeliveryTime;

    @XmlElement(name = "MessageCount")
    protected Integer messageCount;

    @XmlElement(name = "Size")
    protected Integer size;

    @XmlElement(name = "UniqueRecipients")
    protected ArrayOfStringsType uniqueRecipients;

    @XmlElement(name = "UniqueSenders")
    protected ArrayOfStringsType uniqueSenders;

    @XmlElement(name = "UniqueUnreadSenders")
    protected ArrayOfStringsType uniqueUnreadSenders;

    @XmlElement(name = "UnreadCount")
    protected Integer unreadCount;

    /**
     * Global and plain attachment flags are separate fields; neither is computed from the item ids
     * or item classes.
     */
    @XmlElement(name = "GlobalHasAttachments")
    protected Boolean globalHasAttachments;

    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    /**
     * No-argument constructor used by JAXB; every field starts null until unmarshalling fills it.
     */
    public ConversationType() {
    }

    public ArrayOfStringsType getCategories() {
        return categories;
    }

    /**
     * Returns the stored ItemIdType reference itself, so a caller that changes it changes this
     * conversation's id too.
     */
    public ItemIdType getConversationId() {
        return conversationId;
    }

    public String getConversationTopic() {
        return conversationTopic;
    }

    public FlagStatusType getFlagStatus() {
        return flagStatus;
    }

    public ArrayOfStringsType getGlobalCategories() {
        return globalCategories;
    }

    public FlagStatusType getGlobalFlagStatus() {
        return globalFlagStatus;
    }

    public ImportanceChoicesType getGlobalImportance() {
        return globalImportance;
    }

    public ArrayOfItemClassType getGlobalItemClasses() {
        return globalItemClasses;
    }

    public NonEmptyArrayOfBaseItemIdsType getGlobalItemIds() {
        return globalItemIds;
    }

    public javax.xml.datatype.XMLGregorianCalendar getGlobalLastDeliveryTime() {
        return globalLastDeliveryTime;
    }

    /**
     * Null, not zero, when GlobalMessageCount was not in the XML.
     */
    public Integer getGlobalMessageCount() {
        return globalMessageCount;
    }

    public Integer getGlobalSize() {
        return globalSize;
    }

    public ArrayOfStringsType getGlobalUniqueRecipients() {
        return globalUniqueRecipients;
    }

    public ArrayOfStringsType getGlobalUniqueSenders() {
        return globalUniqueSenders;
    }

    public ArrayOfStringsType getGlobalUniqueUnreadSenders() {
        return globalUniqueUnreadSenders;
    }

    public Integer getGlobalUnreadCount() {
        return globalUnreadCount;
    }

    public ImportanceChoicesType getImportance() {
        return importance;
    }

    public ArrayOfItemClassType getItemClasses() {
        return itemClasses;
    }

    /**
     * Returns the wrapper object or null; callers that loop over its ids must check for null
     * first.
     */
    public NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    public javax.xml.datatype.XMLGregorianCalendar getLastDeliveryTime() {
        return lastDeliveryTime;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public Integer getSize() {
        return size;
    }

    public ArrayOfStringsType getUniqueRecipients() {
        return uniqueRecipients;
    }

    public ArrayOfStringsType getUniqueSenders() {
        return uniqueSenders;
    }

    public ArrayOfStringsType getUniqueUnreadSenders() {
        return uniqueUnreadSenders;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * Returns Boolean, not boolean; using it directly in an if throws NullPointerException when
     * the element was absent.
     */
    public Boolean isGlobalHasAttachments() {
        return globalHasAttachments;
    }

    public Boolean isHasAttachments() {
        return hasAttachments;
    }

}
