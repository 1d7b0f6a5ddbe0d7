/*
 * Holds one conversation as a data carrier: public getters expose each value, while the setters
 * have package access, so only code in this package fills it in. The string collections and id
 * lists are created once, are final and are returned as the same objects, so a filler adds entries
 * to them through the getters rather than replacing them. Each delivery time is stored as a
 * DateTime that the setters copy into in place. The public getters turn that DateTime into a
 * java.util.Date, and package callers can read the raw value through the ...Value getters.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;

/**
 * A conversation of a mailbox folder (as FindConversation returns it): its id and topic, the categories,
 * item classes, item ids and correspondents of its items in the folder and in the whole mailbox (the Global
 * ones), flag status, importance, counts, sizes and last delivery times.
 */
public class ExchangeConversation {

    /**
     * Created empty with the object, so the getters never return null; a conversation with no
     * categories reports an empty collection.
     */
    private final StringCollection categories = new StringCollection();
    private final StringCollection globalCategories = new StringCollection();
    private final StringCollection globalItemClasses = new StringCollection();
    private final StringCollection globalUniqueRecipients = new StringCollection();
    private final StringCollection globalUniqueSenders = new StringCollection();
    private final StringCollection globalUniqueUnreadSenders = new StringCollection();
    private final StringCollection itemClasses = new StringCollection();
    private final StringCollection uniqueRecipients = new StringCollection();
    private final StringCollection uniqueSenders = new StringCollection();
    private final StringCollection uniqueUnreadSenders = new StringCollection();
    /**
     * Item ids across the whole mailbox, kept apart from itemIds, which holds only the ids found
     * in the listed folder.
     */
    private final List<String> globalItemIds = new List<String>();
    private final List<String> itemIds = new List<String>();
    /**
     * Stays null until the package code sets it; no default topic or id is made up.
     */
    private String conversationId;
    private String conversationTopic;
    /**
     * Flag status and importance are stored as plain ints, as given, with no range check.
     */
    private int flagStatus;
    private int globalFlagStatus;
    private boolean hasAttachments;
    private boolean globalHasAttachments;
    private int importance;
    private int globalImportance;
    /**
     * Counts and sizes stay 0 until set, so 0 can mean either "none" or "never filled in".
     */
    private int messageCount;
    private int globalMessageCount;
    private int size;
    private int globalSize;
    private int unreadCount;
    private int globalUnreadCount;
    /**
     * Each field gets its own clone of MinValue because the setters write into this object with
     * CloneTo rather than replace it; the clone keeps those writes from reaching the shared
     * MinValue.
     */
    private DateTime lastDeliveryTime = DateTime.MinValue.Clone();
    private DateTime globalLastDeliveryTime = DateTime.MinValue.Clone();

    public ExchangeConversation() {
    }

    public StringCollection getCategories() {
        return categories;
    }

    public StringCollection getGlobalCategories() {
        return globalCategories;
    }

    public StringCollection getGlobalItemClasses() {
        return globalItemClasses;
    }

    public StringCollection getGlobalUniqueRecipients() {
        return globalUniqueRecipients;
    }

    public StringCollection getGlobalUniqueSenders() {
        return globalUniqueSenders;
    }

    public StringCollection getGlobalUniqueUnreadSenders() {
        return globalUniqueUnreadSenders;
    }

    public StringCollection getItemClasses() {
        return itemClasses;
    }

    public StringCollection getUniqueRecipients() {
        return uniqueRecipients;
    }

    public StringCollection getUniqueSenders() {
        return uniqueSenders;
    }

    public StringCollection getUniqueUnreadSenders() {
        return uniqueUnreadSenders;
    }

    public List<String> getGlobalItemIds() {
        return globalItemIds;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public String getConversationId() {
        return conversationId;
    }

    void setConversationId(String value) {
        conversationId = value;
    }

    public String getConversationTopic() {
        return conversationTopic;
    }

    void setConversationTopic(String value) {
        conversationTopic = value;
    }

    public int getFlagStatus() {
        return flagStatus;
    }

    void setFlagStatus(int value) {
        flagStatus = value;
    }

    public int getGlobalFlagStatus() {
        return globalFlagStatus;
    }

    void setGlobalFlagStatus(int value) {
        globalFlagStatus = value;
    }

    public boolean isHasAttachments() {
        return hasAttachments;
    }

    void setHasAttachments(boolean value) {
        hasAttachments = value;
    }

    public boolean isGlobalHasAttachments() {
        return globalHasAttachments;
    }

    void setGlobalHasAttachments(boolean value) {
        globalHasAttachments = value;
    }

    public int getImportance() {
        return importance;
    }

    void setImportance(int value) {
        importance = value;
    }

    public int getGlobalImportance() {
        return globalImportance;
    }

    void setGlobalImportance(int value) {
        globalImportance = value;
    }

    public int getMessageCount() {
        return messageCount;
    }

    void setMessageCount(int value) {
        messageCount = value;
    }

    public int getGlobalMessageCount() {
        return globalMessageCount;
    }

    void setGlobalMessageCount(int value) {
        globalMessageCount = value;
    }

    public int getSize() {
        return size;
    }

    void setSize(int value) {
        size = value;
    }

    public int getGlobalSize() {
        return globalSize;
    }

    void setGlobalSize(int value) {
        globalSize = value;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    void setUnreadCount(int value) {
        unreadCount = value;
    }

    public int getGlobalUnreadCount() {
        return globalUnreadCount;
    }

    void setGlobalUnreadCount(int value) {
        globalUnreadCount = value;
    }

    /**
     * Returns the held DateTime itself, without converting it, for package code that works in
     * DateTime.
     */
    DateTime getLastDeliveryTimeValue() {
        return lastDeliveryTime;
    }

    /**
     * Converts the stored value on each call, so a caller gets a fresh java.util.Date and never
     * the held DateTime.
     */
    public java.util.Date getLastDeliveryTime() {
        return DateTime.toJava(lastDeliveryTime);
    }

    /**
     * Copies value into the existing field object, so the reference returned earlier by
     * getLastDeliveryTimeValue now shows the new time; a null value throws NullPointerException.
     */
    void setLastDeliveryTime(DateTime value) {
        value.CloneTo(lastDeliveryTime);
    }

    DateTime getGlobalLastDeliveryTimeValue() {
        return globalLastDeliveryTime;
    }

    public java.util.Date getGlobalLastDeliveryTime() {
        return DateTime.toJava(globalLastDeliveryTime);
    }

    /**
     * Same in-place copy as setLastDeliveryTime, applied to the mailbox-wide delivery time.
     */
    void setGlobalLastDeliveryTime(DateTime value) {
        value.CloneTo(globalLastDeliveryTime);
    }

}
