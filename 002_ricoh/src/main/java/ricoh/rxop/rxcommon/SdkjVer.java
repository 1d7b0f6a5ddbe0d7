package ricoh.rxop.rxcommon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Parses, compares and checks CVM version strings.
 */
public class SdkjVer {

    
    /**
     * Unknown
     */
    public static final int UNKNOWN = 999;

    /**
     * Equal
     */
    public static final int EQUAL = 0;

    /**
     * Only less than the compared target
     */
    public static final int LT = -1;

    /**
     * Only greater than the compared target
     */
    public static final int GT = 1;
    
    /**
     * appendix of a set (All fixed/'x')
     */
    public static final char MINOR_VERSIONS_ALL = 'x';
    
    /**
     * appendix of a set (All fixed/'+')
     */
    public static final char MINOR_VERSIONS_GT = '+';
    
    /**
     * appendix of a set (All fixed/'-')
     */
    public static final char MINOR_VERSIONS_LT = '-';
    
    /**
     * appendix of a set (All fixed/'~')
     */
    public static final char MINOR_VERSIONS_NOT = '~';
    
    
    // -----------------------------
    // Version structure
    // -----------------------------
    /**
     * Version string separator
     */
    private static final String VER_STR_SEPARATOR = "";
    
    
    // -----------------------------
    // Internal strings
    // -----------------------------
    /**
     * version is not available
     */
    private static final String VER_STR_NA = "";

    
    // -----------------------------
    // CVM ID
    // -----------------------------
    /**
     * CVM version 1.x
     */
    public static final SdkjVer VER_1 = new SdkjVer("");

    /**
     * CVM version 2.x
     */
    public static final SdkjVer VER_2 = new SdkjVer("");

    /**
     * CVM version 3.x
     */
    public static final SdkjVer VER_3 = new SdkjVer("");

    /**
     * CVM version 4.x
     */
    public static final SdkjVer VER_4 = new SdkjVer("");

    /**
     * CVM version 5.x
     */
    public static final SdkjVer VER_5 = new SdkjVer("");

    /**
     * CVM version 6.x
     */
    public static final SdkjVer VER_6 = new SdkjVer("");

    /**
     * CVM version 7.x
     */
    public static final SdkjVer VER_7 = new SdkjVer("");

    /**
     * CVM version 10.x
     */
    public static final SdkjVer VER_10 = new SdkjVer("");
    
    /**
     * CVM version 11.x
     */
    public static final SdkjVer VER_11 = new SdkjVer("");
    
    /**
     * CVM version 12.x
     */
    public static final SdkjVer VER_12 = new SdkjVer("");

    
    // -----------------------------
    // other CVM IDs
    // -----------------------------
    /**
     * CVM version not available
     */
    public static final SdkjVer VER_NA = new SdkjVer(VER_STR_NA);

    
    // -----------------------------
    // Version number
    // -----------------------------
    /**
     * CVM version string 1.x
     */
    private static final String VER_STR_CVM_1 = "";

    /**
     * CVM version string 2.x
     */
    private static final String VER_STR_CVM_2 = "";

    /**
     * CVM version string 3.x
     */
    private static final String VER_STR_CVM_3 = "";

    /**
     * CVM version string 4.x
     */
    private static final String VER_STR_CVM_4 = "";

    /**
     * CVM version string 5.x
     */
    private static final String VER_STR_CVM_5 = "";

    /**
     * CVM version string 6.x
     */
    private static final String VER_STR_CVM_6 = "";

    /**
     * CVM version string 7.x
     */
    private static final String VER_STR_CVM_7 = "";

    /**
     * CVM version string 10.x
     */
    private static final String VER_STR_CVM_10 = "";
    
    /**
     * CVM version string 11.x
     */
    private static final String VER_STR_CVM_11 = "";
    
    /**
     * CVM version string 12.x
     */
    private static final String VER_STR_CVM_12 = "";
    
    /**
     * Generic Major Version for LP
     */
    private static final String VER_STR_GENERIC_MAJOR_LP = "";
    
    
    // -----------------------------
    // Versions without LP reboot support
    // -----------------------------
    private static final String VER_STR_NO_LP_REBOOT_PRIMARY = "";
    private static final String VER_STR_NO_LP_REBOOT_SECONDARY = "";
    
    
    // -----------------------------
    // object data
    // -----------------------------
    /**
     * version number
     */
    private final String version;

    /**
     * Internal constructor of this class.
     * 
     * @param version
     *            Version string which consists of major and minor versions and build number.
     */
    private SdkjVer(String version) {
        this.version = version;
    }

    // -----------------------------
    // public methods
    // -----------------------------
    /**
     * Checks the version of CVM is 1.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 1.x version (true: 1.x status)
     */
    public static boolean isCVMver1x(String version) {
        return VER_1 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 2.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 2.x version (true: 2.x status)
     */
    public static boolean isCVMver2x(String version) {
        return VER_2 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 3.x.
     * 
     * @param version 
     *           Version of CVM
     * @return Result of CVM 3.x version (true: 3.x status)
     */
    public static boolean isCVMver3x(String version) {
        return VER_3 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 4.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 4.x version (true: 4.x status)
     */
    public static boolean isCVMver4x(String version) {
        return VER_4 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 5.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 5.x version (true: 5.x status)
     */
    public static boolean isCVMver5x(String version) {
        return VER_5 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 6.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 6.x version (true: 6.x status)
     */
    public static boolean isCVMver6x(String version) {
        return VER_6 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 7.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 7.x version (true: 7.x status)
     */
    public static boolean isCVMver7x(String version) {
        return VER_7 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 10.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 10.x version (true: 10.x status)
     */
    public static boolean isCVMver10x(String version) {
        return VER_10 == SdkjVer.getMajorVersion(version);
    }
    
    /**
     * Checks the version of CVM is 11.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 11.x version (true: 11.x status)
     */
    public static boolean isCVMver11x(String version) {
        return VER_11 == SdkjVer.getMajorVersion(version);
    }

    /**
     * Checks the version of CVM is 12.x.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 12.x version (true: 12.x status)
     */
    public static boolean isCVMver12x(String version) {
        return VER_12 == SdkjVer.getMajorVersion(version);
    }
    
    /**
     * Checks the version of CVM is 1.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 1.x or later version (true: 1.x or later status)
     */
    public static boolean isCVMver1xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (1 <= verNum);
    }

    /**
     * Checks the version of CVM is 2.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 2.x or later version (true: 2.x or later status)
     */
    public static boolean isCVMver2xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (2 <= verNum);
    }

    /**
     * Checks the version of CVM is 3.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 3.x or later version (true: 3.x or later status)
     */
    public static boolean isCVMver3xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (3 <= verNum);
    }

    /**
     * Checks the version of CVM is 4.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 4.x or later version (true: 4.x or later status)
     */
    public static boolean isCVMver4xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (4 <= verNum);
    }

    /**
     * Checks the version of CVM is 5.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 5.x or later version (true: 5.x or later status)
     */
    public static boolean isCVMver5xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (5 <= verNum);
    }

    /**
     * Checks the version of CVM is 6.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 6.x or later version (true: 6.x or later status)
     */
    public static boolean isCVMver6xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (6 <= verNum);
    }

    /**
     * Checks the version of CVM is 7.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 7.x or later version (true: 7.x or later status)
     */
    public static boolean isCVMver7xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (7 <= verNum);
    }

    /**
     * Checks the version of CVM is 10.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 10.x or later version (true: 10.x or later status)
     */
    public static boolean isCVMver10xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (10 <= verNum);
    }

    /**
     * Checks the version of CVM is 11.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 11.x or later version (true: 11.x or later status)
     */
    public static boolean isCVMver11xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (11 <= verNum);
    }

    /**
     * Checks the version of CVM is 12.x or later.
     * 
     * @param version
     *            Version of CVM
     * @return Result of CVM 12.x or later version (true: 12.x or later status)
     */
    public static boolean isCVMver12xOrAbove(String version) {
        int verNum = SdkjVer.getMajorVersion(version).getMajorNumber();
        return (12 <= verNum);
    }


    /**
     * returns a SdkjVer representing the major version part of the version string
     * 
     * @param version
     *            the version string
     * 
     * @return the major version
     */
    public static SdkjVer getMajorVersion(String version) {
        SdkjVer majorVersion = VER_NA;

        // check the version
        if (null == version) {
            return majorVersion;
        }

        // check version is empty or not
        if (VER_STR_NA.equals(version)) {
            return majorVersion;
        }

        // parse version string
        String major = null;
        int s = version.indexOf(VER_STR_SEPARATOR);
        if (s != -1) {
            major = version.substring(0, s);
            majorVersion = SdkjVer.parseVersion(major);
        }
        return majorVersion;
    }


    /**
     * returns the minor version part of the version string
     * 
     * @param version
     *            the version string
     * 
     * @return the minor version
     */
    public static String getMinorVersion(String version) {
        String minor = "";       // set default

        // check the version
        if (null == version) {
            return minor;
        }

        // check version is empty or not
        if (VER_STR_NA.equals(version)) {
            return minor;
        }

        // get version without custom version if exists
        String versionWithoutCustom = version;
        if (isCustomVersion(version)) {
            versionWithoutCustom = stripCustomCode(version);
        }

        // get minor version
        String m = versionWithoutCustom;
        StringTokenizer st = new StringTokenizer(m, VER_STR_SEPARATOR);
        if (st.countTokens() > 1) {
            st.nextToken();     // skip major
            minor = st.nextToken();     // get minor
        }
        return minor;
    }


    /**
     * returns the build number part of the version string
     * 
     * @param version
     *            the version string
     * 
     * @return the string containing the build number part of the version string
     */
    public static String getBuildNumber(String version) {
        String build = "";     // set default

        // check the version
        if (null == version) {
            return build;
        }

        // check version is empty or not
        if (VER_STR_NA.equals(version)) {
            return build;
        }

        // parse the string
        StringTokenizer st = new StringTokenizer(version, VER_STR_SEPARATOR);
        if (st.countTokens() > 2) {
            st.nextToken();     // skip major
            st.nextToken();     // skip minor
            build = st.nextToken();     // get build
        }
        return build;
    }

    
    /**
     * Checks whether the version is indicating a set of versions
     * 
     * @param version
     *            The version string to check
     *
     * @return indicates whether the version is a set of versions
     */
    public static boolean isVersionSet(String version) {
        // check if end with fixed/no-fixed keyword
        char c = version.charAt(version.length() - 1);
        if ((c == MINOR_VERSIONS_ALL) ||
            (c == MINOR_VERSIONS_GT) ||
            (c == MINOR_VERSIONS_LT) ||
            (c == MINOR_VERSIONS_NOT)) {
            // return that the version is not fixed
            return true;
        }
        return false;
    }
    

    /**
     * Check if the version is a custom version
     * 
     * @param version
     *            the version string
     * @return true if the version is a custom version
     */
    public static boolean isCustomVersion(String version) {
        if (null == version) {
            return false;
        }

        boolean b = false;
        
        // a custom version is longer than 4, is not a set and has no build number
        if (!VER_STR_NA.equals(version) && 
            (version.length() > 4) && 
            !isVersionSet(version) &&
            VER_STR_NA.equals(getBuildNumber(version))) {
            b = true;
        }

        return b;
    }

    
    /**
     * Compares 2 versions and returns the following based on the result of the comparison \n
     *  0  : versions are equal \n
     *  -1 : ver1 < ver2 \n
     *  1  : ver1 > ver2 \n
     *  999: invalid comparison
     * 
     * @param ver1
     *            the first version
     * @param ver2
     *            the second version
     * 
     * @return the positive, negative, or 0 if the version string is greater than, less than, or equal to this version 
     *                  string, or 999 in the case of internal errors
     */
    public static int compareVersion(String ver1, String ver2) {
        int comp = UNKNOWN;
        
        if (null == ver1) {
            return comp;
        }
        if (null == ver2) {
            return comp;
        }

        // compare major
        comp = SdkjVer.compareMajorVersion(ver1, ver2);

        // if major versions are equal, check minor
        if (0 == comp) {
            comp = SdkjVer.compareMinorVersion(ver1, ver2);

            // if minor versions are equal, check build number:
            if (0 == comp) {
                // If neither version has a build number they are equal.
                if (VER_STR_NA.equals(getBuildNumber(ver1)) && VER_STR_NA.equals(getBuildNumber(ver2))) {
                    comp = EQUAL;
                } else {
                    comp = SdkjVer.compareBuildNumber(ver1, ver2);
                }
            }
        }
        return comp;
    }


    /**
     * Compares 2 major versions and returns the following based on the result of the comparison \n
     *  0  : versions are equal \n
     *  -1 : ver1 < ver2 \n
     *  1  : ver1 > ver2 \n
     *  999: one of the versions is null
     * 
     * @param ver1
     *            the first version
     * @param ver2
     *            the second version
     * 
     * @return the positive, negative, or 0 if the version string is greater than, less than, or equal to this version 
     *                  string, or 999 in the case of internal errors
     */
    public static int compareMajorVersion(String ver1, String ver2) {
        int comp = UNKNOWN;

        // check version parameters
        if (null == ver1) {
            return comp;
        }
        if (null == ver2) {
            return comp;
        }

        // get major version
        ver1 = SdkjVer.getMajorVersion(ver1).version;
        int major = Integer.parseInt(ver1);
        ver2 = SdkjVer.getMajorVersion(ver2).version;
        int compMajor = Integer.parseInt(ver2);

        // compare major
        if (major < compMajor) {
            comp = LT;      // ver1 < ver2
        } else if (major > compMajor) {
            comp = GT;      // ver1 > ver2
        } else {
            comp = EQUAL;       // ver1 = ver2
        }
        return comp;
    }


    /**
     * Compares 2 minor versions and returns the following based on the result of the comparison \n
     *  0  : versions are equal \n
     *  -1 : ver1 < ver2 \n
     *  1  : ver1 > ver2 \n
     *  999: one of the versions is not defined
     * 
     * @param ver1
     *            the first version
     * @param ver2
     *            the second version
     * 
     * @return the positive, negative, or 0 if the version string is greater than, less than, or equal to this version 
     *                  string, or 999 in the case of internal errors
     */
    public static int compareMinorVersion(String ver1, String ver2) {
        int comp = UNKNOWN;
        // check version parameters
        if (null == ver1) {
            return comp;
        }
        if (VER_STR_NA.equals(ver1)) {
            return comp;
        }
        if (null == ver2) {
            return comp;
        }
        if (VER_STR_NA.equals(ver2)) {
            return comp;
        }

        // get minor version
        ver1 = SdkjVer.getMinorVersion(ver1);
        int minor = Integer.parseInt(ver1);
        ver2 = SdkjVer.getMinorVersion(ver2);
        int compMinor = Integer.parseInt(ver2);

        // compare minor versions
        if (minor < compMinor) {
            comp = LT;      // ver1 < ver2
        } else if (minor > compMinor) {
            comp = GT;      // ver1 > ver2
        } else {
            comp = EQUAL;       // ver1 = ver2
        }

        // return minor version comparison result
        return comp;
    }

    
    /**
     * Compares 2 build numbers and returns the following based on the result of the comparison \n
     *  0  : versions are equal \n
     *  -1 : ver1 < ver2 \n
     *  1  : ver1 > ver2 \n
     *  999: one of the versions is not defined
     * 
     * @param ver1
     *            the first version
     * @param ver2
     *            the second version
     * @return the positive, negative, or 0 if the version string is greater than, less than, or equal to this version 
     *                  string, or 999 in the case of internal errors
     */
    public static int compareBuildNumber(String ver1, String ver2) {
        int comp = UNKNOWN;

        // check version parameters
        if (null == ver1) {
            return comp;
        }
        if (VER_STR_NA.equals(ver1)) {
            return comp;
        }
        if (null == ver2) {
            return comp;
        }
        if (VER_STR_NA.equals(ver2)) {
            return comp;
        }

        // get build versions
        String build1 = SdkjVer.getBuildNumber(ver1);
        String build2 = SdkjVer.getBuildNumber(ver2);

        // sanity check
        if (VER_STR_NA.equals(build1)) {
            return comp;
        }
        if (VER_STR_NA.equals(build2)) {
            return comp;
        }

        // get build numbers
        int buildNo1 = Integer.parseInt(build1);
        int buildNo2 = Integer.parseInt(build2);

        // compare build numbers
        if (buildNo1 < buildNo2) {
            comp = LT;      // ver1 < ver2
        } else if (buildNo1 > buildNo2) {
            comp = GT;      // ver1 > ver2
        } else {
            comp = EQUAL;       // ver1 = ver2
        }
        return comp;
    }

    /**
     * Strips the custom code of the version string if exists
     * 
     * @param version
     *            the version string
     * @return the version string without a custom code if exists, version string unchanged otherwise
     */
    public static String stripCustomCode(String version) {
        String str = version;
        if ((null != version) && isCustomVersion(version)) {
            int firstCustomCharPosition = findCustomCodeStart(version);
            if (firstCustomCharPosition != -1) {
                str = version.substring(0, firstCustomCharPosition);
            }
        }
        return str;
    }


    /**
     * Strips the set code of the version
     * 
     * @param version
     *            the version string
     * 
     * @return the fixed version string OR <version> if version has no set code
     */
    public static String stripSetCode(String version) {
        String str = version;
        if (null != version) {
            if (!VER_STR_NA.equals(version)) {
                // strips a keyword if available.
                char c = version.charAt(version.length() - 1);
                // check if end with a single-character keyword to strip
                if ((c == MINOR_VERSIONS_LT) || (c == MINOR_VERSIONS_GT) || (c == MINOR_VERSIONS_NOT)) {
                    // strip +, - or ~
                    str = version.substring(0, version.length() - 1);
                } else if (c == MINOR_VERSIONS_ALL) {
                    // also remove the period that starts this keyword
                    char cPeriod = version.charAt(version.length() - 2);
                    if (cPeriod == '.') {
                        // strip x 
                        str = version.substring(0, version.length() - 2);
                    }
                }
            }
        }
        return str;
    }
    
    
    /**
     * Finds the position where the custom code starts in the version string parameter
     * 
     * @param version
     *            the version string
     * @return the position of the first character in the version string which is part of the custom code if exists,
     *                  returns -1 otherwise
     */
    private static int findCustomCodeStart(String version) {
        int positionOfCustomCodeStart = -1;
        for (int i = 0; i < version.length(); i++) {
            if (Character.isDigit(version.charAt(i)) || ('.' == version.charAt(i))) {
                continue;       // not a custom code so far
            }
            positionOfCustomCodeStart = i;      // custom code found
            break;
        }
        return positionOfCustomCodeStart;
    }


    /**
     * Searches the set specified which contains the version specified
     * 
     * @param version
     *            the version to search in the set
     * @param set
     *            the version set to look in
     * 
     * @return the version in the set which matches the version to find
     */
    public static String getMatchingSet(String version, ArrayList set) {
        String match = VER_STR_NA;
        if (null != set) {
            if (null != version) {
                for (Iterator iter = set.iterator(); iter.hasNext(); ) {
                    String setVersion = (String) iter.next();
                    if (hasVersion(version, setVersion)) {
                        match = setVersion;
                        break;
                    }
                }
            }
        }
        return match;
    }


    /**
     * Checks if the version being searched for is found in the reference. The reference is either a plain version
     * or a version set ending with one of the set keywords.
     * 
     * @param version
     *            the version to search for (could be to the minimum version needed)
     * @param reference
     *            the reference to use in the search (the higher or undefined version)
     * 
     * @return true if the version is found, false if not
     */
    public static boolean hasVersion(String version, String reference) {
        // check null versions
        if ((null == version) || (null == reference)) {
            return false;
        }
        // Check simple equality.
        if (version.equals(reference)) {
            return true;
        }

        boolean b = false;

        if (!isCustomVersion(version) && !isCustomVersion(reference)) {
            // only a set with the same major version can contain the version
            if ((EQUAL == compareMajorVersion(version, reference)) && isVersionSet(reference)) {
                // get the fixed version
                char c = reference.charAt(reference.length() - 1);
                
                String fixedVersion = SdkjVer.stripSetCode(reference);
                                
                if (c == MINOR_VERSIONS_ALL) {
                    b = true;
                } else if (c == MINOR_VERSIONS_NOT) {
                    int state = SdkjVer.compareMinorVersion(version, fixedVersion);
                    b = (state != EQUAL);
                } else if (c == MINOR_VERSIONS_GT) {
                    int state = SdkjVer.compareMinorVersion(version, fixedVersion);
                    b = (state == EQUAL) || (state == GT);
                } else if (c == MINOR_VERSIONS_LT) {
                    int state = SdkjVer.compareMinorVersion(version, fixedVersion);
                    b = (state == EQUAL) || (state == LT);
                }
            }
        }
        return b;
    }

    /**
     * Converts the version string to a more generic version for keys definition
     * 
     * @param version
     *            the version string
     * 
     * @return the general version
     */
    public static String toGenericMajorVersion(String version) {
        SdkjVer ver = getMajorVersion(version);
        
        String generic;
        
        generic = ver + VER_STR_GENERIC_MAJOR_LP;

        return generic;
    }

    /**
     * check if the version is one of the versions without LP reboot support
     * 
     * @param version
     *            the version string
     * 
     * @return true if the version has no LP reboot support
     */
    public static boolean noLpRebootSupportVersion(String version) {
        boolean result = VER_STR_NO_LP_REBOOT_PRIMARY.equals(version);
        if (!result) {
            result = VER_STR_NO_LP_REBOOT_SECONDARY.equals(version);
        }
        return result;
    }
    
    /**
     * check if version supports memory change API
     * 
     * @param version
     *            the version string
     * 
     * @return true if version supports memory change API
     */
    public static boolean supportsMemoryChange(String version) {
        boolean result = SdkjVer.isCVMver4xOrAbove(version);
        if (!result) {
            result = SdkjVer.isCVMver2x(version);
            if (result) {
                int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                result = minor >= 11;
            }
        }
        return result;
    }

    /**
     * check if version supports space check API
     * 
     * @param version
     *            the version string
     * 
     * @return true if version supports space check API
     */
    public static boolean supportsSpaceCheck(String version) {
        boolean result = SdkjVer.isCVMver4xOrAbove(version);
        if (!result) {
            result = SdkjVer.isCVMver2x(version);
            if (result) {
                int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                result = minor >= 10;
            }
            if (!result) {
                result = isCVMver1x(version);
                if (result) {
                    int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                    result = minor >= 45;
                }
            }
        }
        return result;
    }

    /**
     * check if version supports sdkj settings backup API
     * @param version the version string
     * @return true if version supports sdkj settings backup API
     */
    public static boolean supportsCvmSettingsBackup(String version) {
        boolean result = SdkjVer.isCVMver4xOrAbove(version);

        if (!result) {
            result = SdkjVer.isCVMver2x(version);
            if (result) {
                int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                result = minor >= 11;
            }
            if (!result) {
                result = isCVMver1x(version);
                if (result) {
                    int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                    result = minor >= 45;
                }
            }
        }
        return result;
    }

    /**
     * check if version supports applications directly enabling themselves
     * 
     * @param version
     *            the version string
     * @return true if version supports appl enabling themselves
     */
    public static boolean supportsActivation(String version) {
        boolean result = SdkjVer.isCVMver1x(version);
        if (!result) {
            result = SdkjVer.isCVMver2x(version);
            if (!result) {
                result = SdkjVer.isCVMver3x(version);
            }
        }
        if (!result) {
            result = SdkjVer.isCVMver4x(version);
            if (result) {
                int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                result = minor >= 24;
            }
            if (!result) {
                result = SdkjVer.isCVMver5x(version);
                if (result) {
                    int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                    result = minor >= 13;
                }
            }
            if (!result) {
                result = SdkjVer.isCVMver6x(version);
                if (result) {
                    int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                    result = minor >= 8;
                }
            }
            if (!result) {
                result = SdkjVer.isCVMver7x(version);
                if (result) {
                    int minor = Integer.parseInt(SdkjVer.getMinorVersion(version));
                    result = minor >= 14;
                }
            }
            if (!result) {
                result = SdkjVer.isCVMver10xOrAbove(version);
            }
        } else {
            // CVM 1.x, 2.x and 3.x do not support activation
            result = false;
        }
        return result;
    }

    /**
     * check if Appl should use a version string or only major version string
     * 
     * @param appVersion
     *            the version string
     * @return true if version supports long version strings
     */
    public static boolean useFullVersion(String appVersion) {
        boolean result = SdkjVer.isCVMver4x(appVersion);
        if (!result) {
            result = SdkjVer.isCVMver5x(appVersion);
            if (result) {
                int minor = Integer.parseInt(SdkjVer.getMinorVersion(appVersion));
                result = minor >= 9;
            }
            if (!result) {
                result = SdkjVer.isCVMver6x(appVersion);
                if (result) {
                    int minor = Integer.parseInt(SdkjVer.getMinorVersion(appVersion));
                    result = minor >= 5;
                }
                if (!result) {
                    result = SdkjVer.isCVMver7x(appVersion);
                    if (result) {
                        int minor = Integer.parseInt(SdkjVer.getMinorVersion(appVersion));
                        result = minor >= 2;
                    }
                }
            }
        } else {
            int minor = Integer.parseInt(SdkjVer.getMinorVersion(appVersion));
            result = minor >= 20;
        }
        if (!result) {
            result = SdkjVer.isCVMver10xOrAbove(appVersion);
        }
        return result;
    }

    /**
     * This method pads the parts of the version string. A part after the first one that has only one digit
     * gets a padding in front of it.
     * <br>
     * 
     * @param srcVersion
     *            The original version string
     * 
     * @return The enhanced version string.
     */
    public static String addZeros(String srcVersion) {
        String extVer = "";
        StringTokenizer stVer = new StringTokenizer(srcVersion, VER_STR_SEPARATOR);

        while (stVer.hasMoreTokens()) {
            String vPart = stVer.nextToken();
            int viPart = Integer.parseInt(vPart);

            // Pad a single-digit part unless it is the first one.
            if ((viPart < 10) && !"".equals(extVer)) {
                extVer = extVer + "";
            }

            // Append version part.
            extVer = extVer + viPart;

            // Append the separator between version parts.
            if (stVer.hasMoreTokens()) {
                extVer = extVer + "";
            }
        }

        return extVer;
    }


    /**
     * Removes the build number of the version string if exists
     * 
     * @param version
     *            the version string
     * 
     * @return the version string without build number
     */
    public static String removeBuildNumber(String version) {
        String newVersionStr = version;     // no version change by default

        if (null != version) {
            int firstSeparator = version.indexOf(VER_STR_SEPARATOR);
            if (firstSeparator != -1) {
                int secondSeparator = version.indexOf(VER_STR_SEPARATOR, firstSeparator + 1);
                if (secondSeparator != -1) {
                    newVersionStr = version.substring(0, secondSeparator);
                }
            }
        }
        return newVersionStr;
    }

    /**
     * Parses the version string and returns the major version number o the version.
     * 
     * @param verStr
     *            String of the version
     * @return The version information
     */
    static SdkjVer parseVersion(String verStr) {
        SdkjVer _ver = VER_NA;

        if (VER_STR_CVM_1.equals(verStr)) {
            _ver = VER_1;
        } else if (VER_STR_CVM_2.equals(verStr)) {
            _ver = VER_2;
        } else if (VER_STR_CVM_3.equals(verStr)) {
            _ver = VER_3;
        } else if (VER_STR_CVM_4.equals(verStr)) {
            _ver = VER_4;
        } else if (VER_STR_CVM_5.equals(verStr)) {
            _ver = VER_5;
        } else if (VER_STR_CVM_6.equals(verStr)) {
            _ver = VER_6;
        } else if (VER_STR_CVM_7.equals(verStr)) {
            _ver = VER_7;
        } else if (VER_STR_CVM_10.equals(verStr)) {
            _ver = VER_10;
        } else if (VER_STR_CVM_11.equals(verStr)) {
            _ver = VER_11;
        } else if (VER_STR_CVM_12.equals(verStr)) {
            _ver = VER_12;
        }
        return _ver;
    }

    
    /**
     * Returns the value of the Version object as a String.
     * 
     * @return the value of the version object
     */
    @Override
    public String toString() {
        return this.version;
    }


    /**
     * Returns the major version number of this object, 0 if the version is not available.
     * 
     * @return the major version number
     */
    private int getMajorNumber() {
        int ver = 0;
        if (VER_NA != this) {
            ver = Integer.parseInt(this.version);
        }
        return ver;
    }
}
