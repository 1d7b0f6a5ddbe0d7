/*
 * Turns a colon-separated text form into one of three concrete descriptor kinds, and holds the
 * data type and canonical name that every kind shares. The parse method splits the text on ':' and
 * reads the kind from token 0, the name from token 2, the data type from token 3 by enum constant
 * name, and an optional GUID from token 4. The lower-cased kind is looked up in a three-entry
 * table to pick the tag, lid or name descriptor. Equality is left to subclasses through the
 * abstract typed overload.
 */
package com.aspose.email;

public abstract class PropertyDescriptor {
    private final int dataType;
    
    private final String canonicalName;
    
    /**
     * The three kind names: index 0 selects a tag descriptor, 1 a lid descriptor and 2 a name
     * descriptor in parse.
     */
    private static final com.aspose.email.internal.helpers.StringPair kindLookup = new com.aspose.email.internal.helpers.StringPair(ByteArrayStrings.decodeString(new byte[] {}),
        ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
    
    static PropertyDescriptor parse(String value) {
        PropertyDescriptor mapiPropertyDescriptor;
        
        // The input needs at least four tokens, or reading tokens[3] throws; a fifth token is
        // optional.
        String[] tokens = com.aspose.email.internal.util.StringHelper.split(value, ':');
        String tokenType = tokens[0];
        
        if (tokenType == null) {
            tokenType = ByteArrayStrings.decodeString(new byte[0]);
        }
        com.aspose.email.internal.util.StringHelper.replace(tokens[1], ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[0]));
        String tokenName = tokens[2];
        int dataType = (int) com.aspose.email.system.Enum.parse(com.aspose.email.internal.helpers.ArrayHelper.typeOf(PropertyDataType.class), tokens[3]);
        // The GUID is read only when there are exactly five tokens and the fifth is non-empty;
        // otherwise an empty GUID copy is used.
        com.aspose.email.internal.util.Guid DSID = tokens.length == 5 && !com.aspose.email.internal.util.StringHelper.isNullOrEmpty(tokens[4]) ? new com.aspose.email.internal.util.Guid(tokens[4]) : com.aspose.email.internal.util.Guid.EMPTY.copy();
        
        // 515: hexadecimal number style
        switch (kindLookup.indexOf(com.aspose.email.internal.util.StringHelper.toLower(tokenType))) {
            case 0:
                // The name is lower-cased, one substring is stripped, and the rest is parsed in
                // hexadecimal style as an int.
                int propertyTag = com.aspose.email.internal.util.IntegerParser.parse(com.aspose.email.internal.util.StringHelper.replace(com.aspose.email.internal.util.StringHelper.toLower(
                    tokenName), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[0])), 515);
                mapiPropertyDescriptor = new PidTagPropertyDescriptor(propertyTag, dataType);
                break;
            case 1:
                // Gets the same cleanup as the tag case, but the result is parsed to a long.
                long propertyLid = com.aspose.email.internal.util.NumberFormatter.parse(com.aspose.email.internal.util.StringHelper.replace(com.aspose.email.internal.util.StringHelper.toLower(
                    tokenName), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[0])), 515);
                mapiPropertyDescriptor = new PidLidPropertyDescriptor(propertyLid, dataType, DSID.copy());
                break;
            case 2:
                mapiPropertyDescriptor = new PidNamePropertyDescriptor(tokenName, dataType, DSID.copy());
                break;
            default:
                // Any kind outside the table gets index -1 here, and the exception carries the
                // whole input text.
                throw new AsposeException(CustomAttachmentStorage$FormatStrings.get(""),
                    value);
        }
        return mapiPropertyDescriptor;
    }
    
    PropertyDescriptor(String canonicalName, int dataType) {
        this.canonicalName = canonicalName;
        this.dataType = dataType;
    }

    public int getDataType() {
        return this.dataType;
    }

    public String getCanonicalName() {
        return this.canonicalName;
    }
    
    public abstract boolean equals(PropertyDescriptor other);
    
    @Override
    public boolean equals(Object o) {
        // An object that is not a descriptor becomes null through as, so the subclass overload
        // must accept null.
        return this.equals(com.aspose.email.internal.helpers.ArrayHelper.as(o, PropertyDescriptor.class));
    }
    
    @Override
    public int hashCode(){
    	return super.hashCode();
    }
    
    public static boolean op_Equality(PropertyDescriptor d1, PropertyDescriptor d2) {
        PropertyDescriptor x = d1;
        PropertyDescriptor y = d2;
        if (x == null && y == null) {
            return true;
        }
        else if (x == null || y == null){
            return false;
        }
        else{
            // The cast routes through equals(Object), which then reaches the subclass typed
            // overload.
            return x.equals((Object)y);
        }
    }
    
    public static boolean op_Inequality(PropertyDescriptor d1, PropertyDescriptor d2) {
        return !op_Equality(d1, d2);
    }
}
