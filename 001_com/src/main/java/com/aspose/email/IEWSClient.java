package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;

/**
 * Represents the EWS Exchange client.
 */
public interface IEWSClient extends IExchangeClientBase
{

    /**
     * Gets a value indicating whether to suffix the name of the log file with the date of its creation. true
     * to suffix the log file name with the date of its creation; otherwise, false .
     * 
     * @return Use date in log file name
     */
    boolean getUseDateInLogFileName();

    /**
     * Sets a value indicating whether to suffix the name of the log file with the date of its creation. true
     * to suffix the log file name with the date of its creation; otherwise, false .
     * 
     * @param value Use date in log file name
     */
    void setUseDateInLogFileName(boolean value);

    /**
     * Gets the name of the log file.
     * 
     * @return Log file name
     */
    String getLogFileName();

    /**
     * Sets the name of the log file.
     * 
     * @param value Log file name
     */
    void setLogFileName(String value);

    /**
     * Gets the contact extended properties definition.
     * The returned collection is a list of keys in form of property_set_guid/property_id or property_set_guid/property_name.
     * Where "property_set_guid" is a property set identifier in form of guid string (e.g. {00020381-0000-0000-C000-000000000046});
     * "property_id" is a property identifier in form of number (hex or decimal);
     * "property_name" is a property name.
     * 
     * @return Contact extended properties definition
     */
    IGenericList<String> getContactExtendedPropertiesDefinition();

    /**
     * Gets the id of the client timezone.
     * 
     * @return Timezone ID
     */
    String getTimezoneId();

    /**
     * Sets the id of the client timezone.
     * 
     * @param value Timezone ID
     */
    void setTimezoneId(String value);

    /**
     * Gets the current calendar folder id.
     * 
     * @return Current calendar folder id
     */
    String getCurrentCalendarFolderUri();

    /**
     * Sets the current calendar folder id.
     * 
     * @param value Current calendar folder id
     */
    void setCurrentCalendarFolderUri(String value);

    /**
     * Gets a value indicating whether to enable gzip/deflate server responses compression.
     * true to enable compression of server responses; otherwise, false .
     * 
     * @return Enable compression
     */
    boolean getEnableDecompression();

    /**
     * Sets a value indicating whether to enable gzip/deflate server responses compression.
     * true to enable compression of server responses; otherwise, false .
     * 
     * @param value Enable compression
     */
    void setEnableDecompression(boolean value);

    /**
     * Gets a value indicating whether to use slash as folder separator character instead of backslash.
     * If it set to true, a slash is used as the folder separator character;
     * if it set to false, a backslash is used as the folder separator character.
     * 
     * @return Use slash as folder separator character.
     */
    boolean getUseSlashAsFolderSeparator();

    /**
     * Sets a value indicating whether to use slash as folder separator character instead of backslash.
     * If it set to true, a slash is used as the folder separator character;
     * if it set to false, a backslash is used as the folder separator character.
     * 
     * @param value Use slash as folder separator character.
     */
    void setUseSlashAsFolderSeparator(boolean value);

    /**
     * Lists the messages inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param verbose Whether to list all extended properties or just basic properties
     * @return List of messages inside the target folder
     */
    ExchangeMessageInfoCollection listMessages(String folderUri, boolean verbose);

    /**
     * Lists the messages inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param offset The zero-based offset of the first message to retrieve.
     * @param propertyNames Names of the properties to list
     * @return List of messages inside the target folder
     */
    @Deprecated
    ExchangeMessageInfoCollection listMessages(String folderUri, int offset, Iterable<String> propertyNames);

    /**
     * Lists the messages inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param offset The zero-based offset of the first message to retrieve.
     * @param properties List of PropertyDescriptor properties
     * @return List of messages inside the target folder
     */
    ExchangeMessageInfoCollection listMessagesByPropertyDescriptor(String folderUri, int offset, Iterable<PropertyDescriptor> properties);

    /**
     * Lists the messages inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param offset The zero-based offset of the first message to retrieve.
     * @param count The maximum number of messages to retrieve.
     * @return List of messages inside the target folder
     */
    @Override
    ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int offset, int count);

    /**
     * Lists the messages that match the specified mail query inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param mailQuery The mail query which defines the lookup criteria.
     * @return List of interested messages.
     */
    ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery mailQuery);

    /**
     * Lists the messages that match the specified mail query inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param mailQuery The mail query which defines the lookup criteria.
     * @param verbose Whether to list all extended properties or just basic properties
     * @return List of interested messages.
     */
    ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery mailQuery, boolean verbose);

    /**
     * Lists the messages that match the specified mail query inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param count The maximum number of messages to retrieve.
     * @param mailQuery The mail query which defines the lookup criteria.
     * @param verbose Whether to list all extended properties or just basic properties
     * @return List of interested messages.
     */
    ExchangeMessageInfoCollection listMessages(String folderUri, int count, MailQuery mailQuery, boolean verbose);

    /**
     * Lists the messages inside all the given Exchange folders. New list is created with all messages from folders and returned.
     * 
     * @param folderUris Id enumerable of folders
     * @return List of messages inside all folders.
     */
    ExchangeMessageInfoCollection listMessages(Iterable<String> folderUris);

    /**
     * Lists the messages.
     * 
     * @return List of messages.
     */
    ExchangeMessageInfoCollection listMessages();

    /**
     * Lists the messages that match the specified mail query inside the specified Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @param count The maximum number of messages to retrieve.
     * @param mailQuery The Mail Query which defines the lookup criteria.
     * @return List of interested messages.
     */
    ExchangeMessageInfoCollection listMessages(String folderUri, int count, MailQuery mailQuery);

    /**
     * Lists the messages inside the specified public Exchange folder.
     * 
     * @param folderUri Id of target folder
     * @return List of messages.
     */
    ExchangeMessageInfoCollection listMessagesFromPublicFolder(String folderUri);

    /**
     * List the messages inside a public folder.
     * 
     * @param folder Public Folder
     * @return List of messages
     */
    ExchangeMessageInfoCollection listMessagesFromPublicFolder(ExchangeFolderInfo folder);

    /**
     * Moves the message from the source folder to the destination one.
     * 
     * @param messageUri The message id which should be moved
     * @param destinationFolderUri The destination folder id
     * @return New id of moved message.
     */
    String moveItem(String messageUri, String destinationFolderUri);

    /**
     * Sends the new message to the recipient with specified address.
     * 
     * @param fromAddress From address
     * @param recipientTo Recipient address(es). More addresses could be separated by comma or semicolon.
     * @param subject Message subject.
     * @param body Message body.
     */
    void send(String fromAddress, String recipientTo, String subject, String body);

    /**
     * Sends an email message.
     * 
     * @param message The email message to send.
     * @param followUp The object that controls follow up operations on original message.
     */
    void send(MailMessage message, FollowUpOptions followUp);

    /**
     * Deletes a folder from Exchange inbox. Destination folder could optionally be hard-deleted by validating hardDelete argument accordingly.
     * 
     * @param folderUri The folder id to be deleted
     * @param hardDelete Use hard delete or not
     */
    void deleteFolder(String folderUri, boolean hardDelete);

    /**
     * Deletes a message from inbox. Message could optionally be hard-deleted by validating hardDelete argument accordingly.
     * 
     * @param messageUri Message Id to be deleted
     * @param hardDelete Use hard delete or not
     */
    void deleteMessage(String messageUri, boolean hardDelete);

    /**
     * Finds (filters) the EWS Client default directory based on the passed string query and returns the matching items.
     * 
     * @param query The query string based on which the directory is to be filtered.
     * @return List of matching items.
     */
    @Deprecated
    ExchangeMessageInfoCollection findMessages(String query);

    /**
     * Gets the type of Exchange associated with this client.
     * 
     * @return The type of Exchange
     */
    int getExchangeType();
//START METHODS

    /**
     * Sets the read flag.
     * 
     * @param messageId Id of the message, the flag of which must be changed
     * @param flag Boolean flag
     */
    void setReadFlag(String messageId, boolean flag);

    /**
     * Retrieves information on message tracking reports sent to a mailbox.
     * 
     * @param options Options for finding message tracking report
     * @return Message tracking report info array
     */
    MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions options);

    /**
     * Retrieves a message tracking report from a mailbox.
     * 
     * @param options Options for getting message tracking report
     * @return Message tracking report info object
     */
    MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions options);

    /**
     * Retrieves mail tips from a mailbox.
     * 
     * @param options Options for getting mail tips
     * @return Array contains mail tips structures
     */
    MailTips[] getMailTips(GetMailTipsOptions options);

    /**
     * Creates a UserConfiguration object on the server.
     * 
     * @param userConfiguration UserConfiguration object to create
     */
    void createUserConfiguration(UserConfiguration userConfiguration);

    /**
     * Updates a UserConfiguration object on the EWS Server with the latest property values.
     * 
     * @param userConfiguration UserConfiguration to be updated
     */
    void updateUserConfiguration(UserConfiguration userConfiguration);

    /**
     * Fetches UserConfiguration object from EWS server.
     * 
     * @param userConfigurationName UserConfigurationName object of user configuration
     * @return UserConfiguration object filled with data from EWS server
     */
    UserConfiguration getUserConfiguration(UserConfigurationName userConfigurationName);

    /**
     * Deletes a UserConfiguration object from the server.
     * 
     * @param userConfigurationName UserConfigurationName of UserConfiguration to be deleted
     */
    void deleteUserConfiguration(UserConfigurationName userConfigurationName);

    /**
     * Adds a new rule to the collection of rules.
     * 
     * @param rule <see cref = "InboxRule"/> to add.
     */
    void createInboxRule(InboxRule rule);

    /**
     * Adds a new rule to the collection of rules.
     * 
     * @param rule <see cref = "InboxRule"/> to add.
     * @param inboxFolderUri Id of inbox folder. If null or empty, default Exchange
     *  inbox folder is used.
     */
    void createInboxRule(InboxRule rule, String inboxFolderUri);

    /**
     * Updates a rule in the collection of rules.
     * 
     * @param rule <see cref = "InboxRule"/> to update.
     */
    void updateInboxRule(InboxRule rule);

    /**
     * Updates a rule in the collection of rules.
     * 
     * @param rule <see cref = "InboxRule"/> to update.
     * @param inboxFolderUri Id of inbox folder. If null or empty, default Exchange
     *  inbox folder is used.
     */
    void updateInboxRule(InboxRule rule, String inboxFolderUri);

    /**
     * Deletes a rule from the collection of rules.
     * 
     * @param ruleId Id of rule to delete.
     */
    void deleteInboxRule(String ruleId);

    /**
     * Deletes a rule from the collection of rules.
     * 
     * @param ruleId Id of rule to delete.
     * @param inboxFolderUri Id of inbox folder. If null or empty, default Exchange
     *  inbox folder is used.
     */
    void deleteInboxRule(String ruleId, String inboxFolderUri);

    /**
     * Gets a list of rules from the collection of rules.
     * 
     * @return List of rules
     */
    InboxRule[] getInboxRules();

    /**
     * Gets a list of rules from the collection of rules.
     * 
     * @param inboxFolderUri Id of inbox folder. If null or empty, default Exchange
     *  inbox folder is used.
     * @return List of rules
     */
    InboxRule[] getInboxRules(String inboxFolderUri);

    /**
     * Retrieves a set of items by their item ids in MIME format.
     * 
     * @param itemIds Array of items id to check.
     * @return An array that contains each item and whether an item was successfully exported.
     */
    ExchangeStreamedItem[] exportItems(String... itemIds);

    /**
     * Uploads MIME content for items to EWS.
     * 
     * @param items An array that contains items to be uploaded and content related properties to be uploaded.
     * @param destinationFolderUri Destination folder Id of uploaded items.
     * @return An array that contains each item and whether an item was successfully uploaded.
     */
    ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String destinationFolderUri);

    /**
     * Uploads MIME content for items to EWS.
     * 
     * @param items An array that contains items to be uploaded.
     * @param destinationFolderUri Destination folder Id of uploaded items.
     * @return An array that contains each item and whether an item was successfully uploaded.
     */
    ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String destinationFolderUri);

    /**
     * List conversations in folder.
     * 
     * @param folderUri Id of folder presented Conversations to search
     * @return Array list contains Conversations
     */
    ExchangeConversation[] findConversations(String folderUri);

    /**
     * Deletes all items in a specified conversation.
     * 
     * @param conversationId Conversation Id of which items to be deleted.
     */
    void deleteConversationItems(String conversationId);

    /**
     * Deletes all items in a specified conversation.
     * 
     * @param conversationId Conversation Id of which items to be deleted.
     * @param deletedItemsFolderUri Id of the DeletedItems folder. If null or empty, default Exchange
     *  DeletedItems folder is used.
     */
    void deleteConversationItems(String conversationId, String deletedItemsFolderUri);

    /**
     * Moves items in a specified Conversation to the specified folder.
     * 
     * @param conversationId Conversation Id of which items to be moved.This value can be determined
     *  by calling the FindConversation method.
     * @param destinationFolderUri Id of the folder to which the conversation items to be moved.
     */
    void moveConversationItems(String conversationId, String destinationFolderUri);

    /**
     * Moves items in a specified Conversation to the specified folder.
     * 
     * @param conversationId Conversation Id of which items to be moved.This value can be determined
     *  by calling the FindConversation method.
     * @param destinationFolderUri Id of the folder to which the conversation items to be moved.
     * @param sourceFolderUri Id of the folder that contains the items of the conversation to be moved.
     */
    void moveConversationItems(String conversationId, String destinationFolderUri, String sourceFolderUri);

    /**
     * Copies items in a specified Conversation to the specified folder.
     * 
     * @param conversationId Conversation Id of which items to be copied.This value can be determined
     *  by calling the FindConversation method.
     * @param destinationFolderUri Id of the folder to which the conversation items to be copied.
     */
    void copyConversationItems(String conversationId, String destinationFolderUri);

    /**
     * Copies items in a specified Conversation to the specified folder.
     * 
     * @param conversationId Conversation Id of which items to be copied.This value can be determined
     *  by calling the FindConversation method.
     * @param destinationFolderUri Id of the folder to which the conversation items to be copied.
     * @param sourceFolderUri Id of the folder that contains the items of the conversation to be copied.
     */
    void copyConversationItems(String conversationId, String destinationFolderUri, String sourceFolderUri);

    /**
     * Marks a Conversation as read or unread.
     * 
     * @param conversationId Conversation Id.This value can be determined
     *  by calling the FindConversation method.
     * @param isRead Specifying the read state of the conversation.
     */
    void setConversationReadState(String conversationId, boolean isRead);

    /**
     * Marks a Conversation as read or unread.
     * 
     * @param conversationId Conversation Id.This value can be determined
     *  by calling the FindConversation method.
     * @param sourceFolderUri Id of the folder that contains the items of the conversation.
     * @param isRead Specifying the read state of the conversation.
     */
    void setConversationReadState(String conversationId, String sourceFolderUri, boolean isRead);

    /**
     * Copies the message from the source folder to the destination one.
     * 
     * @param messageUri The message id which should be copied
     * @param destinationFolderUri The destination folder id
     * @return New Id of the copied message.
     */
    String copyItem(String messageUri, String destinationFolderUri);

    /**
     * Empties the specified folder (all subfolders) of the Exchange Server.
     * 
     * @param folderUri Id of the folder to empty
     */
    void emptyFolder(String folderUri);

    /**
     * Empties the specified folder (all subfolders) of the Exchange Server.
     * 
     * @param folderUri Id of the folder to empty
     * @param deleteType Type of deletion.
     */
    void emptyFolder(String folderUri, int deleteType);

    /**
     * Adds a new public folder to the Exchange Server.
     * 
     * @param parentFolderUri Id of the folder where to create the folder as a child
     * @param permissions User Permissions object
     * @return Information about created folder.
     */
    ExchangeFolderInfo createPublicFolder(String parentFolderUri, ExchangeFolderPermissionCollection permissions);

    /**
     * Adds a new public folder to the Exchange Server.
     * 
     * @param parentFolderUri Id of the folder where to create the folder as a child
     * @param newFolderName Name of the folder
     * @param permissions User Permissions object
     * @return Information about created folder.
     */
    ExchangeFolderInfo createPublicFolder(String parentFolderUri, String newFolderName, ExchangeFolderPermissionCollection permissions);

    /**
     * Adds a new public folder to the Exchange Server.
     * 
     * @param parentFolderUri Id of the folder where to create the folder as a child
     * @param permissions ExchangeFolderPermissionCollection object
     * @param folderType Type of the folder
     * @return Information about created folder.
     */
    ExchangeFolderInfo createPublicFolder(String parentFolderUri, ExchangeFolderPermissionCollection permissions, int folderType);

    /**
     * Enables a specified public folder as a mail enabled folder.
     * 
     * @param publicFolderUri Id of the public folder to mail enable
     */
    void mailEnablePublicFolder(String publicFolderUri);

    /**
     * Disables a specified public folder as a mail enabled folder.
     * 
     * @param folderUri Id of the public folder to mail disable
     */
    void mailDisablePublicFolder(String folderUri);

    /**
     * Gets Folder Information.
     * 
     * @param folderUri Id of the folder.
     * @return ExchangeFolderInfo object.
     */
    ExchangeFolderInfo getFolderInfo(String folderUri);

    /**
     * Impersonates the specified user by either SMTP or SID.
     * 
     * @param type Whether to use SMTP or SID
     * @param identityWatermark User watermark
     */
    void impersonateUser(int type, String identityWatermark);

    /**
     * Resets impersonated user.
     */
    void resetImpersonation();

    /**
     * Delegates access to the specified user. Delegate name can only be SMTP Email here.
     * 
     * @param delegateName Name of delegate
     * @param rights Access rights
     * @param folderUri Id of the folder to delegate
     */
    void delegateAccess(String delegateName, int rights, String folderUri);

    /**
     * Delegates access to the specified user. Delegate name can only be SMTP Email here.
     * 
     * @param delegate ExchangeDelegateUser object.
     * @param folderUri Id of the folder to delegate
     */
    void delegateAccess(ExchangeDelegateUser delegate, String folderUri);

    /**
     * Delegates access to the specified user. Delegate name can only be SMTP Email here.
     * 
     * @param delegateUsers ExchangeDelegateUserCollection object.
     * @param folderUri Id of the folder to delegate
     */
    void delegateAccess(ExchangeDelegateUserCollection delegateUsers, String folderUri);

    /**
     * Lists delegates of the specified Exchange folder.
     * 
     * @param folderUri Id of the exchange Inbox folder
     * @return Delegates.
     */
    ExchangeDelegateUserCollection listDelegates(String folderUri);

    /**
     * Updates delegates of the specified Exchange folder.
     * 
     * @param delegate ExchangeDelegateUser object.
     * @param folderUri Id of the folder to delegate
     */
    void updateDelegate(ExchangeDelegateUser delegate, String folderUri);

    /**
     * Updates delegates of the specified Exchange folder.
     * 
     * @param delegateUsers ExchangeDelegateUserCollection object.
     * @param folderUri  Id of the folder to delegate
     */
    void updateDelegates(ExchangeDelegateUserCollection delegateUsers, String folderUri);

    /**
     * Closes access to a folder for specified user. Delegate name can only be SMTP Email here.
     * 
     * @param userName Name of user
     * @param folderUri Id of the folder to which user been closed.
     */
    void closeAccess(String userName, String folderUri);

    /**
     * Closes access to a folder for specified user. Delegate name can only be SMTP Email here.
     * 
     * @param permission ExchangeFolderUserInfo object.
     * @param folderUri Id of the folder to which user been closed.
     */
    void closeAccess(ExchangeFolderUserInfo permission, String folderUri);

    /**
     * Closes access to a folder for specified user.
     * 
     * @param permission ExchangeDelegateUser object.
     * @param folderUri Id of the folder to which user been closed.
     */
    void closeAccess(ExchangeDelegateUser permission, String folderUri);

    /**
     * Closes access to a folder for specified users.
     * 
     * @param permissions ExchangeDelegateUserCollection object.
     * @param folderUri Id of the folder to which user(s) been closed.
     */
    void closeAccess(ExchangeDelegateUserCollection permissions, String folderUri);

    /**
     * Deletes a set of folders from Exchange Server.
     * 
     * @param folders List of folders
     */
    void deleteFolders(ExchangeFolderInfoCollection folders);

    /**
     * Deletes a set of folders from Exchange Server.
     * 
     * @param folderUris List of folder names
     */
    void deleteFolders(StringCollection folderUris);

    /**
     * Deletes a set of folders from Exchange Server.
     * 
     * @param folders List of folders
     * @param hardDelete Use hard delete or not
     */
    void deleteFolders(ExchangeFolderInfoCollection folders, boolean hardDelete);

    /**
     * Deletes a set of folders from Exchange Server.
     * 
     * @param folderUris List of folder names
     * @param hardDelete Use hard delete or not
     */
    void deleteFolders(StringCollection folderUris, boolean hardDelete);

    /**
     * Deletes a set of messages from Exchange Server.
     * 
     * @param messages List of messages
     */
    void deleteMessages(ExchangeMessageInfoCollection messages);

    /**
     * Deletes a set of messages from Exchange Server.
     * 
     * @param messageUris List of message uris
     */
    void deleteMessages(StringCollection messageUris);

    /**
     * Deletes a set of messages from Exchange Server.
     * 
     * @param messages List of messages
     * @param hardDelete Use hard delete or not
     */
    void deleteMessages(ExchangeMessageInfoCollection messages, boolean hardDelete);

    /**
     * Deletes a set of messages from Exchange Server.
     * 
     * @param messageUris List of message uris
     * @param hardDelete Use hard delete or not
     */
    void deleteMessages(StringCollection messageUris, boolean hardDelete);

    /**
     * Deletes a set of messages from Exchange Server.
     * 
     * @param messageUris List of message uris
     * @param hardDelete Use hard delete or not
     * @param deleteType Type of deletion.
     */
    void deleteMessages(StringCollection messageUris, boolean hardDelete, int deleteType);

    /**
     * Checks user availability for a particular date range for meetings.
     * 
     * @param email Email address of the user to check availability for
     * @param dateRange Date range during which availability to be checked
     * @return ExchangeUserAvailability object which provides availability for that date range.
     */
    ExchangeUserAvailability checkUserAvailability(String email, DateRange dateRange);

    /**
     * Checks user availability for a particular date range for meetings.
     * 
     * @param emailAddresses Emails addresses list of users.
     * @param dateRange Date range during which availability to be checked
     * @return ExchangeUserAvailabilityCollection object which provides availability for that date range.
     */
    ExchangeUserAvailabilityCollection checkUserAvailability(StringCollection emailAddresses, DateRange dateRange);

    /**
     * Fetches the appointment from Exchange Server identified by its uri.
     * 
     * @param appointmentUri Appointment id
     * @return Interested <see cref = "Appointment"/> object.
     */
    Appointment fetchAppointment(String appointmentUri);

    /**
     * Fetches the appointment from Exchange Server identified by its uri.
     * 
     * @param appointmentUri Appointment id
     * @param calendarFolderUri Calendar folder id containing the appointment
     * @return Interested <see cref = "Appointment"/> object.
     */
    Appointment fetchAppointment(String appointmentUri, String calendarFolderUri);

    /**
     * Creates a new folder in the given Exchange server.
     * 
     * @param folderUri Parent folder Id
     * @return Information about created folder
     */
    ExchangeFolderInfo createFolder(String folderUri);

    /**
     * Creates a new folder in the given Exchange server.
     * 
     * @param folderUri Parent folder Id
     * @param newFolderName The new folder name
     * @return Information about created folder
     */
    @Override
    ExchangeFolderInfo createFolder(String folderUri, String newFolderName);

    /**
     * Creates a new folder in the given Exchange server.
     * 
     * @param folderUri Parent folder Id
     * @param newFolderName The new folder name
     * @param permissions User permissions
     * @return Information about created folder
     */
    ExchangeFolderInfo createFolder(String folderUri, String newFolderName, ExchangeFolderPermissionCollection permissions);

    /**
     * Creates a new folder in the given Exchange server.
     * 
     * @param folderUri Parent folder Id
     * @param newFolderName The new folder name
     * @param permissions User permissions
     * @param folderClass The new folder class
     * @return Information about created folder
     */
    ExchangeFolderInfo createFolder(String folderUri, String newFolderName, ExchangeFolderPermissionCollection permissions, String folderClass);

    /**
     * Creates a new folder in the given Exchange server.
     * 
     * @param folderUri Parent folder Id
     * @param folderType Type of the new folder
     * @return Information about created folder
     */
    ExchangeFolderInfo createFolder(String folderUri, int folderType);

    /**
     * Creates a new folder in the given Exchange server.
     * 
     * @param folderUri Parent folder Id
     * @param newFolderName The new folder name
     * @param folderType Type of the new folder
     * @return Information about created folder
     */
    ExchangeFolderInfo createFolder(String folderUri, String newFolderName, int folderType);

    /**
     * Creates the specified task on the Exchange Server.
     * 
     * @param task Task to be created
     * @return Id of the task.
     */
    String createTask(ExchangeTask task);

    /**
     * Creates the specified task on the Exchange Server in tasks folder.
     * 
     * @param tasksFolderUri Folder id to which task could be added
     * @param task Task to be created
     * @return Id of the created task.
     */
    String createTask(String tasksFolderUri, ExchangeTask task);

    /**
     * Fetches the task from Exchange server
     * 
     * @param taskUri Id of the task to fetch
     * @return The task
     */
    ExchangeTask fetchTask(String taskUri);

    /**
     * Updates the specified task on Exchange Server.
     * 
     * @param task The task to be updated.
     */
    void updateTask(ExchangeTask task);

    /**
     * Updates the specified task on Exchange Server.
     * 
     * @param task The task to be updated.
     * @param conflictResolutionMode Indicates how to resolve conflicts during an update
     */
    void updateTask(ExchangeTask task, int conflictResolutionMode);

    /**
     * Deletes the specified task from Exchange Server.
     * 
     * @param taskUri Id of the task to delete
     */
    void deleteTask(String taskUri);

    /**
     * Deletes the specified task from Exchange Server.
     * 
     * @param taskUri Id of the task to delete
     * @param deleteMode Indicates deletion mode
     */
    void deleteTask(String taskUri, int deleteMode);

    /**
     * Deletes a set of tasks from Exchange Server.
     * 
     * @param taskUris List of task ids
     * @param deleteMode Indicates deletion mode
     */
    void deleteTasks(StringCollection taskUris, int deleteMode);

    /**
     * Gets permissions of a folder on Exchange Server.
     * 
     * @param folderUri Folder Id.
     * @return ExchangePermissionCollection object.
     */
    ExchangePermissionCollection getFolderPermissions(String folderUri);

    /**
     * Gets or sets a FolderEventFilter for the root folder.
     * 
     * @return Root folder event filter
     */
    int getRootFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the root folder.
     * 
     * @param value Root folder event filter
     */
    void setRootFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the calendar folder.
     * 
     * @return Calendar folder event filter
     */
    int getCalendarFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the calendar folder.
     * 
     * @param value Calendar folder event filter
     */
    void setCalendarFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the contacts folder.
     * 
     * @return Contacts folder event filter
     */
    int getContactsFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the contacts folder.
     * 
     * @param value Contacts folder event filter
     */
    void setContactsFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the deleted items folder.
     * 
     * @return Deleted items folder event filter
     */
    int getDeletedItemsFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the deleted items folder.
     * 
     * @param value Deleted items folder event filter
     */
    void setDeletedItemsFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the drafts folder.
     * 
     * @return Drafts folder event filter
     */
    int getDraftsFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the drafts folder.
     * 
     * @param value Drafts folder event filter
     */
    void setDraftsFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the inbox folder.
     * 
     * @return Inbox folder event filter
     */
    int getInboxFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the inbox folder.
     * 
     * @param value Inbox folder event filter
     */
    void setInboxFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the journal folder.
     * 
     * @return Journal folder event filter
     */
    int getJournalFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the journal folder.
     * 
     * @param value Journal folder event filter
     */
    void setJournalFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the notes folder.
     * 
     * @return Notes folder event filter
     */
    int getNotesFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the notes folder.
     * 
     * @param value Notes folder event filter
     */
    void setNotesFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the outbox folder.
     * 
     * @return Outbox folder event filter
     */
    int getOutboxFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the outbox folder.
     * 
     * @param value Outbox folder event filter
     */
    void setOutboxFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the sent items folder.
     * 
     * @return Sent items folder event filter
     */
    int getSentItemsFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the sent items folder.
     * 
     * @param value Sent items folder event filter
     */
    void setSentItemsFolderEventFilter(int value);

    /**
     * Gets or sets a FolderEventFilter for the tasks folder.
     * 
     * @return Tasks folder event filter
     */
    int getTasksFolderEventFilter();

    /**
     * Sets a FolderEventFilter for the tasks folder.
     * 
     * @param value Tasks folder event filter
     */
    void setTasksFolderEventFilter(int value);

    /**
     * Gets or sets the timeout (in minutes) for subscription.
     * This option is applied for the next subscription call.
     * 
     * @return The timeout (in minutes) for subscription.
     */
    int getNotificationTimeout();

    /**
     * Sets the timeout (in minutes) for subscription.
     * This option is applied for the next subscription call.
     * 
     * @param value The timeout (in minutes) for subscription.
     */
    void setNotificationTimeout(int value);

    /**
     * Gets or sets the subscription check duration.
     * Value should be in milliseconds.
     * 
     * @return Notifications check interval
     */
    int getNotificationsCheckInterval();

    /**
     * Sets the subscription check duration.
     * Value should be in milliseconds.
     * 
     * @param value Notifications check interval
     */
    void setNotificationsCheckInterval(int value);

    /**
     * Renews the subscription kept by Mail Client for server notifications processing.
     */
    void updateSubscription();

    /**
     * Resets the subscriptions kept by mail client.
     */
    void resetSubscription();
//END METHODS


//START CALENDAR
    /**
     * Lists the appointments inside the Calendar folder.
     * 
     * @return Array of appointments inside Calendar.
     */
    Appointment[] listAppointments();

    /**
     * Lists interested appointments inside specified calendar folder of Exchange.
     * 
     * @param calendarFolderUri Id of target calendar folder
     * @return Array of appointments inside target calendar
     */
    Appointment[] listAppointments(String calendarFolderUri);

    /**
     * Lists interested appointments inside specified calendar folder of Exchange.
     * 
     * @param calendarFolderUri Id of target calendar folder
     * @param verbose 'true' if all available structured properties should be returned.
     * @return Array of appointments inside target calendar
     */
    Appointment[] listAppointments(String calendarFolderUri, boolean verbose);

    /**
     * Lists the appointments inside the Calendar folder.
     * 
     * @param verbose 'true' if all available structured properties should be returned.
     * @return Appointment objects list.
     */
    Appointment[] listAppointments(boolean verbose);

    /**
     * Lists the appointments inside the Calendar folder.
     * 
     * @param query MailQuery to set filter attributes on fetched messages
     * @return Appointment objects list.
     */
    Appointment[] listAppointments(MailQuery query);

    /**
     * Lists interested appointments inside specified calendar folder of Exchange.
     * 
     * @param calendarFolderUri Id of target calendar folder
     * @param query The filter defining returned items
     * @return Array of appointments inside target calendar
     */
    Appointment[] listAppointments(String calendarFolderUri, MailQuery query);

    /**
     * Lists the appointments inside the Calendar folder.
     * 
     * @param query MailQuery to set filter attributes on fetched messages.
     * @param verbose 'true' if all available structured properties should be returned.
     * @return Appointment objects list.
     */
    Appointment[] listAppointments(MailQuery query, boolean verbose);

    /**
     * Lists interested appointments inside specified calendar folder of Exchange.
     * 
     * @param calendarFolderUri Id of target calendar folder
     * @param query The filter defining returned items
     * @param verbose Defines whether returned appointments should have all structured properties set
     * @return Array of appointments inside target calendar
     */
    Appointment[] listAppointments(String calendarFolderUri, MailQuery query, boolean verbose);

    /**
     * Creates a new appointment inside Calendar folder of Exchange.
     * 
     * @param appointment Appointment item to create
     * @return Id of the new appointment saved on EWS server.
     */
    String createAppointment(Appointment appointment);

    /**
     * Creates a new appointment inside a specific Calendar folder of Exchange.
     * 
     * @param appointment Appointment item to create
     * @param calendarFolderUri Id of target folder
     * @return Id of created appointment.
     */
    String createAppointment(Appointment appointment, String calendarFolderUri);

    /**
     * Updates existing appointment inside Calendar folder of Exchange.
     * 
     * @param appointment Appointment item to update
     */
    void updateAppointment(Appointment appointment);

    /**
     * Updates existing appointment inside a specific Calendar folder of Exchange.
     * 
     * @param appointment Appointment item to update
     * @param calendarFolderUri Id of target folder
     */
    void updateAppointment(Appointment appointment, String calendarFolderUri);

    /**
     * Cancels an appointment and sends appropriate cancellation messages to attendees.
     * 
     * @param appointment An appointment to cancel.
     */
    void cancelAppointment(Appointment appointment);

    /**
     * Cancels an appointment and sends message provided to attendees.
     * 
     * @param appointment An appointment to cancel.
     * @param cancellationMessage Message body for sending to all attendees with cancellation notification.
     */
    void cancelAppointment(Appointment appointment, String cancellationMessage);

    /**
     * Cancels an appointment and sends appropriate cancellation messages to attendees.
     * 
     * @param appointmentUri Id of an appointment to cancel.
     */
    void cancelAppointment(String appointmentUri);

    /**
     * Cancels an appointment and sends message provided to attendees.
     * 
     * @param appointmentUri Id of an appointment to cancel.
     * @param cancellationMessage Message body for sending to all attendees with cancellation notification.
     */
    void cancelAppointment(String appointmentUri, String cancellationMessage);
//END CALENDAR


//START UNIFIED MESSAGING
    /**
     * Fetches the Unified Messaging configuration.
     * 
     * @return UnifiedMessagingConfiguration object.
     */
    UnifiedMessagingConfiguration getUMConfiguration();

    /**
     * Plays a voice message on the phone device associated with Exchange Mailbox.
     * 
     * @param messageId Voice mail message id.
     * @param dialString Identification of the phone device on which the voice message should
     *  be played.
     * @return CallId for playing message on phone.
     */
    String playOnPhone(String messageId, String dialString);

    /**
     * Disconnects a phone call.
     * 
     * @param callId The callId of the phone call to disconnect. 
     */
    void disconnectPhoneCall(String callId);

    /**
     * Gets information about a phone call.
     * 
     * @param callId The callId of the phone call.
     * @return Call Information
     */
    CallInformation getCallInfo(String callId);


//END UNIFIED MESSAGING

    /**
     * Lists the time zones of all the servers that are configured in the environment in question.
     * 
     * @return String array of the time zones of all the servers.
     */
    String[] getServerTimeZoneIds();

    /**
     * Lists the time zones of all the servers that are configured in the environment in question.
     * 
     * @param serverUris Array of server URIs.
     * @return String array of the time zones of all the servers.
     */
    String[] getServerTimeZoneIds(String... serverUris);

    /**
     * Lists the time zones of all the servers that are configured in the environment in question.
     * 
     * @param serverUris Array of server URIs.
     * @return String array of the time zones of all the servers.
     */
    String[] getServerTimeZoneIds(Iterable<String> serverUris);

    /**
     * Marks the given items as junk. Returns null if all items have been moved, otherwise array of failed messages is returned.
     * 
     * @param isJunk True to mark items as junk, otherwise false.
     * @param messageUris Array of message uris.
     * @return Array of uris of items that failed to be moved from inbox.
     */
    String[] markAsJunk(boolean isJunk, String... messageUris);

    /**
     * Marks the given items as junk. Returns null if all items have been moved, otherwise array of failed messages is returned.
     * 
     * @param isJunk True to mark items as junk, otherwise false.
     * @param moveItem If true, move items to Junk Email folder, delete them if false.
     * @param messageUris Array of message uris.
     * @return Array of uris of items that failed to be moved from inbox if moveItem is true, otherwise null is returned.
     */
    String[] markAsJunk(boolean isJunk, boolean moveItem, String... messageUris);

    /**
     * Marks the given items as junk. Returns null if all items have been moved, otherwise array of failed messages is returned.
     * 
     * @param isJunk True to mark items as junk, otherwise false.
     * @param messageUris IEnumerable of message uris.
     * @return Array of uris of items that failed to be moved from inbox.
     */
    String[] markAsJunk(boolean isJunk, Iterable<String> messageUris);

    /**
     * Marks the given items as junk. Returns null if all items have been moved, otherwise array of failed messages is returned.
     * 
     * @param isJunk True to mark items as junk, otherwise false.
     * @param moveItem If true, move items to Junk Email folder, delete them if false.
     * @param messageUris IEnumerable of message uris.
     * @return Array of uris of items that failed to be moved from inbox if moveItem is true, otherwise null is returned.
     */
    String[] markAsJunk(boolean isJunk, boolean moveItem, Iterable<String> messageUris);

    /**
     * Marks the given items as junk.
     * 
     * @param isJunk True to mark items as junk, otherwise false.
     * @param moveItem If true, move items to Junk Email folder, delete them if false.
     * @param orderList Uris of the items.
     * @param safeSenderList Safe sender list.
     * @param safeRecipientList Safe recipient list.
     * @param blockList Block list.
     */
    void markAsJunk(boolean isJunk, boolean moveItem, Iterable<String> orderList, String[][] safeSenderList, String[][] safeRecipientList, String[][] blockList);

    /**
     * Marks all items as read.
     */
    void markAllItemsAsRead();

    /**
     * Marks all items as unread.
     */
    void markAllItemsAsUnread();

    /**
     * Marks all items in the specified folders as read.
     * 
     * @param folderUris IEnumerable of folder uri that may contain unread items.
     */
    void markAllItemsAsRead(String... folderUris);

    /**
     * Marks all items in the specified folders as unread.
     * 
     * @param folderUris IEnumerable of folder uri that may contain unread items.
     */
    void markAllItemsAsUnread(String... folderUris);

    /**
     * Marks all items in the specified folders as read.
     * 
     * @param folderUris IEnumerable of folder uri that may contain unread items.
     */
    void markAllItemsAsRead(Iterable<String> folderUris);

    /**
     * Marks all items in the specified folders as unread.
     * 
     * @param folderUris IEnumerable of folder uri that may contain unread items.
     */
    void markAllItemsAsUnread(Iterable<String> folderUris);

    /**
     * Marks all items in the specified folders as read or unread
     * 
     * @param isRead Value indicating whether to mark items as read or unread
     * @param folderUris IEnumerable of folder ids that may contain unread items.
     */
    void markAllItems(boolean isRead, String... folderUris);

    /**
     * Marks all items in the specified folders as read or unread
     * 
     * @param isRead Value indicating whether to mark items as read or unread
     * @param searchSubfolders Value determining whether to search subfolders too.
     * @param folderUri IEnumerable of folder ids that may contain unread items.
     */
    void markAllItems(boolean isRead, boolean searchSubfolders, String... folderUri);

    /**
     * Marks all items in the specified folders as read or unread
     * 
     * @param isRead Value indicating whether to mark items as read or unread
     * @param searchSubfolders Value determining whether to search subfolders too.
     * @param folderUris IEnumerable of folder ids that may contain unread items.
     */
    void markAllItems(boolean isRead, boolean searchSubfolders, Iterable<String> folderUris);

    /**
     * Allows to reply to original message with supplied text and attachments
     * 
     * @param replyMessage Reply message
     * @param originalMessage Original message
     */
    void reply(MailMessage replyMessage, ExchangeMessageInfo originalMessage);

    /**
     * Allows to reply all to original message with supplied text and attachments.
     * Destination recipients should be set for reply message including those that are originally added to the original message.
     * 
     * @param replyAllMessage Reply message
     * @param originalMessage Original message
     */
    void replyAll(MailMessage replyAllMessage, ExchangeMessageInfo originalMessage);

    /**
     * Allows to forward original message supplied text and attachments appended or prepended.
     * 
     * @param forwardMessage Message which was forwarded
     * @param originalMessage Original message
     */
    void forward(MailMessage forwardMessage, ExchangeMessageInfo originalMessage);

    /**
     * Deletes a set of contacts from Exchange server.
     * 
     * @param contactUris List of contact ids
     */
    void deleteContacts(StringCollection contactUris);

    /**
     * Deletes a set of contacts from Exchange server.
     * 
     * @param contactUris List of contact ids
     * @param hardDelete Use hard delete or not
     */
    void deleteContacts(StringCollection contactUris, boolean hardDelete);

    /**
     * Deletes the contact from Exchange Server.
     * 
     * @param contactUri Id of the contact to delete
     */
    @Override
    void deleteContact(String contactUri);

    /**
     * Deletes a contact in from Exchange Server.
     * 
     * @param contactUri Id of the contact to delete
     * @param hardDelete Use hard delete or not
     */
    void deleteContact(String contactUri, boolean hardDelete);

    /**
     * Updates the specified contact object on Exchange server.
     * 
     * @param contact Contact to be updated
     */
    void updateContact(Contact contact);

    /**
     * Gets contact from EWS Server by contact basic information specified in ObjectIdentifier.
     * 
     * @param contactId Unique id of contact object, provided by EWS.
     * @return Contact object.
     */
    Contact getContact(ObjectIdentifier contactId);

    /**
     * Gets contact from EWS Server by contact basic information specified in ObjectIdentifier.
     * 
     * @param contactId Unique id of contact object, provided by EWS.
     * @param propertySetId Property set to return.
     * @return Contact object.
     */
    Contact getContact(ObjectIdentifier contactId, int propertySetId);

    /**
     * Gets contact from EWS Server by contact Uri.
     * 
     * @param contactUri Contact uri id, provided by EWS.
     * @return Contact object.
     */
    Contact getContact(String contactUri);

    /**
     * Gets contact from EWS Server by contact Uri.
     * 
     * @param contactUri Contact uri id, provided by EWS.
     * @param propertySetId Property set to return.
     * @return Contact object.
     */
    Contact getContact(String contactUri, int propertySetId);

    /**
     * Gets the contact's list from Exchange Server based on Contact Uri list.
     * 
     * @param contactUris List of contact ids
     * @param propertySetId Property set to return.
     * @return Contact's array
     */
    Contact[] getContacts(String contactUris, int propertySetId);

    /**
     * Gets users mailboxes.
     * 
     * @return Mailboxes
     */
    @Override
    Contact[] getMailboxes();

    /**
     * Resolves specified name in get suggestions mode.
     * 
     * @param partialName Partial name.
     * @param propertySetId Property set to return.
     * @return Resolved contacts.
     */
    Contact[] resolveContacts(String partialName, int propertySetId);

    /**
     * Deletes the contact from Exchange Server.
     * 
     * @param contact Interested Contact instance to delete
     * @param hardDelete Use hard delete or not
     */
    void deleteContact(Contact contact, boolean hardDelete);

    /**
     * Loads the contact photo if this contact has attached one.
     * 
     * @param contactPhoto ContactPhoto object to load photo into.
     */
    void loadContactPhoto(ContactPhoto contactPhoto);

    /**
     * Queries Exchange server for changes in Inbox and
     * builds weak entity tags collection of changed items.
     * 
     * @return SyncFolderResult object.
     */
    SyncFolderResult syncFolder(String syncState);

    /**
     * Queries Exchange server for changes in the specified folder.
     * 
     * @param folderUri Folder id to synchronize.
     * @param maxChanges Maximum number of changes.
     * @return SyncFolderResult object.
     */
    SyncFolderResult syncFolder(String folderUri, int maxChanges);

    /**
     * Queries Exchange server for changes in Inbox and
     * builds weak entity tags collection of changed items.
     * 
     * @param folderUri Folder id to synchronize.
     * @return SyncFolderResult object.
     */
    SyncFolderResult syncFolder(String folderUri, String syncState);

    /**
     * Queries Exchange server for changes in Inbox and
     * builds weak entity tags collection of changed items.
     * 
     * @param folderUri Folder id to synchronize.
     * @return SyncFolderResult object.
     */
    SyncFolderResult syncFolder(String folderUri, String syncState, Iterable<String> messageProperties);

    /**
     * Queries Exchange server for changes since the given synchronization state.
     * 
     * @param syncState SyncState object.
     * @return SyncFolderResult object.
     */
    SyncFolderResult syncFolder(SyncState syncState);

    /**
     * Gets additional headers of message.
     * 
     * @return key value pair collection of headers.
     */
    List<KeyValuePair<String, String>> getHeaders();

    /**
     * Adds additional headers to message.
     * 
     * @param key Header name.
     * @param value Header value.
     */
    void addHeader(String key, String value);

    /**
     * Removes additional headers from message.
     * 
     * @param key Header name.
     */
    void removeHeader(String key);

    /**
     * Appends a mail message to the Exchange mailbox.
     * 
     * @param message MailMessage object.
     * @return Id of appended message.
     */
    String appendMessage(MailMessage message);

    /**
     * Creates a distribution list.
     * 
     * @param distributionList ExchangeDistributionList containing information about distribution list.
     * @param contactsUris Collection of contact ids which needs to be added to distribution list
     *  synchronized.
     * @return Id of created distribution list.
     */
    String createDistributionList(ExchangeDistributionList distributionList, MailAddressCollection contactsUris);

    /**
     * Add members to a distribution list.
     * 
     * @param distributionList ExchangeDistributionList containing information about distribution list.
     * @param contactsUris Collection of contact ids which needs to be added to distribution list
     *  synchronized.
     */
    void addToDistributionList(ExchangeDistributionList distributionList, MailAddressCollection contactsUris);

    /**
     * Remove members from a distribution list.
     * 
     * @param distributionList ExchangeDistributionList containing information about distribution list.
     * @param contactsUris Collection of contact ids which needs to be removed from distribution list.
     */
    void deleteFromDistributionList(ExchangeDistributionList distributionList, MailAddressCollection contactsUris);

    /**
     * Deletes a distribution list.
     * 
     * @param distributionList ExchangeDistributionList containing information about distribution list.
     * @param hardDelete Whether to hard delete.
     */
    void deleteDistributionList(ExchangeDistributionList distributionList, boolean hardDelete);

    /**
     * Lists all the distribution lists in Exchange server which are saved in SMTP addresses and in the distribution list folder.
     * 
     * @return The collection of ExchangeDistributionLists.
     */
    ExchangeDistributionList[] listDistributionLists();

    /**
     * This will fetch the particular distribution list. ExchangeDistributionList should have either uri or SmtpAddress in it.
     * 
     * @param distributionList ExchangeDistributionList containing information about distribution list.
     * @return Collection of users in the distribution list.
     */
    MailAddressCollection fetchDistributionList(ExchangeDistributionList distributionList);

    /**
     * Expands the distribution list.
     * 
     * @param listMember Address of the distribution list.
     * @return Collection of users in the distribution list.
     */
    MailAddressCollection expandDistributionList(MailAddress listMember);

    /**
     * Creates a sharing calendar invitation message.
     * 
     * @param calendarFolderUri Id of calendar folder
     * @return Sharing invitation message.
     */
    MapiMessage createCalendarSharingInvitationMessage(String calendarFolderUri);

    /// Gets the Folders page.
    /// <param name = "parentFolderUri">Folder where to start fetching.</param>
    /// <param name = "pageInfo">General information about a page in a collection.</param>
    /// <return>ExchangeFolderPageInfo <see cref = "ExchangeFolderPageInfo"/> object.</return>. 
    ExchangeFolderPageInfo listSubFoldersByPage(String parentFolderUri, PageInfo pageInfo);

    /// Gets the Folders page.
    /// <param name = "parentFolderUri">Folder where to start fetching.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>ExchangeFolderPageInfo <see cref = "ExchangeFolderPageInfo"/> object.</return>. 
    ExchangeFolderPageInfo listSubFoldersByPage(String parentFolderUri, int pageSize);

    /// Gets the Folders page.
    /// <param name = "parentFolderUri">Folder where to start fetching.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The page index.</param>
    /// <return>ExchangeFolderPageInfo <see cref = "ExchangeFolderPageInfo"/> object.</return>. 
    ExchangeFolderPageInfo listSubFoldersByPage(String parentFolderUri, int pageSize, int pageIndex);

    /// Gets the appointments pages.
    /// <param name = "pageSize">The page size.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(int pageSize);

    /// Gets the appointments pages.
    /// <param name = "calendarFolderUri">Calendar folder uri.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(String calendarFolderUri, int pageSize);

    /// Gets the appointments pages.
    /// <param name = "filter">The filter defining returned items.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(MailQuery filter, int pageSize);

    /// Gets the appointments pages.
    /// <param name = "calendarFolderUri">Calendar folder uri.</param>
    /// <param name = "filter">The filter defining returned items.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(String calendarFolderUri, MailQuery filter, int pageSize);

    /// Gets the appointments pages.
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The page index.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(int pageSize, int pageIndex);

    /// Gets the appointments pages.
    /// <param name = "calendarFolderUri">Calendar folder uri.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The page index.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(String calendarFolderUri, int pageSize, int pageIndex);

    /// Gets the appointments pages.
    /// <param name = "filter">The filter defining returned items.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The page index.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(MailQuery filter, int pageSize, int pageIndex);

    /// Gets the appointments pages.
    /// <param name = "calendarFolderUri">Calendar folder uri.</param>
    /// <param name = "filter">The filter defining returned items.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The page index.</param>
    /// <return>AppointmentPageInfo <see cref = "AppointmentPageInfo"/> object.</return>. 
    AppointmentPageInfo listAppointmentsByPage(String calendarFolderUri, MailQuery filter, int pageSize, int pageIndex);

    /// Lists the messages inside the specified Exchange folder.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "pageInfo">General information about a page in a collection.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo);

    /// Lists the messages that match the filter inside the specified Exchange folder.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "filter">The expression defining the filter to use.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery filter, int pageSize);

    /// Gets the messages pages.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "pageInfo">General information about a page in a collection.</param>
    /// <param name = "pageIndex">The index of the retrieved page.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo, int pageIndex);

    /// Gets the messages pages.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The index of the retrieved page.</param>
    /// <param name = "options">Listing options.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, int pageSize, int pageIndex, int options);

    /// Lists the messages inside the specified Exchange folder.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The index of the retrieved page.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, int pageSize, int pageIndex);

    /// Lists the messages inside the specified Exchange folder.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "filter">The filter defining returned items.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "pageIndex">The index of the page.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery filter, int pageSize, int pageIndex);

    /// Lists the messages inside the specified Exchange folder.
    /// <param name = "folderUri">Id of target folder.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>ExchangeMessagePageInfo <see cref = "ExchangeMessagePageInfo"/> object.</return>. 
    ExchangeMessagePageInfo listMessagesByPage(String folderUri, int pageSize);

    /// Fetches the message from the server.
    /// <param name = "messageUri">Id of the message.</param>
    /// <param name = "fields">The fields to fetch.</param>
    /// <return>MailMessage object.</return>. 
    @Deprecated
    MailMessage fetchMessage(String messageUri, String[] fields);

    /// Fetches the message from the server.
    /// <param name = "messageUri">Id of the message.</param>
    /// <param name = "propertiesToFetch">The properties to fetch.</param>
    /// <return>MailMessage object.</return>. 
    MailMessage fetchMessage(String messageUri, Iterable<PropertyDescriptor> propertiesToFetch);

    /// Retrieves MIME data from EWS Server and fetches them into MailMessage object.
    /// <param name = "messageUris">List of message uris.</param>
    /// <param name = "specification">Fetch specification.</param>
    /// <return>MailMessageCollection object.</return>
    MailMessageCollection fetchMessages(Iterable<String> messageUris, Iterable<PropertyDescriptor> specification);

    /// Retrieves MIME data from EWS Server and fetches them into MailMessage object.
    /// <param name = "messageUris">List of message uris.</param>
    /// <return>MailMessageCollection object.</return>
    MailMessageCollection fetchMessages(Iterable<String> messageUris);

    /// Retrieves MIME data from EWS Server and fetches them into MailMessage object.
    /// <param name = "messages">List of message infos.</param>
    /// <return>MailMessageCollection object.</return>
    MailMessageCollection fetchMessages(ExchangeMessageInfoCollection messages);

    /// Retrieves MIME data from EWS Server and fetches them into MailMessage object.
    /// <param name = "messageUris">List of message uris.</param>
    /// <return>MailMessageCollection object.</return>
    MailMessageCollection fetchMessages(StringCollection messageUris);

    /// Lists the tasks inside the Tasks folder.
    /// <return>The collection of tasks.</return>
    TaskCollection listTasks();

    /// Lists the tasks inside specified tasks folder of Exchange.
    /// <param name = "tasksFolderUri">Id of target tasks folder.</param>
    /// <return>The collection of tasks.</return>
    TaskCollection listTasks(String tasksFolderUri);

    /// Lists the tasks inside specified tasks folder of Exchange.
    /// <param name = "tasksFolderUri">Id of target tasks folder.</param>
    /// <param name = "query">The filter defining returned items</param>
    /// <return>The collection of tasks.</return>
    TaskCollection listTasks(String tasksFolderUri, MailQuery query);

    /// Lists the tasks inside specified tasks folder of Exchange.
    /// <param name = "tasksFolderUri">Id of target tasks folder.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <return>The collection of tasks.</return>
    TaskCollection listTasks(String tasksFolderUri, int pageSize);

    /// Lists the tasks inside specified tasks folder of Exchange.
    /// <param name = "tasksFolderUri">Id of target tasks folder.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "query">The filter defining returned items</param>
    /// <return>The collection of tasks.</return>
    TaskCollection listTasks(String tasksFolderUri, int pageSize, MailQuery query);

    /// Lists the tasks inside specified tasks folder of Exchange.
    /// <param name = "tasksFolderUri">Id of target tasks folder.</param>
    /// <param name = "pageSize">The page size.</param>
    /// <param name = "query">The filter defining returned items</param>
    /// <param name = "verbose">True if all available structured properties should be returned.</param>
    /// <return>The collection of tasks.</return>
    TaskCollection listTasks(String tasksFolderUri, int pageSize, MailQuery query, boolean verbose);

    /// Lists the items inside folder.
    /// <param name = "folderId">Id of target folder.</param>
    /// <return>The collection of ids.</return>
    String[] listItems(String folderId);

    /// Lists the items inside specified folder.
    /// <param name = "folderId">Id of target folder.</param>
    /// <param name = "query">The filter defining returned items.</param>
    /// <return>The collection of ids.</return>
    String[] listItems(String folderId, MailQuery query);

    /// Lists the items inside specified folder.
    /// <param name = "folderId">Id of target folder.</param>
    /// <param name = "query">The filter defining returned items.</param>
    /// <param name = "verbose">True if all available structured properties should be returned.</param>
    /// <return>The collection of ids.</return>
    String[] listItems(String folderId, MailQuery query, boolean verbose);

    /// <param name = "uris">Uris of items to get.</param>
    /// <return>MapiCalendar collection.</return>
    IGenericList<MapiCalendar> fetchMapiCalendar(Iterable<String> uris);

    /// <param name = "uris">Uris of items to get.</param>
    /// <param name = "propertiesToFetch">The properties to fetch for each item.</param>
    /// <return>MapiCalendar collection.</return>
    IGenericList<MapiCalendar> fetchMapiCalendar(Iterable<String> uris, Iterable<PropertyDescriptor> propertiesToFetch);

}
