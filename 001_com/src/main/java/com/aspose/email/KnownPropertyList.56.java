package com.aspose.email;

/**
 * Known MAPI property descriptors.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    /**
     * A PidTagPropertyDescriptor instance for IPM_RETURN_REQUESTED identification.
     */
    public static final PidTagPropertyDescriptor IPM_RETURN_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201457675L);
    
    /**
     * A PidTagPropertyDescriptor instance for IPM_SENTMAIL_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor IPM_SENTMAIL_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 904134914L);
    
    /**
     * A PidTagPropertyDescriptor instance for IPM_SENTMAIL_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor IPM_SENTMAIL_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873660674L);
    
    /**
     * A PidTagPropertyDescriptor instance for IPM_SUBTREE_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor IPM_SUBTREE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 903872770L);
    
    /**
     * A PidTagPropertyDescriptor instance for IPM_SUBTREE_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor IPM_SUBTREE_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873464066L);
    
    /**
     * A PidTagPropertyDescriptor instance for IPM_WASTEBASKET_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor IPM_WASTEBASKET_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 904069378L);
    
    /**
     * A PidTagPropertyDescriptor instance for IPM_WASTEBASKET_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor IPM_WASTEBASKET_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873595138L);
    
    /**
     * A PidTagPropertyDescriptor instance for LANGUAGES identification.
     */
    public static final PidTagPropertyDescriptor LANGUAGES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 3080222L);
    
    /**
     * A PidTagPropertyDescriptor instance for LATEST_DELIVERY_TIME identification.
     */
    public static final PidTagPropertyDescriptor LATEST_DELIVERY_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1638464L);
    
    /**
     * A PidTagPropertyDescriptor instance for MAIL_PERMISSION identification.
     */
    public static final PidTagPropertyDescriptor MAIL_PERMISSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 973996043L);
    
    /**
     * A PidTagPropertyDescriptor instance for MDB_PROVIDER identification.
     */
    public static final PidTagPropertyDescriptor MDB_PROVIDER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873726210L);
    
    /**
     * A PidTagPropertyDescriptor instance for MESSAGE_DELIVERY_ID identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_DELIVERY_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1769730L);
    
    /**
     * A PidTagPropertyDescriptor instance for MESSAGE_DOWNLOAD_TIME identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_DOWNLOAD_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 236453891L);
    
    /**
     * A PidTagPropertyDescriptor instance for MESSAGE_SECURITY_LABEL identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_SECURITY_LABEL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1966338L);
    
    /**
     * A PidTagPropertyDescriptor instance for MESSAGE_TOKEN identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_TOKEN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201523458L);
    
    /**
     * A PidTagPropertyDescriptor instance for MINI_ICON identification.
     */
    public static final PidTagPropertyDescriptor MINI_ICON = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 268173570L);
    
    /**
     * A PidTagPropertyDescriptor instance for MODIFY_VERSION identification.
     */
    public static final PidTagPropertyDescriptor MODIFY_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 236584980L);
    
    /**
     * A PidTagPropertyDescriptor instance for NEWSGROUP_NAME identification.
     */
    public static final PidTagPropertyDescriptor NEWSGROUP_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 237240350L);
    
    /**
     * A PidTagPropertyDescriptor instance for NNTP_XREF identification.
     */
    public static final PidTagPropertyDescriptor NNTP_XREF = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 272629790L);
    
    /**
     * A PidTagPropertyDescriptor instance for NON_RECEIPT_REASON identification.
     */
    public static final PidTagPropertyDescriptor NON_RECEIPT_REASON = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 4063235L);
    
    /**
     * A PidTagPropertyDescriptor instance for OBSOLETED_IPMS identification.
     */
    public static final PidTagPropertyDescriptor OBSOLETED_IPMS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2031874L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGIN_CHECK identification.
     */
    public static final PidTagPropertyDescriptor ORIGIN_CHECK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2556162L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINAL_AUTHOR_ADDRTYPE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_ADDRTYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 7929886L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINAL_AUTHOR_EMAIL_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_EMAIL_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 7995422L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINAL_AUTHOR_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 5636354L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINAL_DISPLAY_NAME identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 974323742L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINAL_EITS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_EITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162946L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINAL_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 974389506L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIP_ADDRTYPE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIP_ADDRTYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 8060958L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 8126494L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIP_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIP_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 269615362L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIPIENT_NAME identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIPIENT_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2097410L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINATING_MTA_CERTIFICATE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATING_MTA_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 237306114L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_AND_DL_EXPANSION_HISTORY identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_AND_DL_EXPANSION_HISTORY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 268566786L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_CERTIFICATE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2228482L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201916674L);
    
    /**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_RETURN_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_RETURN_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2359554L);
    
    /**
     * A PidTagPropertyDescriptor instance for OWN_STORE_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor OWN_STORE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1040580866L);
    
    /**
     * A PidTagPropertyDescriptor instance for PARENT_DISPLAY identification.
     */
    public static final PidTagPropertyDescriptor PARENT_DISPLAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 235208734L);
    
    /**
     * A PidTagPropertyDescriptor instance for PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201981963L);
    
    /**
     * A PidTagPropertyDescriptor instance for PHYSICAL_DELIVERY_MODE identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_DELIVERY_MODE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202047491L);
    
    /**
     * A PidTagPropertyDescriptor instance for PHYSICAL_DELIVERY_REPORT_REQUEST identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_DELIVERY_REPORT_REQUEST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202113027L);
    
    /**
     * A PidTagPropertyDescriptor instance for PHYSICAL_FORWARDING_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_FORWARDING_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202178818L);
    
    /**
     * A PidTagPropertyDescriptor instance for PHYSICAL_FORWARDING_ADDRESS_REQUESTED identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_FORWARDING_ADDRESS_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202244107L);
    
    /**
     * A PidTagPropertyDescriptor instance for PHYSICAL_FORWARDING_PROHIBITED identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_FORWARDING_PROHIBITED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202309643L);
    
}
