package com.aspose.email;

/**
 * Known property descriptors, each a static PidTagPropertyDescriptor constant.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidTagPropertyDescriptor CORRELATE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            235667467L);
    public static final PidTagPropertyDescriptor CORRELATE_MTSID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            235733250L);
    public static final PidTagPropertyDescriptor CREATE_TEMPLATES =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            906231821L);
    public static final PidTagPropertyDescriptor CREATION_VERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            236519444L);
    public static final PidTagPropertyDescriptor EX_CURRENT_VERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            234881044L);
    public static final PidTagPropertyDescriptor DEF_CREATE_DL =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            907084034L);
    public static final PidTagPropertyDescriptor DEF_CREATE_MAILUSER =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            907149570L);
    public static final PidTagPropertyDescriptor DEFAULT_PROFILE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1023672331L);
    public static final PidTagPropertyDescriptor DEFAULT_STORE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            872415243L);
    public static final PidTagPropertyDescriptor DEFAULT_VIEW_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            907411714L);
    public static final PidTagPropertyDescriptor DELEGATION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            8257794L);
    public static final PidTagPropertyDescriptor DELIVERY_POINT =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            201785347L);
    public static final PidTagPropertyDescriptor DELTAX =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1057161219L);
    public static final PidTagPropertyDescriptor DELTAY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1057226755L);
    public static final PidTagPropertyDescriptor DETAILS_TABLE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            906297357L);
    public static final PidTagPropertyDescriptor DISC_VAL =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4849675L);
    public static final PidTagPropertyDescriptor DISCARD_REASON =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1114115L);
    public static final PidTagPropertyDescriptor DISCLOSE_RECIPIENTS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            973340683L);
    public static final PidTagPropertyDescriptor DISCLOSURE_OF_RECIPIENTS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1179659L);
    public static final PidTagPropertyDescriptor DISCRETE_VALUES =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            235798539L);
    /**
     * Expansion history of distribution-list.
     */
    public static final PidTagPropertyDescriptor DL_EXPANSION_HISTORY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1245442L);
    /**
     * True if expanding this DL not allowed.
     */
    public static final PidTagPropertyDescriptor DL_EXPANSION_PROHIBITED =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1310731L);
    public static final PidTagPropertyDescriptor EXPLICIT_CONVERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            201392131L);
    public static final PidTagPropertyDescriptor FILTERING_HOOKS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1023934722L);
    /**
     * The entry identifier for the default Finder folder.
     */
    public static final PidTagPropertyDescriptor FINDER_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            904331522L);
    /**
     * Form category.
     */
    public static final PidTagPropertyDescriptor FORM_CATEGORY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855900190L);
    /**
     * Subcategory.
     */
    public static final PidTagPropertyDescriptor FORM_CATEGORY_SUB =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855965726L);
    public static final PidTagPropertyDescriptor FORM_CLSID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855769160L);
    /**
     * Form Contact name.
     */
    public static final PidTagPropertyDescriptor FORM_CONTACT_NAME =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855834654L);
    public static final PidTagPropertyDescriptor FORM_DESIGNER_GUID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856227912L);
    public static final PidTagPropertyDescriptor FORM_DESIGNER_NAME =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856162334L);
    /**
     * True if a form is hidden.
     */
    public static final PidTagPropertyDescriptor FORM_HIDDEN =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856096779L);
    public static final PidTagPropertyDescriptor FORM_HOST_MAP =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856035331L);
    public static final PidTagPropertyDescriptor FORM_MESSAGE_BEHAVIOR =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856293379L);
    /**
     * Form version.
     */
    public static final PidTagPropertyDescriptor FORM_VERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855703582L);
    public static final PidTagPropertyDescriptor HEADER_FOLDER_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040843010L);
    public static final PidTagPropertyDescriptor ICON =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            268239106L);
    public static final PidTagPropertyDescriptor IDENTITY_DISPLAY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040187422L);
    public static final PidTagPropertyDescriptor IDENTITY_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040253186L);
    public static final PidTagPropertyDescriptor IDENTITY_SEARCH_KEY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040515330L);
    public static final PidTagPropertyDescriptor IMPLICIT_CONVERSION_PROHIBITED =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1441803L);
    public static final PidTagPropertyDescriptor INCOMPLETE_COPY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3473419L);
    /**
     * Internet-Approved header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_APPROVED =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271581214L);
    /**
     * The Internet article Number.
     */
    public static final PidTagPropertyDescriptor INTERNET_ARTICLE_NUMBER =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            237174787L);
    /**
     * Internet-Control header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_CONTROL =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271646750L);
    /**
     * Internet-Distribution header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_DISTRIBUTION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271712286L);
    /**
     * Internet-Followup-To header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_FOLLOWUP_TO =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271777822L);
    /**
     * Internet-Lines header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_LINES =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271843331L);
    /**
     * Internet-Newsgroups header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_NEWSGROUPS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271974430L);
    /**
     * NNTP-Path header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_NNTP_PATH =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            272105502L);
    /**
     * Internet-Organization header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_ORGANIZATION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            272039966L);
    /**
     * Internet-Precedence header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_PRECEDENCE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            272695326L);
    public static final PidTagPropertyDescriptor IPM_ID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1573122L);
    /**
     * The identifier to locate an outgoing mail folder.
     */
    public static final PidTagPropertyDescriptor IPM_OUTBOX_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            904003842L);
    public static final PidTagPropertyDescriptor IPM_OUTBOX_SEARCH_KEY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            873529602L);

}
