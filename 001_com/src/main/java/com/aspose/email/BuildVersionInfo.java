/*
 * Exposes the product version text, the major and minor numbers, and a release date parsed once
 * when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * Gives information about product version.
 */
final public class BuildVersionInfo {
    public final static String ASSEMBLY_VERSION = StringConstants.numberedText;
    public final static String FILE_VERSION = StringConstants.numberedText;
    public final static String PRODUCT = StringConstants.combinedText;
    public final static int PRODUCT_MAJOR = 17;
    public final static int PRODUCT_MINOR = 9;

    private BuildVersionInfo() {        
    }

    /**
     * The date is parsed in a static initializer, so a parse failure surfaces when the class is
     * first loaded.
     */
    public final static DateTime RELEASE_DATE = DateTime.parse(StringConstants.trailText, com.aspose.email.internal.culture.CultureInfo.forName(ResourceDecoder.decodeString(new byte[]{}))).Clone();
}
