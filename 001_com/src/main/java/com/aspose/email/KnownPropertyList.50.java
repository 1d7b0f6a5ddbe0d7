package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * This property represents the list of target MTAs of this object.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TARGET_MTAS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168590366L);

    /**
     * This property represents the telephone number of the user.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TELEPHONE_NUMBER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2148667422L);

    /**
     * This property represents the user's personal pager.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TELEPHONE_PERSONAL_PAGER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2355626014L);

    /**
     * This property represents the teletex terminal identifier.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TELETEX_TERMINAL_IDENTIFIER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168656130L);

    /**
     * The temporary association threshold.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TEMP_ASSOC_THRESHOLD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168717315L);

    /**
     * The tombstone lifetime of deleted objects.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TOMBSTONE_LIFETIME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168782851L);

    /**
     * This property represents the pathname of the message tracking log file.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRACKING_LOG_PATH_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168848414L);

    /**
     * The transfer retry interval in minutes.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANS_RETRY_MINS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168913923L);

    /**
     * The transfer timeout in minutes.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANS_TIMEOUT_MINS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168979459L);

    /**
     * The interval at which transfers are retried.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_RETRY_INTERVAL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169044995L);

    /**
     * The transfer timeout for non-urgent messages.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_TIMEOUT_NON_URGENT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169110531L);

    /**
     * The transfer timeout for normal messages.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_TIMEOUT_NORMAL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169176067L);

    /**
     * The transfer timeout for urgent messages.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_TIMEOUT_URGENT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169241603L);

    /**
     * The translation table used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSLATION_TABLE_USED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169307139L);

    /**
     * Whether the transport uses expedited data.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSPORT_EXPEDITED_DATA =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169372683L);

    /**
     * The trust level of this object.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRUST_LEVEL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169438211L);

    /**
     * The TURN request threshold.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TURN_REQUEST_THRESHOLD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169503747L);

    /**
     * Whether the two-way alternate facility is used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TWO_WAY_ALTERNATE_FACILITY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169569291L);

    /**
     * This property represents the type of the object.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TYPE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352480286L);

    /**
     * This property represents the back link of the unauthorized originators.
     */
    public final static PidTagPropertyDescriptor EMS_AB_UNAUTH_ORIG_BL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169638942L);

    /**
     * This property represents the back link of the unauthorized originators, as objects.
     */
    public final static PidTagPropertyDescriptor EMS_AB_UNAUTH_ORIG_BL_O =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169634829L);

    /**
     * This property represents whether the server values are used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USE_SERVER_VALUES =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2172518411L);

    /**
     * This property represents whether the site values are used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USE_SITE_VALUES =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2172846091L);

    /**
     * This property represents the name of the Usenet site.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USENET_SITE_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2173239326L);

    /**
     * This property represents the password of the user.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USER_PASSWORD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169704706L);

    /**
     * This property contains the USN assigned to this object when it was last changed.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_CHANGED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2150170627L);

    /**
     * This property contains the USN assigned to this object when it was created.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_CREATED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169765891L);

    /**
     * The USN of the last object removed from the DSA.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_DSA_LAST_OBJ_REMOVED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169831427L);

    /**
     * The USN used during intersite replication.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_INTERSITE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2172256259L);

    /**
     * The USN of the last object removed.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_LAST_OBJ_REM =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169896963L);

    /**
     * The USN of the replication source.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_SOURCE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169962499L);

    /**
     * This property indicates the first view container of the address book.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_CONTAINER_1 =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176778270L);

    /**
     * This property indicates the second view container of the address book.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_CONTAINER_2 =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176843806L);

    /**
     * This property indicates the third view container of the address book.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_CONTAINER_3 =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176909342L);

    /**
     * This property holds the definition of the address book view.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_DEFINITION =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2350584066L);

    /**
     * This property holds the flags of the address book view.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_FLAGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2350383107L);

    /**
     * This property specifies the site of the address book view.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_SITE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176712734L);

    /**
     * This property specifies the voice-mail flags.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_FLAGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2353008898L);

    /**
     * This property specifies the voice-mail greetings.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_GREETINGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352943134L);

    /**
     * This property represents the voice-mail password.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_PASSWORD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352807966L);

    /**
     * This property represents the voice-mail recorded name; that is, the user's recorded name.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_RECORDED_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352873730L);

    /**
     * This property specifies the voice-mail recording length.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_RECORDING_LENGTH =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2353205251L);
}
