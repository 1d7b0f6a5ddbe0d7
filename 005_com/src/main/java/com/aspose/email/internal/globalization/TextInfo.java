/*
 * Maps chars and strings to lower or upper case for one culture and carries a sort key used for
 * equality and hashing. The constructor requires both a culture and case data, and it switches on
 * turkishMode for two specific LCIDs, which changes how 'I' and 'i' map. toLower and toUpper first
 * take an ASCII fast path and fall back to CharHelper for LCID 127. Otherwise they apply a small
 * table of special pairs before falling back to CharHelper.
 */
package com.aspose.email.internal.globalization;

import com.aspose.email.internal.util.CharHelper;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class TextInfo {

    private String upperString;
    private String lowerString;
    private int codePoint;
    private boolean invariantCase;
    private int sortKey;
    private CultureInfo cultureData;
    private boolean turkishMode;
    private CaseMappingData caseData;

    TextInfo(CultureInfo cultureData, int sortKey, CaseMappingData caseData) {
        if (caseData == null) {
            throw new ArgumentNullException(StringDecoder.decode(""));
        }
        if (cultureData == null) {
            throw new ArgumentNullException(StringDecoder.decode(""));
        }
        this.sortKey = sortKey;
        this.cultureData = cultureData;
        this.caseData = caseData;
        // LCIDs 31 and 44 set turkishMode; every other culture leaves it false.
        switch (cultureData.getLcid()) {
            case 31:
            case 44:
                this.turkishMode = true;
                break;
            default:
                break;
        }
    }

    /**
     * Copy constructor used by clone. It reads the two strings through their getters, so both lazy
     * values are filled in on the copy even if the source never built them.
     */
    private TextInfo(TextInfo textInfo) {
        this.sortKey = textInfo.sortKey;
        this.codePoint = textInfo.codePoint;
        this.invariantCase = textInfo.invariantCase;
        this.upperString = textInfo.getUpperString();
        this.lowerString = textInfo.getLowerString();
        this.cultureData = textInfo.cultureData;
        this.turkishMode = textInfo.turkishMode;
        this.caseData = textInfo.caseData;
    }

    public int getCaseKey() {
        return caseData.key;
    }

    public int getSortKey() {
        return sortKey;
    }

    public String getUpperString() {
        // Built on first use from the case data's symbol, then cached.
        if (upperString == null)
            upperString = Character.toString(caseData.symbol);
        return upperString;
    }

    public String getLowerString() {
        // Built on first use from the culture's name, then cached.
        if (lowerString == null)
            lowerString = cultureData.getName();
        return lowerString;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TextInfo textInfo = (TextInfo) o;

        if (sortKey != textInfo.sortKey) return false;
        // Equal when the sort keys match and the cultures are both null or equal; the cached
        // strings, turkishMode and case data are ignored.
        return !(cultureData != null ? !cultureData.equals(textInfo.cultureData) : textInfo.cultureData != null);

    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal instances always share a sort key.
        return sortKey;
    }

    @Override
    public String toString() {
        return ResourceStrings.get("") + sortKey;
    }

    public char toLower(char c) {
        // Chars below 64 and from 97 to 127 have no lowercase change and return as given; 64 and
        // 91 to 96 go on to the later steps.
        if (c < 64 || (96 < c && c < 128)) {
            return c;
        }
        // ASCII capitals shift by 32, e.g. 'A' (65) to 'a' (97). In turkishMode 'I' (73) is held
        // back for the switch, where it becomes U+0131.
        if (65 <= c && c <= 90 && (!this.turkishMode || c != 73)) {
            return (char) (c + 32);
        }
        // LCID 127 uses plain CharHelper mapping and skips the special pairs below.
        if (this.cultureData == null || this.cultureData.getLcid() == 127) {
            return CharHelper.toLower(c);
        }
        switch (c) {
            case 73:
                if (this.turkishMode) {
                    return '\u0131';
                }
                break;
            case 304:
                return 'i';
            case 453:
                return (char) 454;
            case 456:
                return (char) 457;
            case 459:
                return (char) 460;
            case 498:
                return (char) 499;
            case 978:
                return (char) 965;
            case 979:
                return (char) 973;
            case 980:
                return (char) 971;
            default:
                break;
        }
        return CharHelper.toLower(c);
    }

    public String toLower(String str) {
        StringBuilder result = new StringBuilder();
        // Maps char by char, so the result has the input's length; a null str throws
        // NullPointerException.
        char[] chars = str.toCharArray();
        for (char cs : chars) {
            result.append(this.toLower(cs));
        }
        return result.toString();
    }

    public char toUpper(char c) {
        // Everything below 96 returns unchanged, including capitals and digits.
        if (c < 96) {
            return c;
        }
        // ASCII small letters shift down by 32, e.g. 'b' (98) to 'B' (66). In turkishMode 'i'
        // (105) goes on to the switch and becomes U+0130 (304).
        if (97 <= c && c <= 122 && (!this.turkishMode || c != 105)) {
            return (char) (c - 32);
        }
        if (this.cultureData == null || this.cultureData.getLcid() == 127) {
            return CharHelper.toUpper(c);
        }
        switch (c) {
            case 105:
                if (this.turkishMode) {
                    return 304;
                }
                break;
            case 305:
                return 73;
            case 453:
                return (char) 452;
            case 456:
                return (char) 455;
            case 459:
                return (char) 458;
            case 498:
                return (char) 497;
            case 912:
                return (char) 938;
            case 944:
                return (char) 939;
            case 976:
                return (char) 914;
            case 977:
                return (char) 920;
            case 981:
                return (char) 934;
            case 982:
                return (char) 928;
            case 1008:
                return (char) 922;
            case 1009:
                return (char) 929;
            default:
                break;
        }
        return CharHelper.toUpper(c);
    }

    @Override
    public Object clone() {
        return new TextInfo(this);
    }
    
}
