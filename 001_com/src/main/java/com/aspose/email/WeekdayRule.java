/*
 * An immutable pair of a unit string and an integer count. It is parsed from compact text of the
 * form count followed by a two-character unit and printed back the same way. Equality and hashing
 * use both parts. getLevel and getCompactLevel upper-case the unit, look it up in a ten-entry
 * table, and map its position to a number. A null unit throws NullReferenceException, and a
 * position with no matching case throws FormatException.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.eh.HeaderKeyTable;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NullReferenceException;

class WeekdayRule {
    /**
     * The seven predefined values all have count 0, so toString prints only their unit.
     */
    public static final WeekdayRule Unit0 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);
    public static final WeekdayRule Unit1 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);

    public static final WeekdayRule Unit2 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);

    public static final WeekdayRule Unit3 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);
    public static final WeekdayRule Unit4 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);
    public static final WeekdayRule Unit5 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);
    public static final WeekdayRule Unit6 = new WeekdayRule(ResourceDecoder.decodeString(new byte[]{}),
            0);
    private final String unit;
    private final int count;

    /**
     * The position of the upper-cased unit in this table selects the case in both level switches
     * below.
     */
    private static final HeaderKeyTable unitTable =
            new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));

    public int getCount() {
        return count;
    }

    // the last two characters are the unit, anything before them is the count
    public WeekdayRule(String item) {
        // Worked case: "12AB" gives count 12 and unit "AB", while "AB" alone gives count 0 with no
        // parsing. Because toString drops a zero count, "0AB" parses to count 0 and prints back as
        // "AB".
        count = item.length() > 2 ? Int32Parser.parse(StringUtil.substringLength(item, 0, item.length() - 2 - 0)) : 0;
        unit = StringUtil.substring(item, item.length() - 2);
    }

    public WeekdayRule(String unit, int count) {
        this.unit = unit;
        this.count = count;
    }

    /**
     * Keeps the unit of measure and uses the given count instead; measure must be non-null.
     */
    public WeekdayRule(WeekdayRule measure, int adjustedQuantity) {
        this.unit = measure.getUnit();
        this.count = adjustedQuantity;
    }

    public String getUnit() {
        return unit;
    }


    @Override
    public String toString() {
        AccessControlTarget builder = new AccessControlTarget();
        // A zero count is left out, so new WeekdayRule("AB", 0) prints "AB" while a count of 3
        // prints "3AB".
        if (this.getCount() != 0)
            builder.append(this.getCount());
        builder.append(this.getUnit());
        return builder.toString();
    }

    /**
     * Two rules are equal only when StringUtil.equals accepts their units and their counts match
     * exactly; any non-WeekdayRule argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof WeekdayRule)) return false;
        WeekdayRule other = (WeekdayRule) obj;
        return StringUtil.equals(other.getUnit(), this.getUnit()) && other.getCount() == this.getCount();
    }


    /**
     * Hashes the unit followed by the formatted count, so equal unit and count give equal hashes.
     * A null unit hashes a fixed decoded string instead.
     */
    @Override
    public int hashCode() {
        return (unit == null ? ResourceDecoder.decodeString(new byte[]{})
                : StringUtil.concatAll(new String[]{unit, Int32Parser.format(this.getCount())})).hashCode();
    }

    /**
     * Maps table positions 0 through 9 to levels 1 through 10; for example, a unit at position 3
     * gives 4.
     */
    int getLevel() {
        if (unit == null)
            throw new NullReferenceException(ResourceDecoder.decodeString(new byte[]{}));
        switch (unitTable.getIndex(StringUtil.toUpper(unit))) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                throw new FormatException(StringUtil.concatAll(new String[]{}));
        }
    }

    /**
     * Accepts only the first seven table positions. Positions 0 to 5 give 1 to 6, position 6 gives
     * 0, and positions 7 to 9 throw FormatException just as an unknown unit does.
     */
    int getCompactLevel() {
        if (unit == null)
            throw new NullReferenceException(ResourceDecoder.decodeString(new byte[]{}));
        switch (unitTable.getIndex(StringUtil.toUpper(unit))) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 0;
            default:
                throw new FormatException(StringUtil.concatAll(new String[]{}));
        }
    }


}
