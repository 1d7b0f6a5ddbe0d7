/*
 * Holds an ASN.1 attribute set read from the raw bytes of an EncodedValue, and renders it as text.
 * The constructor copies the raw bytes and the constructed flag into the BerValue base, then calls
 * parse. The code that parse returns is kept in parseState and picks the branch that format takes.
 * parse checks for an outer SEQUENCE tag, reads each child through DerNode and stores it as an
 * AlgorithmName built from OidFormatter output. format joins those entries, each with a label
 * chosen through oidLookup.
 */
package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.asn1.OidFormatter;
import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.crypto5.AlgorithmName;
import com.aspose.email.internal.crypto5.AlgorithmNameList;
import com.aspose.email.internal.crypto5.EncodedValue;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.NullReferenceException;

/**
 *<p>ASN.1 AttributeSet.</p>
 */
public final class AttributeSet extends BerValue {
    /**
     * Shared by all instances; only index 0 from its indexOf lookup gets its own label in format,
     * and every other result, including a miss, gets the default label.
     */
    private static final HeaderKeyTable oidLookup = new HeaderKeyTable(StringDecryptor.decrypt(""));
    private AlgorithmNameList attributes;

    public AttributeSet() {
        this.alternateViews = new AlgorithmName(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    /**
     * A null rawData throws before any field is set. parse runs last so that the raw bytes and the
     * constructed flag are already in place.
     */
    public AttributeSet(EncodedValue rawData, boolean sequenceValue) {
        if (rawData == null)
            throw new NullReferenceException();

        this.alternateViews = new AlgorithmName(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        this.summaryText = rawData.getRawData();
        super.setConstructed(sequenceValue);
        this.parseState = parse(getRawData());
    }

    // 0 = parsed, 1 = empty or malformed, 2 = not a SEQUENCE
    private int parseState;

    /**
     * Reports failure as a return code instead of throwing. The cheap first-byte check returns 2
     * for non-SEQUENCE data without building a DerNode. The list is reused, so a second call
     * appends to it. Entries added before a failing child stay in it even though the result is
     * then 1.
     */
    public int parse(byte[] data) {
        if (data == null || data.length == 0)
            return 1;

        if (TypeCasts.castToInt(Byte.valueOf(data[0]), 6) != 0x30)
            return 2;

        if (attributes == null)
            attributes = new AlgorithmNameList();

        try {
            DerNode reader = new DerNode(data);
            // A mismatch here throws, and the catch below turns that into the return value 1.
            if (TypeCasts.castToInt(Byte.valueOf(reader.getTag()), 6) != 0x30)
                throw new CryptographicException(StringUtil.format(StringDecryptor.decrypt(""), new Object[]{}));

            // Children are added in encoding order, so three children give three entries.
            for (int index = 0; index < reader.getCount(); index++)
                attributes.addItem(new AlgorithmName(OidFormatter.format(reader.getItem(index))));

            return 0;
        } catch (RuntimeException e) {
        }

        return 1;

    }

    @Override
    public String format(boolean multiLine) {
        // parse returns only 0, 1 or 2 here, so parsed data reaches the default branch, and
        // non-SEQUENCE data is shown as hex.
        switch (parseState) {
            case 1:
                return StringUtil.EMPTY;
            case 2:
            case 3:
                return toHex(summaryText);
            case 4:
                return StringDecryptor.decrypt("");
            default: {
                // When the name of alternateViews differs from the fixed comparison string, only
                // that name is formatted and the attribute list is not read.
                if (!StringDecryptor.decrypt("").equals(alternateViews.getName()))
                    return StringUtil.format(StringDecryptor.decrypt(""), new Object[]{alternateViews.getName()});

                if (attributes.size() == 0)
                    return StringDecryptor.decrypt("");

                AccessControlTarget value = new AccessControlTarget();
                for (int index = 0; index < attributes.size(); index++) {
                    AlgorithmName name = attributes.getItem(index);
                    switch (oidLookup.indexOf(name.getName())) {
                        case 0:
                            value.append(StringDecryptor.decrypt(""));
                            break;
                        default:
                            value.append(StringDecryptor.decrypt(""));
                            break;
                    }

                    value.append(name.getName());
                    value.append(StringDecryptor.decrypt(""));
                    // In multi-line mode every entry, including the last, is followed by a
                    // terminator. Otherwise a separator goes only between entries, so three
                    // entries get two separators.
                    if (multiLine)
                        value.append(DoubleInfChecker.getVersion());
                    else if (index != attributes.size() - 1) {
                        value.append(StringDecryptor.decrypt(""));
                    }
                }
                return value.toString();

            }
        }
    }

}
