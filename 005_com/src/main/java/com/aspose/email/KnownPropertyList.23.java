/*
 * Defines a fixed catalogue of property descriptors as public constants, each built once when the
 * class is initialised. Tag descriptors receive a text value from ExceptionMessages and two
 * integers. Name descriptors receive two text values, an integer and a Guid parsed from a further
 * text value. Every lookup runs during initialisation, in declaration order, before any constant
 * can be read.
 */
package com.aspose.email;

/**
 * Final, so the constants cannot be extended by subclassing, and the type declares itself Iterable
 * over PropertyDescriptor.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    /**
     * Static final initialisers run once, top to bottom. If any ExceptionMessages.get or
     * constructor call throws, class initialisation fails with ExceptionInInitializerError.
     */
    public static final PidTagPropertyDescriptor ACCESS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 4084, 3);
    public static final PidTagPropertyDescriptor ACCESS_CONTROL_LIST_DATA = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 16352, 258);
    public static final PidTagPropertyDescriptor ACCESS_LEVEL = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 4087, 3);
    public static final PidTagPropertyDescriptor ACCOUNT = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 14848, 31);
    /**
     * Integers pass unchanged to the PidTagPropertyDescriptor constructor, so editing one changes
     * the descriptor that every reader of this constant shares.
     */
    public static final PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 14040, 4354);

    /**
     * Each name descriptor builds its own Guid from text here. If that constructor rejects the
     * text, the error appears at class initialisation, not where the constant is used.
     */
    public static final PidNamePropertyDescriptor X_SHARING_CONFIG_URL = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_EXENDED_CAPS = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_FLAVOR = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_INSTANCE_GUID = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_LOCAL_TYPE = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_PROVIDER_GUID = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_PROVIDER_NAME = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_PROVIDER_URL = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_NAME = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_PATH = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_STORE_UID = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_TYPE = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_UID = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    public static final PidNamePropertyDescriptor X_VOICE_MESSAGE_ATTACHMENT_ORDER = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    /**
     * Unlike its neighbouring name descriptors, which pass 31, this one passes 2 as its integer
     * argument.
     */
    public static final PidNamePropertyDescriptor X_VOICE_MESSAGE_DURATION = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 2, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
    /**
     * Every read of these static final fields returns the same instance, so any state held inside
     * a descriptor is shared by all users.
     */
    public static final PidNamePropertyDescriptor X_VOICE_MESSAGE_SENDER_NAME = new PidNamePropertyDescriptor(ExceptionMessages.get(""), ExceptionMessages.get(""), 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.get("")));
}
