package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>{

    /**
     * The <c>PidTagAttributeReadOnly</c> property is the read-only flag. This property is TRUE if the recipient can only open the message.
     */
    public static final PidTagPropertyDescriptor ATTRIBUTE_READ_ONLY = new PidTagPropertyDescriptor(Key.decrypt(""), Key.decrypt(""), 0x10F6, 11);

    /**
     * The <c>PidTagAutoForwardComment</c> property is a string that contains the comment included in an automatically forwarded message.
     */
    public static final PidTagPropertyDescriptor AUTO_FORWARD_COMMENT = new PidTagPropertyDescriptor(Key.decrypt(""), Key.decrypt(""), 4, 31);

    /**
     * The <c>PidTagAutoForwarded</c> property is a Boolean property that indicates whether the message was automatically forwarded.
     * <remarks>See also <see cref="KnownPropertyList.MESSAGE_FLAGS"/>.</remarks>
    */
    public static final PidTagPropertyDescriptor AUTO_FORWARDED = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x0005, 11);

    /**
     * The <c>PidTagAutoResponseSuppress</c> property specifies which kinds of automatic responses are suppressed for the message.
    */
    public static final PidTagPropertyDescriptor AUTO_RESPONSE_SUPPRESS =  new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3FDF, 3);

    /**
     * The <c>PidTagBirthday</c> property is the date and time of the contact's birthday.
     */

    public static final PidTagPropertyDescriptor BIRTHDAY = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A42, 64);

    /**
     * The <c>PidTagBlockStatus</c> property is a value indicating the block status of this recipient for blocked-sender filtering.
    */
    public static final PidTagPropertyDescriptor BLOCK_STATUS = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x1096, 3);

    /**
     * The <c>PidTagBody</c> contains the text of the message body.
     */

    public static final PidTagPropertyDescriptor BODY = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x1000, 31);

    /**
     * The <c>PidTagBodyContentId</c> property contains the content identifier of the message body.
     */

    public static final PidTagPropertyDescriptor BODY_CONTENT_ID =  new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x1015, 31);

    /**
     * The <c>PidTagBodyContentLocation</c> property contains the content location of the message body.
     */

    public static final PidTagPropertyDescriptor BODY_CONTENT_LOCATION = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x1014, 31);

    /**
     * A string containing the HTML body of the message.
     */

    public static final PidTagPropertyDescriptor BODY_HTML = new PidTagPropertyDescriptor( Key.decrypt(""), Key.decrypt(""), 0x1013, 31);


    /**
     * A additional business telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A1B, 31);


    /**
     * Gets additional business telephone numbers for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A1B, 4127);


    /**
     * Gets a business fax number for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_FAX_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A24, 31);


    /**
     * Gets the business home page of the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_HOME_PAGE = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A51, 31);


    /**
     * The primary business telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A08, 31);


    /**
     * The <c>PidTagCallbackTelephoneNumber</c> property is the primary callback telephone number of the contact.
     */
    public static final PidTagPropertyDescriptor CALLBACK_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A02, 31);


    /**
     * The <c>PidTagCallId</c> property is used to store an identifier for a call.
     */
    public static final PidTagPropertyDescriptor CALL_ID = new PidTagPropertyDescriptor( Key.decrypt(""), null, 0x6806, 31);


    /**
     * The <c>PidTagCarTelephoneNumber</c> property is the primary car telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor CAR_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A1E, 31);


    /**
     * The date and time that identifies the occurrence of an instance of a recurring meeting or task to which this object is an exception.
     */
    public static final PidTagPropertyDescriptor CDO_RECURRENCEID = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x10C5, 64);

    /**
     * The <c>PidTagChangeKey</c> property is an identifier for an instance of a server object to the level of specificity of a single attribute.
     */
    public static final PidTagPropertyDescriptor CHANGE_KEY = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x65E2, 258);


    /**
     * The <c>PidTagChangeNumber</c> property is the change number value for the message when it was most recently saved.
     */
    public static final PidTagPropertyDescriptor CHANGE_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""), null, 0x67A4, 20);


    /**
     * Get the names (if any) of the children of a contact.
     */
    public static final PidTagPropertyDescriptor CHILDRENS_NAMES = new PidTagPropertyDescriptor( Key.decrypt(""), Key.decrypt(""), 0x3A58, 4127);


    /**
     * The <c>PidTagClientActions</c> property provides the information needed to populate the definition of a personal rule.
    */
    public static final PidTagPropertyDescriptor CLIENT_ACTIONS = new PidTagPropertyDescriptor( Key.decrypt(""), Key.decrypt(""), 0x6645, 258);


    /**
     * The <c>PidTagClientSubmitTime</c> property is the date/time at which the client submitted the message.
     */
    public static final PidTagPropertyDescriptor CLIENT_SUBMIT_TIME = new PidTagPropertyDescriptor( Key.decrypt(""), Key.decrypt(""), 0x0039, 64);


    /**
     * The <c>PidTagCodePageId</c> property is the code page used by the associated non-Unicode client for this property set.
    */
    public static final PidTagPropertyDescriptor CODE_PAGE_ID = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x66C3, 3);


    /**
     * The <c>PidTagComment</c> property is an arbitrary comment.
    */
    public static final PidTagPropertyDescriptor COMMENT = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3004, 31);


    /**
     * Gets a general company telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor COMPANY_MAIN_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A57, 31);


    /**
     * Gets the company name of the contact.
     */
    public static final PidTagPropertyDescriptor COMPANY_NAME = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A16, 31);


    /**
     * The <c>PidTagComputerNetworkName</c> property is the computer network name of the contact.
     */
    public static final PidTagPropertyDescriptor COMPUTER_NETWORK_NAME = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3A49, 31);


    /**
     * The <c>PidTagConflictEntryId</c> property is the <see cref="KnownPropertyList.ENTRY_ID"/> structure of the conflicting message.
    */
    public static final PidTagPropertyDescriptor CONFLICT_ENTRY_ID = new PidTagPropertyDescriptor( Key.decrypt(""),  Key.decrypt(""), 0x3FF0, 258);
   
    public static final PidTagPropertyDescriptor CONTAINER_CLASS =  new PidTagPropertyDescriptor(  Key.decrypt( "" ), Key.decrypt( "" ), 0x3613, 31);
    public static final PidTagPropertyDescriptor CONTAINER_CONTENTS =  new PidTagPropertyDescriptor(  Key.decrypt( "" ), Key .decrypt( "" ), 0x360F, 13);
}
