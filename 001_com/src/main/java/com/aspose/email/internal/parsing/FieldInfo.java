/*
 * Holds the settings of one field (a label, a length limit that starts at 256, a type that starts
 * as Anchor.EMPTY), plus a parent link, a target and position and count values. It also provides
 * two static lookups that turn an Anchor or an integer code into a Declaration constant. resolve
 * picks between the parent and the target. checkCycle walks the parent chain and uses the visiting
 * flag to catch a loop.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.lookup.HeaderKeyTable;

public class FieldInfo extends BaseComponent {
    Container2 target;
    FieldInfo parent;
    int position;
    int count;
    Anchor type;
    private int maxLength;
    private String label;
    private boolean resolved;
    private boolean visiting;
    Anchor owner2;
    public String getLabel()
    {
        return this.label;
    }
    public void setLabel(String value)
    {
        this.label = value;
    }
    public int getMaxLength()
    {
        return this.maxLength;
    }
    public void setMaxLength(int value)
    {
        this.maxLength = value;
    }
    public Anchor getType()
    {
        return this.type;
    }
    
    public int getCount() {
        return count;
    }
    
    /**
     * Returns the parent when one is set. Otherwise it returns null for the shared
     * StyleRule.getDefault() instance and the target for any other instance, so the Object result
     * may be a FieldInfo or a Container2.
     */
    @Deprecated
    public Object resolve() {
        if (getParent() != null) {
            return (getParent());
        }
        if (this == StyleRule.getDefault()) {
            return (null);
        }
        return (getTarget());
    }
    
    public FieldInfo getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public Container2 getTarget() {
        return target;
    }

    public boolean isResolved() {
        return resolved;
    }
    
    /**
     * The anchor's namespace picks a branch, and the name's index in codeTable picks the constant.
     * The first branch accepts only indexes 0 to 3, and the second only 4 to 48. For example, a
     * name at index 5 in the second branch gives KEY_5, while the same name in the first branch
     * gives null.
     */
    public static Declaration mapType(Anchor anchor) {
        Declaration result = null;
        if (Strings.decode("").equals(anchor.getNamespace())) {
            // The first branch returns from inside the switch, so it never reaches the shared
            // return at the end.
            switch (codeTable.indexOf(anchor.getName())) {
                case 0: return Declaration.KEY_0;
                case 1: return Declaration.KEY_1;
                case 2: return Declaration.KEY_2;
                case 3: return Declaration.KEY_3;

                default:  return null;
            }
        } else if (Strings.decode("").equals(anchor.getNamespace())) {
            switch (codeTable.indexOf(anchor.getName())) {
                case 4:  result = Declaration.KEY_4; break;
                case 5:  result = Declaration.KEY_5; break;
                case 6:  result = Declaration.KEY_6; break;
                case 7:  result = Declaration.KEY_7; break;
                case 8:  result = Declaration.KEY_8; break;
                case 9:  result = Declaration.KEY_9; break;
                case 10: result = Declaration.KEY_10; break;
                case 11: result = Declaration.KEY_11; break;
                case 12: result = Declaration.KEY_12; break;
                case 13: result = Declaration.KEY_13; break;
                case 14: result = Declaration.KEY_14; break;
                case 15: result = Declaration.KEY_15; break;
                case 16: result = Declaration.KEY_16; break;
                case 17: result = Declaration.KEY_17; break;
                case 18: result = Declaration.KEY_18; break;
                case 19: result = Declaration.KEY_19; break;
                case 20: result = Declaration.KEY_20; break;
                case 21: result = Declaration.KEY_21; break;
                case 22: result = Declaration.KEY_22; break;
                case 23: result = Declaration.KEY_23; break;
                case 24: result = Declaration.KEY_24; break;
                case 25: result = Declaration.KEY_25; break;
                case 26: result = Declaration.KEY_26; break;
                case 27: result = Declaration.KEY_27; break;
                case 28: result = Declaration.KEY_28; break;
                case 29: result = Declaration.KEY_29; break;
                case 30: result = Declaration.KEY_30; break;
                case 31: result = Declaration.KEY_31; break;
                case 32: result = Declaration.KEY_32; break;
                case 33: result = Declaration.KEY_33; break;
                case 34: result = Declaration.KEY_34; break;
                case 35: result = Declaration.KEY_35; break;
                case 36: result = Declaration.KEY_36; break;
                case 37: result = Declaration.KEY_37; break;
                case 38: result = Declaration.KEY_38; break;
                case 39: result = Declaration.KEY_39; break;
                case 40: result = Declaration.KEY_40; break;
                case 41: result = Declaration.KEY_41; break;
                case 42: result = Declaration.KEY_42; break;
                case 43: result = Declaration.KEY_43; break;
                case 44: result = Declaration.KEY_44; break;
                case 45: result = Declaration.KEY_45; break;
                case 46: result = Declaration.KEY_46; break;
                case 47: result = Declaration.KEY_47; break;
                case 48: result = Declaration.KEY_48; break;

                default:  return null;
            }
        }
        return result;
    }
    
    /**
     * The position of each name in this table is the index that mapType switches on, so reordering
     * entries changes which Declaration each name maps to.
     */
    private static final HeaderKeyTable codeTable = new HeaderKeyTable(Strings.decode(""), Strings.decode(""), 
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), 
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                Strings.decode(""), Strings.decode(""), Strings.decode(""));

    /**
     * Maps codes 10 to 54 to constants, and the order does not follow the code order. Code 35
     * gives KEY_29, code 52 gives KEY_44, and codes 53 and 54 give KEY_2 and KEY_3. KEY_4, KEY_28,
     * KEY_33 and KEY_35 have no code here, and codes 0 to 9 or outside the range give null.
     */
    public static Declaration fromCode(int code) {
        switch (code) {
            case 10: return Declaration.KEY_1;
            case 11: return Declaration.KEY_0;
            case 12: return Declaration.KEY_5;
            case 13: return Declaration.KEY_6;
            case 14: return Declaration.KEY_7;
            case 15: return Declaration.KEY_8;
            case 16: return Declaration.KEY_9;
            case 17: return Declaration.KEY_10;
            case 18: return Declaration.KEY_11;
            case 19: return Declaration.KEY_12;
            case 20: return Declaration.KEY_13;
            case 21: return Declaration.KEY_14;
            case 22: return Declaration.KEY_15;
            case 23: return Declaration.KEY_16;
            case 24: return Declaration.KEY_17;
            case 25: return Declaration.KEY_18;
            case 26: return Declaration.KEY_19;
            case 27: return Declaration.KEY_20;
            case 28: return Declaration.KEY_21;
            case 29: return Declaration.KEY_22;
            case 30: return Declaration.KEY_23;
            case 31: return Declaration.KEY_24;
            case 32: return Declaration.KEY_25;
            case 33: return Declaration.KEY_26;
            case 34: return Declaration.KEY_27;
            case 35: return Declaration.KEY_29;
            case 36: return Declaration.KEY_30;
            case 37: return Declaration.KEY_31;
            case 38: return Declaration.KEY_32;
            case 39: return Declaration.KEY_34;
            case 40: return Declaration.KEY_36;
            case 41: return Declaration.KEY_37;
            case 42: return Declaration.KEY_38;
            case 43: return Declaration.KEY_39;
            case 44: return Declaration.KEY_40;
            case 45: return Declaration.KEY_41;
            case 46: return Declaration.KEY_42;
            case 47: return Declaration.KEY_43;
            case 48: return Declaration.KEY_45;
            case 49: return Declaration.KEY_46;
            case 50: return Declaration.KEY_47;
            case 51: return Declaration.KEY_48;
            case 52: return Declaration.KEY_44;
            case 53: return Declaration.KEY_2;
            case 54: return Declaration.KEY_3;

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            default:  return null;
        }
    }

    /**
     * Returns true when following parents leads back to an instance already on the current walk,
     * unless that instance is StyleRule.getDefault(). For example, if A's parent is B and B's
     * parent is A, then A.checkCycle visits B, which reaches A while A is still marked, and true
     * passes back up.
     */
    boolean checkCycle() {
        if (visiting) {
            return (this != StyleRule.getDefault());
        }
        // The mark is set before recursing so that a loop through the parents finds it.
        visiting = true;
        FieldInfo f = getParent();
        boolean bad = false;
        if (f != null) {
            bad = f.checkCycle();
        }
        // Clearing the mark after the walk lets the same instance be checked again later without a
        // false hit.
        visiting = false;
        return (bad);
    }

    public FieldInfo() {
        resolved = false;
        maxLength = 256;
        type = Anchor.EMPTY;
    }
}
