/*
 * Declares a fixed set of named property descriptors as public static final fields, each built
 * from two looked-up strings, a numeric code and a MapiGuid made from a third looked-up string.
 * All fields are created once, in declaration order, when the class is first initialized, and then
 * shared by every caller. If any lookup or MapiGuid construction throws during that step, class
 * initialization fails with an ExceptionInInitializerError and none of these fields can be used.
 */
package com.aspose.email;

// Static descriptors for named X- properties (fax, phone and sharing fields).
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * The constructor receives its arguments in a fixed order: the first looked-up string, the
     * second looked-up string, the numeric code, then the GUID. Any new entry has to keep that
     * order, because nothing else in the call tells the arguments apart. This entry uses code 2.
     */
    public static final PidNamePropertyDescriptor X_FAX_NUMBER_OF_PAGES = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 2, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    /**
     * Uses code 11, the only entry here with that value, so code that checks this descriptor's
     * code will not group it with the others.
     */
    public static final PidNamePropertyDescriptor X_REQUIRE_PROTECTED_PLAY_ON_PHONE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 11, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    /**
     * Code 31 starts here and is shared by every remaining entry through the end of the list.
     */
    public static final PidNamePropertyDescriptor X_SENDER_TELEPHONE_NUMBER = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_BROWSE_URL = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_CAPABILITIES = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_CONFIG_URL = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_EXENDED_CAPS = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_FLAVOR = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    /**
     * Each descriptor builds its own MapiGuid instance. Whether two entries name the same GUID
     * therefore depends on how MapiGuid compares values, not on whether the references are the
     * same.
     */
    public static final PidNamePropertyDescriptor X_SHARING_INSTANCE_GUID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_LOCAL_TYPE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_PROVIDER_GUID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_PROVIDER_NAME = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_PROVIDER_URL = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_NAME = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_PATH = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_STORE_UID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_TYPE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));
    /**
     * Because the fields are final, this reference cannot be swapped after initialization. Any
     * state inside the descriptor itself is governed by PidNamePropertyDescriptor.
     */
    public static final PidNamePropertyDescriptor X_SHARING_REMOTE_UID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.lookup("")));

}
