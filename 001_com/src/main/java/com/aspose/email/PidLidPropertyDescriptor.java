package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.core.LongUtil;
import com.aspose.email.internal.arrays.StringUtil;

import java.util.UUID;

/**
 * Represents Outlook PidLid property descriptor.
 */
public class PidLidPropertyDescriptor extends PropertyDescriptor {
    private final Guid propertySet = new Guid();

    private final long longId;
    private final int hashValue;
    private final String description;

    PidLidPropertyDescriptor(long id, int dataType, Guid propertySet) {
        this(StringUtil.EMPTY, id, dataType, propertySet.copy());
    }

    /**
     * Initializes a new instance of the PidLidPropertyDescriptor class.
     *
     * @param id The id.
     * @param dataType The data type.
     * @param propertySet The property set.
     */
    public PidLidPropertyDescriptor(long id, int dataType, UUID propertySet) {
        this(id, dataType, Guid.fromUUID(propertySet));
    }

    PidLidPropertyDescriptor(String name, long id, int dataType, Guid propertySet) {
        this(name, null, id, dataType, propertySet.copy());
	}

    /**
     * Initializes a new instance of the PidLidPropertyDescriptor class.
     *
     * @param name The name.
     * @param id The id.
     * @param dataType The data type.
     * @param propertySet The property set.
     */
    public PidLidPropertyDescriptor(String name, long id, int dataType, UUID propertySet) {
        this(name, id, dataType, Guid.fromUUID(propertySet));
	}

    PidLidPropertyDescriptor(String name, String canonicalName, long id, int dataType, Guid propertySet) {
        super(name, canonicalName, dataType);

        this.longId = id;
        propertySet.copyTo(this.propertySet);

        this.hashValue = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                   com.aspose.email.internal.arrays.Int64Parser.formatName(getLongId(), ResourceDecoder.decodeString(new byte[]{})),
                                                   Operators.boxing(getDataType()),
                                                   Operators.boxing(getPropertySetHolder())).hashCode();

        this.description = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                     getCanonicalName(),
                                                     com.aspose.email.internal.arrays.Int64Parser.formatName(getLongId(), ResourceDecoder.decodeString(new byte[]{})),
                                                     Operators.boxing(getDataType()),
                                                     Operators.boxing(getPropertySetHolder()));
	}

    /**
     * Initializes a new instance of the PidLidPropertyDescriptor class.
     *
     * @param name The name.
     * @param canonicalName Name of the canonical.
     * @param id The id.
     * @param dataType The data type.
     * @param propertySet The property set.
     */
    public PidLidPropertyDescriptor(String name, String canonicalName, long id, int dataType, UUID propertySet) {
        this(name, canonicalName, id, dataType, Guid.fromUUID(propertySet));
	}

    public long getLongId() {
        return longId;
    }

    Guid getPropertySetHolder() {
        return propertySet;
    }

    /** Returns property set defined as UUID. */
    public UUID getPropertySet() {
        return Guid.toUUID(getPropertySetHolder());
	}

    public static boolean op_Equality(PidLidPropertyDescriptor lhs, PropertyDescriptor rhs) {
        if (lhs == null && rhs == null) {
            return true;
		}

        if (lhs == null || rhs == null) {
            return false;
		}

        return lhs.equals((Object) rhs);
	}

    public static boolean op_Inequality(PidLidPropertyDescriptor lhs, PropertyDescriptor rhs) {
        return !op_Equality(lhs, rhs);
	}

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public boolean equals(PropertyDescriptor other) {
        if (other == null || other.getDataType() != getDataType()) {
            return false;
		}

        if (Operators.isInstanceOf(other, PidLidPropertyDescriptor.class)) {
            PidLidPropertyDescriptor otherCasted = (PidLidPropertyDescriptor) other;

            return getLongId() == otherCasted.getLongId() && Guid.equalsGuid(getPropertySetHolder(), otherCasted.getPropertySetHolder());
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
