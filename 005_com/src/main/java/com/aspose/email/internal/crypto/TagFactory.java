/*
 * Maps a tag type signature to a new instance of the matching Tag subclass.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.NotSupportedException;

class TagFactory {

    /** Creates the tag for a type signature of four ASCII characters packed big-endian. */
    public static Tag create(int signature) {
        switch (signature) {
            case 1482250784:
                return new CurveTag();

            case 1668641398:
                return new LutTagMatrix();

            case 1832993312:
                return new LutTag8();

            case 1833058592:
                return new LutTagMatrixA();

            case 1835430961:
                return new LutTagMatrixB();

            case 1835430962:
                return new LutTagBA();

            case 1885434465:
                return new LutTagAB();

            // Every other signature throws NotSupportedException, with a message built from
            // ColorUtils.spaceName of the signature, so create never returns null.
            default:
                throw new NotSupportedException(StringHelper.format(ab$aa.z(""), new Object[]{ColorUtils.spaceName(signature)}));
        }
    }
}
