package com.aspose.email;

public class ExchangeConversation {

    protected Object categories;

    protected Object globalCategories;

    protected Object globalItemClasses;

    protected Object globalItemIds;

    protected Object globalUniqueRecipients;

    protected Object globalUniqueSenders;

    protected Object globalUniqueUnreadSenders;

    protected Object itemClasses;

    protected Object itemIds;

    protected Object uniqueRecipients;

    protected Object uniqueSenders;

    protected Object uniqueUnreadSenders;

    protected Object conversationId;

    protected Object conversationTopic;

    protected Object flagStatus;

    protected Object globalFlagStatus;

    protected Object globalHasAttachments;

    protected Object globalImportance;

    protected Object globalLastDeliveryTime;

    protected Object globalMessageCount;

    protected Object globalSize;

    protected Object globalUnreadCount;

    protected Object hasAttachments;

    protected Object importance;

    protected Object lastDeliveryTime;

    protected Object messageCount;

    protected Object size;

    protected Object unreadCount;

    public ExchangeConversation() {
    }

    public Object getCategories() {
        return categories;
    }

    public Object getGlobalCategories() {
        return globalCategories;
    }

    public Object getGlobalItemClasses() {
        return globalItemClasses;
    }

    public Object getGlobalItemIds() {
        return globalItemIds;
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

    public Object getItemClasses() {
        return itemClasses;
    }

    public Object getItemIds() {
        return itemIds;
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

    public void setConversationId(Object value) {
        this.conversationId = value;
    }

    public void setConversationTopic(Object value) {
        this.conversationTopic = value;
    }

    public void setFlagStatus(Object value) {
        this.flagStatus = value;
    }

    public void setGlobalFlagStatus(Object value) {
        this.globalFlagStatus = value;
    }

    public void setGlobalHasAttachments(Object value) {
        this.globalHasAttachments = value;
    }

    public void setGlobalImportance(Object value) {
        this.globalImportance = value;
    }

    public void setGlobalLastDeliveryTime(Object value) {
        this.globalLastDeliveryTime = value;
    }

    public void setGlobalMessageCount(Object value) {
        this.globalMessageCount = value;
    }

    public void setGlobalSize(Object value) {
        this.globalSize = value;
    }

    public void setGlobalUnreadCount(Object value) {
        this.globalUnreadCount = value;
    }

    public void setHasAttachments(Object value) {
        this.hasAttachments = value;
    }

    public void setImportance(Object value) {
        this.importance = value;
    }

    public void setLastDeliveryTime(Object value) {
        this.lastDeliveryTime = value;
    }

    public void setMessageCount(Object value) {
        this.messageCount = value;
    }

    public void setSize(Object value) {
        this.size = value;
    }

    public void setUnreadCount(Object value) {
        this.unreadCount = value;
    }

}
