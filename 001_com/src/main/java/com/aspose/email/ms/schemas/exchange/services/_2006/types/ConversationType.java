package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversationType")
public class ConversationType {

    @XmlElement(name = "Categories")
    protected Object categories;

    @XmlElement(name = "ConversationId")
    protected Object conversationId;

    @XmlElement(name = "ConversationTopic")
    protected Object conversationTopic;

    @XmlElement(name = "FlagStatus")
    protected FlagStatusType flagStatus;

    @XmlElement(name = "GlobalCategories")
    protected Object globalCategories;

    @XmlElement(name = "GlobalFlagStatus")
    protected FlagStatusType globalFlagStatus;

    @XmlElement(name = "GlobalImportance")
    protected ImportanceChoicesType globalImportance;

    @XmlElement(name = "GlobalItemClasses")
    protected Object globalItemClasses;

    @XmlElement(name = "GlobalItemIds")
    protected Object globalItemIds;

    @XmlElement(name = "GlobalLastDeliveryTime")
    protected javax.xml.datatype.XMLGregorianCalendar globalLastDeliveryTime;

    @XmlElement(name = "GlobalMessageCount")
    protected Object globalMessageCount;

    @XmlElement(name = "GlobalSize")
    protected Object globalSize;

    @XmlElement(name = "GlobalUniqueRecipients")
    protected Object globalUniqueRecipients;

    @XmlElement(name = "GlobalUniqueSenders")
    protected Object globalUniqueSenders;

    @XmlElement(name = "GlobalUniqueUnreadSenders")
    protected Object globalUniqueUnreadSenders;

    @XmlElement(name = "GlobalUnreadCount")
    protected Object globalUnreadCount;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "ItemClasses")
    protected Object itemClasses;

    @XmlElement(name = "ItemIds")
    protected Object itemIds;

    @XmlElement(name = "LastDeliveryTime")
    protected javax.xml.datatype.XMLGregorianCalendar lastDeliveryTime;

    @XmlElement(name = "MessageCount")
    protected Object messageCount;

    @XmlElement(name = "Size")
    protected Object size;

    @XmlElement(name = "UniqueRecipients")
    protected Object uniqueRecipients;

    @XmlElement(name = "UniqueSenders")
    protected Object uniqueSenders;

    @XmlElement(name = "UniqueUnreadSenders")
    protected Object uniqueUnreadSenders;

    @XmlElement(name = "UnreadCount")
    protected Object unreadCount;

    @XmlElement(name = "GlobalHasAttachments")
    protected Boolean globalHasAttachments;

    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    public ConversationType() {
    }

    public Object getCategories() {
        return categories;
    }

    public Object getConversationId() {
        return conversationId;
    }

    public Object getConversationTopic() {
        return conversationTopic;
    }

    public FlagStatusType getFlagStatus() {
        return flagStatus;
    }

    public Object getGlobalCategories() {
        return globalCategories;
    }

    public FlagStatusType getGlobalFlagStatus() {
        return globalFlagStatus;
    }

    public ImportanceChoicesType getGlobalImportance() {
        return globalImportance;
    }

    public Object getGlobalItemClasses() {
        return globalItemClasses;
    }

    public Object getGlobalItemIds() {
        return globalItemIds;
    }

    public javax.xml.datatype.XMLGregorianCalendar getGlobalLastDeliveryTime() {
        return globalLastDeliveryTime;
    }

    public Object getGlobalMessageCount() {
        return globalMessageCount;
    }

    public Object getGlobalSize() {
        return globalSize;
    }

    public Object getGlobalUniqueRecipients() {
        return globalUniqueRecipients;
    }

    public Object getGlobalUniqueSenders() {
        return globalUniqueSenders;
    }

    public Object getGlobalUniqueUnreadSenders() {
        return globalUniqueUnreadSenders;
    }

    public Object getGlobalUnreadCount() {
        return globalUnreadCount;
    }

    public ImportanceChoicesType getImportance() {
        return importance;
    }

    public Object getItemClasses() {
        return itemClasses;
    }

    public Object getItemIds() {
        return itemIds;
    }

    public javax.xml.datatype.XMLGregorianCalendar getLastDeliveryTime() {
        return lastDeliveryTime;
    }

    public Object getMessageCount() {
        return messageCount;
    }

    public Object getSize() {
        return size;
    }

    public Object getUniqueRecipients() {
        return uniqueRecipients;
    }

    public Object getUniqueSenders() {
        return uniqueSenders;
    }

    public Object getUniqueUnreadSenders() {
        return uniqueUnreadSenders;
    }

    public Object getUnreadCount() {
        return unreadCount;
    }

    public Boolean isGlobalHasAttachments() {
        return globalHasAttachments;
    }

    public Boolean isHasAttachments() {
        return hasAttachments;
    }

}
