/*
 * Describes a named MAPI property by a name, a data type and a property-set GUID. Construction
 * copies the property set into the descriptor's own Guid and computes a hash value and a display
 * string once; hashCode and toString then return those cached values. Equality, through
 * equals(PropertyDescriptor) and the static op_Equality/op_Inequality helpers, needs a matching
 * data type, another PidName descriptor, an equal name and an equal property set.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;

import java.util.UUID;

/**
 * Represents Outlook PidName property descriptor.
 */
public class PidNamePropertyDescriptor extends PropertyDescriptor {
    private final Guid propertySet = new Guid();

    private final int hashValue;
    private final String description;

    /**
     * The argument called name is passed on as the canonical name, and StringUtil.EMPTY becomes
     * the name.
     */
    PidNamePropertyDescriptor(String name, int dataType, Guid propertySet) {
         this(StringUtil.EMPTY, name, dataType, propertySet.copy());
	}

	/**
     * Initializes a new instance of the PidNamePropertyDescriptor class.
     * 
     * @param name The name.
     * @param dataType The data type.
     * @param propertySet The property set.
     */
    public PidNamePropertyDescriptor(String name, int dataType, UUID propertySet) {
        this(name, dataType, Guid.fromUUID(propertySet));
	}

    PidNamePropertyDescriptor(String name, String canonicalName, int dataType, Guid propertySet) {
        super(name, canonicalName, dataType);

        // The property-set field is final and created at its declaration, so the incoming values
        // are copied into it instead of replacing it.
        propertySet.copyTo(this.propertySet);

        // Computed once from the canonical name, the data type and the property set, and returned
        // unchanged by hashCode.
        this.hashValue = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                   canonicalName, Operators.boxing(getDataType()), Operators.boxing(getPropertySetHolder())).hashCode();

        this.description = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                     getCanonicalName(),
                                                     canonicalName,
                                                     Operators.boxing(getDataType()),
                                                     Operators.boxing(getPropertySetHolder()));
	}

    /**
     * Initializes a new instance of the PidNamePropertyDescriptor class.
     * 
     * @param name The name.
     * @param canonicalName Name of the canonical.
     * @param dataType The data type.
     * @param propertySet The property set.
     */
    public PidNamePropertyDescriptor(String name, String canonicalName, int dataType, UUID propertySet) {
        this(name, canonicalName, dataType, Guid.fromUUID(propertySet));
	}

    /**
     * Returns the internal Guid itself, which equals uses for the comparison.
     */
    Guid getPropertySetHolder() {
        return propertySet;
    }

    /** Returns property set defined as UUID. */
    public UUID getPropertySet() {
        return Guid.toUUID(getPropertySetHolder());
	}

    /**
     * Two nulls count as equal and exactly one null as unequal; otherwise the result comes from
     * lhs.equals.
     */
    public static boolean op_Equality(PidNamePropertyDescriptor lhs, PropertyDescriptor rhs) {
        if (lhs == null && rhs == null) {
            return true;
		}

        if (lhs == null || rhs == null) {
            return false;
		}

        return lhs.equals((Object) rhs);
	}

    public static boolean op_Inequality(PidNamePropertyDescriptor lhs, PropertyDescriptor rhs) {
        return !op_Equality(lhs, rhs);
	}

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public boolean equals(PropertyDescriptor other) {
        // Data types are compared first, so the same name and set with different data types never
        // match.
        if (other == null || other.getDataType() != getDataType()) {
            return false;
		}

        // Any other descriptor subclass gives false; names are compared with StringUtil.equals.
        if (Operators.isInstanceOf(other, PidNamePropertyDescriptor.class)) {
            PidNamePropertyDescriptor otherCasted = (PidNamePropertyDescriptor) other;
            return StringUtil.equals(getName(), otherCasted.getName()) && Guid.equalsGuid(getPropertySetHolder(), otherCasted.getPropertySetHolder());
		} else {
            return false;
		}
	}

    @Override
    public int hashCode() {
        return hashValue;
    }

    @Override
    public String toString() {
        return description;
	}
}
