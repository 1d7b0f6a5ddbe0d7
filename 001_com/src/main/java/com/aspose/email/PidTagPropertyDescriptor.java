/*
 * Describes a MAPI tagged property by a 16-bit id and a 16-bit data type packed into one tag
 * value. A descriptor can be built from id and type, which composes the tag, or from a tag, which
 * is split; both paths compute the same cached hash and display string from the id and data type.
 * to_PidTagPropertyDescriptor prefers an entry from KnownPropertyList over a new descriptor.
 * Equality needs another PidTag descriptor with the same data type and id; names take no part.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.core.IntUtil;
import com.aspose.email.internal.arrays.StringUtil;

/**
 * Represents Outlook PidTag property descriptor.
 */
public class PidTagPropertyDescriptor extends PropertyDescriptor {
    private final int propertyId;
    private final int hashValue;
    private final String description;
    /**
     * Holds the id in bits 16 to 31 and the data type in bits 0 to 15.
     */
    private final long tag;

    /**
     * Initializes a new instance of the PidTagPropertyDescriptor class.
     *
     * @param id The id.
     * @param dataType The data type.
     */
    public PidTagPropertyDescriptor(int id, int dataType) {
        // Passes StringUtil.EMPTY as the name; the next constructor adds a null canonical name.
        this(StringUtil.EMPTY, id, dataType);
	}

    /**
     * Initializes a new instance of the PidTagPropertyDescriptor class.
     *
     * @param name The name.
     * @param id The id.
     * @param dataType The data type.
     */
    public PidTagPropertyDescriptor(String name, int id, int dataType) {
        this(name, null, id, dataType);
	}

    public PidTagPropertyDescriptor(String name, String canonicalName, int id, int dataType) {
        super(name, canonicalName, dataType);
        this.propertyId = id;

        this.hashValue = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                   com.aspose.email.internal.arrays.Int32Parser.format(getId(), ResourceDecoder.decodeString(new byte[]{})),
                                                   Operators.boxing(getDataType())).hashCode();
        this.description = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                     getCanonicalName(),
                                                     com.aspose.email.internal.arrays.Int32Parser.format(getId(), ResourceDecoder.decodeString(new byte[]{})),
                                                     Operators.boxing(getDataType()));
        // Composes the tag from id and data type: id 0x0037 with data type 0x001F gives (0x0037 <<
        // 16) | 0x001F = 0x0037001F.
        this.tag = Operators.castInt(id, 9) << 16 | Operators.castInt(getDataType(), 9);
	}

    /**
     * Initializes a new instance of the PidTagPropertyDescriptor class.
     *
     * @param tag The tag.
     */
    public PidTagPropertyDescriptor(long tag) {
        // Leaves both the name and the canonical name null.
        this(null, null, tag);
	}

    public PidTagPropertyDescriptor(String name, String canonicalName, long tag) {
        // The low 16 bits become the data type; for tag 0x0037001F that is 0x001F.
        super(name, canonicalName, Operators.unboxToInt(tag & 0xFFFF, 11));

        // Bits 16 to 31 become the id: 0x0037001F gives 0x0037.
        propertyId = Operators.unboxToInt((tag & 0xFFFF0000L) >> 16, 11);
        this.hashValue = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                   com.aspose.email.internal.arrays.Int32Parser.format(getId(), ResourceDecoder.decodeString(new byte[]{})),
                                                   Operators.boxing(getDataType())).hashCode();
        this.description = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                                                     getCanonicalName(),
                                                     com.aspose.email.internal.arrays.Int32Parser.format(getId(), ResourceDecoder.decodeString(new byte[]{})),
                                                     Operators.boxing(getDataType()));
        // The tag is stored as passed rather than rebuilt from the id and data type.
        this.tag = tag;
	}

    /** Returns the id of the descriptor. */
    public int getId() {
        return propertyId;
	}

    /** Returns actual tag value. */
    public long getTag() {
        return tag;
	}

    public static boolean op_Equality(PidTagPropertyDescriptor lhs, PropertyDescriptor rhs) {
        if (lhs == null && rhs == null) {
            return true;
		}

        if (lhs == null || rhs == null) {
            return false;
		}

        return lhs.equals((Object) rhs);
	}

    public static PidTagPropertyDescriptor to_PidTagPropertyDescriptor(long tag) {
        // A known descriptor carries its names; an unknown tag gets a nameless descriptor built by
        // splitting the tag.
        final PidTagPropertyDescriptor descriptor = KnownPropertyList.getValues().find(tag);
        if (descriptor == null) 
            return new PidTagPropertyDescriptor(tag);
        else
            return descriptor;
    }
    
    public static boolean op_Inequality(PidTagPropertyDescriptor lhs, PropertyDescriptor rhs) {
        return !op_Equality(lhs, rhs);
	}

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public boolean equals(PropertyDescriptor other) {
        // The data type is checked before the id, so two descriptors with equal ids but different
        // types are unequal.
        if (other == null || other.getDataType() != getDataType()) {
            return false;
		}

        if (Operators.isInstanceOf(other, PidTagPropertyDescriptor.class)) {
            PidTagPropertyDescriptor otherCasted = (PidTagPropertyDescriptor) other;
            // Only the id is compared here; the names and the stored tag are not.
            return getId() == otherCasted.getId();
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
