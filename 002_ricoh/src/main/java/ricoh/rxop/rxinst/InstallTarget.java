/*
 * Holds the attributes of the device that a component is installed to, as parsed from an XML node.
 * The constructor stores all seven values as given and derives a display name from subApp. When
 * subApp starts with a masked prefix constant, the name drops its first two characters; otherwise
 * the name is subApp itself. Every getter returns an empty string in place of null.
 */
package ricoh.rxop.rxinst;

/*
 *
 *  Representation of the XML Node that provide details of the device to install
 *  to.
 *
 */
class InstallTarget {

    private String targetVersion = null;
    private String type = null;
    private String productId = null;
    private String subApp = null;
    private String uiExist = null;
    private String arch = null;
    private String destination = null;
    private String name = null;
    /**
     * Built once when the class loads, by unmasking a stored string with decode.
     */
    private static final String prefix = decode("");

    /**
     * subApp must be non-null, because startsWith is called on it before any check; the other
     * arguments may be null.
     */
    public InstallTarget(String targetVersion, String type, 
                         String productId, String subApp, String uiExist, 
                         String arch, String destination) { //NOPMD
        this.targetVersion = targetVersion;
        this.type = type;
        this.productId = productId;
        this.subApp = subApp;
        this.uiExist = uiExist;
        this.arch = arch; //NOPMD
        this.destination = destination; //NOPMD
        if (subApp.startsWith(prefix)) {
            // The first two characters are dropped whatever the prefix, so a five-character subApp
            // matching it leaves a three-character name.
            this.name = subApp.substring(2);
        } else {
            this.name = subApp; //NOPMD
        }
    }

    // Reverses the character masking applied to the stored constant
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 116;
                    break;
                case 1:
                    mask = 105;
                    break;
                case 2:
                    mask = 63;
                    break;
                case 3:
                    mask = 28;
                    break;
                case 4:
                    mask = 114;
                    break;
                case 5:
                    mask = 84;
                    break;
                default:
                    mask = 20;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    public String getTargetVersion() {
        return (targetVersion == null) ? "" : targetVersion;
        
    }

    public String getType() {
        return (this.type == null) ? "" : this.type;
    }

    public String getProductId() {
        return (this.productId == null) ? "" : this.productId;
    }

    public String getSubApp() {
        return (this.subApp == null) ? "" : this.subApp;
    }

    public String getUiExist() {
        return (this.uiExist == null) ? "" : this.uiExist;
    }

    public String getArch() {
        return (this.arch == null) ? "" : this.arch;
    }

    public String getDestination() {
        return (this.destination == null) ? "" : this.destination;
    }

    public String getName() {
        return (this.name == null) ? "" : this.name;
    }
}
