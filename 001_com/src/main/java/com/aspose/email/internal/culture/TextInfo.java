package com.aspose.email.internal.culture;

import com.aspose.email.internal.arrays.CharTypes;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class TextInfo {

    private String upperCaseText;
    private String lowerCaseText;
    private int lcid;
    private boolean isInvariant;
    private int hashKey;
    private CultureInfo cultureInfo;
    private boolean turkish;
    private TextInfoData data;

    /// <summary>
    /// Initializes a new instance of the <see cref="TextInfo"/> class.
    /// </summary>
    /// <param name="cultureInfo">The culture info.</param>
    /// <param name="hashKey">The hash key.</param>
    /// <param name="data">The data.</param>
    TextInfo(CultureInfo cultureInfo, int hashKey, TextInfoData data) {
        if (data == null) {
            throw new ArgumentNullException(ResourceStrings.decode(""));
        }

        if (cultureInfo == null) {
            throw new ArgumentNullException(ResourceStrings.decode(""));
        }

        this.hashKey = hashKey;
        this.cultureInfo = cultureInfo;

        this.data = data;

        // Init turkish flag
        switch (cultureInfo.getLcid()) {
            case 0x1f:
            case 0x2c:
                turkish = true;
                break;
        }
    }

    private TextInfo(TextInfo textInfo) {
        this.hashKey = textInfo.hashKey;
        this.lcid = textInfo.lcid;
        this.isInvariant = textInfo.isInvariant;

        this.upperCaseText = textInfo.getUpperCaseText();
        this.lowerCaseText = textInfo.getLowerCaseText();

        this.cultureInfo = textInfo.cultureInfo;
        this.turkish = textInfo.turkish;
        this.data = textInfo.data;
    }

    /// <summary>
    /// Gets the list index.
    /// </summary>
    /// <value>
    /// The list index.
    /// </value>
    public int getCodePage() {
        return this.data.ansiCodePage;
    }

    public int getListIndex() {
        return this.data.listIndex;
    }

    /// <summary>
    /// Gets the hash key.
    /// </summary>
    /// <value>
    /// The hash key.
    /// </value>
    public int getHashKey() {
        return this.hashKey;
    }

    /// <summary>
    /// Gets the upper case text.
    /// </summary>
    /// <returns>The upper case text.</returns>
    public String getUpperCaseText() {
        if (this.upperCaseText == null) {
            this.upperCaseText = Character.toString(this.data.upperCaseChar);
        }

        return this.upperCaseText;
    }

    /// <summary>
    /// Gets the lower case text.
    /// </summary>
    /// <returns>The lower case text.</returns>
    public String getLowerCaseText() {
        if (this.lowerCaseText == null) {
            this.lowerCaseText = this.cultureInfo.getName();
        }

        return this.lowerCaseText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TextInfo textInfo = (TextInfo) o;

        if (hashKey != textInfo.hashKey) {
            return false;
        }
        if (cultureInfo != null ? !cultureInfo.equals(textInfo.cultureInfo) : textInfo.cultureInfo != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return hashKey;
    }

    @Override
    public String toString() {
        return ResourceStrings.decode("") + hashKey;
    }

    /** Converts the specified char to lower case.
     * @param c the specified char.
     * @return char the lower char.
     */
    public char toLower(char c) {
        // Fast case for ASCII
        if ((c >= '@') && (('`' >= c) || (c >= 0x0080))) {
            if (('A' <= c) && (c <= 'Z') && ((!turkish) || (c != 'I'))) {
                return (char) (c + ('a' - 'A'));
            }

            // culture-specific mappings are skipped for the invariant culture
            if (cultureInfo != null && (cultureInfo.getLcid() != 127)) {
                switch (c) {
                    case 0x0130:
                        return 'i';  // LATIN CAPITAL LETTER I WITH DOT ABOVE
                    case 0x0049:
                        if (turkish) {
                            return 0x0131;  // LATIN SMALL LETTER DOTLESS I
                        }
                        break;
                    case 0x03d2:
                        return 0x03c5; // GREEK UPSILON WITH HOOK SYMBOL => GREEK SMALL LETTER UPSILON
                    case 0x03d3:
                        return 0x03cd; // GREEK UPSILON WITH ACUTE AND HOOK SYMBOL => GREEK SMALL LETTER UPSILON WITH ACUTE
                    case 0x03d4:
                        return 0x03c5 + 6; // GREEK UPSILON WITH DIAERESIS AND HOOK SYMBOL => GREEK SMALL LETTER UPSILON WITH
                    // DIAERESIS
                    case 0x01f2:
                        return 0x01f3; // Cap D with Small Z
                    case 0x01c5:
                        return 0x01c6; // Cap D with SMALL Z with CARON => Small dz with caron
                    case 0x01c8:
                        return 0x01c9; // CAP L WITH SMALL J => lj
                    case 0x01cb:
                        return 0x01cc; // CAP N WITH SMALL J => nj
                }

                return CharTypes.toLowerChar(c);
            }

            return CharTypes.toLowerChar(c);
        }

        return c;
    }

    /** Get the lower case of the specified string.
     *
     * @param s a string.
     * @return A new string.
     */
    public String toLower(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            sb.append(toLower(c));
        }

        return sb.toString();
    }

    /** Converts the specified char to upper case.
     * @param c the specified char.
     * @return char the upper char.
     */
    public char toUpper(char c) {
        // Fast case for ASCII
        if (c < '`') {
            return c;
        }

        if (('a' <= c) && (c <= 'z') && ((!turkish) || (c != 'i'))) {
            return (char) (c - ('a' - 'A'));
        }

        if ((cultureInfo == null) || (cultureInfo.getLcid() == 127)) {
            return CharTypes.toUpperChar(c);
        }

        switch (c) {
            case 0x0131:
                return 'I'; // LATIN SMALL LETTER DOTLESS I
            case 0x0069:
                if (turkish) {
                    return 0x00130; // LATIN CAPITAL LETTER I WITH DOT ABOVE
                }
                break;
            case 0x0390:
                return 0x003aa; // GREEK SMALL LETTER IOTA WITH DIALYTIKA AND TONOS
            case 0x03b0:
                return 0x003ab; // GREEK SMALL LETTER UPSILON WITH DIALYTIKA AND TONOS
            case 0x03d0:
                return 0x00392; // Greek beta symbol
            case 0x03d1:
                return 0x00398; // Cursive Greek small letter theta
            case 0x03d5:
                return 0x003a6; // Cursive Greek small letter phi
            case 0x03d6:
                return 0x003a0; // Cursive Greek small letter pi
            case 0x03f0:
                return 0x0039a; // Cursive Greek small letter kappa
            case 0x03f1:
                return 0x003a1; // Cursive Greek small letter rho
            case 0x01f2:
                return 0x01f1; // Cap D with Small Z
            case 0x01c5:
                return 0x01c4; // Cap D with SMALL Z with CARON => capital DZ with caron
            case 0x01c8:
                return 0x01c7;  // CAP L WITH SMALL J => LJ
            case 0x01cb:
                return 0x01ca;  // CAP N WITH SMALL J => NJ
        }

        return CharTypes.toUpperChar(c);
    }

    @Override
    public Object clone() {
        return new TextInfo(this);
    }
}
