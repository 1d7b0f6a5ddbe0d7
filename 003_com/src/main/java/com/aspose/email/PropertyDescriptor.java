/*
 * Parses a colon-separated canonical name into one of three concrete descriptor kinds, and keeps
 * the name and data type for them. parse splits the name and reads the data type from the fourth
 * part by enum name. It takes an optional GUID from the fifth part, then picks the subclass by
 * matching the upper-cased first part against three decoded keys. Equality goes through the
 * abstract typed equals, which both the Object override and op_Equality end up calling.
 */
package com.aspose.email;

import com.aspose.email.internal.common.Guid;
import com.aspose.email.internal.common.Int32Extensions;
import com.aspose.email.internal.common.Int64Extensions;
import com.aspose.email.internal.common.StringExtensions;
import com.aspose.email.internal.interop.Operators;
import com.aspose.email.internal.interop.StringSwitchMap;

public abstract class PropertyDescriptor {
    private final int dataType;
    private final String canonicalName;
    /**
     * Keys are looked up by position, so their order fixes which of switch cases 0, 1 and 2 each
     * one selects.
     */
    private static final StringSwitchMap propertyKeyIndex = new StringSwitchMap(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{})
    );

    static PropertyDescriptor parse(final String canonicalName) {

        // The name needs at least four parts, because parts 1 to 3 are read unconditionally; with
        // fewer, an ArrayIndexOutOfBoundsException is thrown. For example, A:B:C:D gives key A,
        // value C, a data type parsed from D and an empty GUID.
        String[] parts = StringExtensions.split(canonicalName, ':');

        String propertyKey = parts[0];

        if (propertyKey == null)
            propertyKey = StringDecoder.decode(new byte[0]);

        // The result of this replacement is not used.
        StringExtensions.replace(parts[1], StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));
        String value = parts[2];
        int dataType = (int) com.aspose.email.system.Enum.parse(Operators.typeOf(PropertyDataType.class), parts[3]);
        // The GUID is used only when exactly five parts exist and the fifth is non-empty;
        // otherwise a clone of Guid.Empty is used.
        Guid propertyGuid = parts.length == 5 && !StringExtensions.isNullOrEmpty(parts[4]) ? new Guid(parts[4]) : Guid.Empty.Clone();

        switch (propertyKeyIndex.indexOf(StringExtensions.toUpperInvariant(propertyKey))) {
            case 0: {
                // The value is upper-cased and a decoded substring is replaced, then the rest is
                // parsed as a 32-bit id with style flag 515; case 1 does the same with a 64-bit
                // parse.
                int propertyId = Int32Extensions.parse(StringExtensions.replace(StringExtensions.toUpperInvariant(value),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0])), 515);
                return new PidTagPropertyDescriptor(propertyId, dataType);
            }
            case 1: {
                long propertyLid = Int64Extensions.parse(StringExtensions.replace(StringExtensions.toUpperInvariant(value),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0])), 515);
                return new PidLidPropertyDescriptor(propertyLid, dataType, propertyGuid.Clone());
            }
            case 2:
                return new PidNamePropertyDescriptor(value, dataType, propertyGuid.Clone());
            default:
                // Any key that matches none of the three entries ends here, with the canonical
                // name attached to the exception.
                throw new AsposeException(ExceptionMessages.Resources.get(""), canonicalName);
        }
    }

    PropertyDescriptor(String canonicalName, int dataType) {
        this.canonicalName = canonicalName;
        this.dataType = dataType;
    }


    public int getDataType() {
        return dataType;
    }


    public String getCanonicalName() {
        return canonicalName;
    }


    public abstract boolean equals(PropertyDescriptor other);


    @Override
    public boolean equals(Object obj) {
        return equals(Operators.as(obj, PropertyDescriptor.class));
    }


    @Override
    public int hashCode() {

        return super.hashCode();
    }


    public static boolean op_Equality(PropertyDescriptor a, PropertyDescriptor b) {
        PropertyDescriptor x = a;
        PropertyDescriptor y = b;

        if (x == null && y == null)
            return true;

        // The cast to Object routes the call through equals(Object), which reaches the subclass's
        // typed equals.
        if (x != null && y != null)
            return x.equals((Object) y);

        return false;
    }


    public static boolean op_Inequality(PropertyDescriptor a, PropertyDescriptor b) {

        return !op_Equality(a, b);
    }
}
