package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * Installed Component
 * 
 */
class InstallRecord {

    private String id = null;
    private String source = null;
    private String trimmedName = null;
    private static final String[] strings;

    static {
        String[] decoded = new String[5];
        int count = unpack("", '\u0006', decoded, 0);
        unpack("", '\u0006', decoded, count);
        strings = decoded;
    }

    InstallRecord(String id, String source) { //NOPMD
        this.id = id;
        this.source = source; //NOPMD
        if (id.startsWith(strings[4])) {
            this.trimmedName = id.substring(2);
        } else {
            this.trimmedName = id;
        }
    }

    // Splits a length-prefixed block into its parts and decodes each one
    private static int unpack(String packed, int firstLength, String[] out, int count) {
        int length = packed.length();
        int partLength = firstLength;
        int index = 0;
        while (true) {
            out[count++] = decode(packed.substring(index, index + partLength));
            index += partLength;
            if (index >= length) {
                return count;
            }
            partLength = packed.charAt(index);
            index++;
        }
    }

    // Reverses the character masking applied to the stored constants
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 101;
                    break;
                case 1:
                    mask = 1;
                    break;
                case 2:
                    mask = 31;
                    break;
                case 3:
                    mask = 73;
                    break;
                case 4:
                    mask = 34;
                    break;
                case 5:
                    mask = 120;
                    break;
                default:
                    mask = 116;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    void logDetails(Logger logger) {
        if (logger == null) {
            return;
        }

        logger.debug(strings[1]);
        logger.debug(strings[3] + this.trimmedName);
        logger.debug(strings[0] + this.id);
        logger.debug(strings[2] + this.source);

    }

    @Override
    public boolean equals(Object val) {
        boolean result = false;

        if (val instanceof InstallRecord) {
            InstallRecord other = (InstallRecord) val;
            result = this.id.equals(other.id) && this.source.equals(other.source);
        }

        return result;
    }

    String getTrimmedName() {
        return (this.trimmedName == null) ? "" : this.trimmedName;
    }

    String getId() {
        return (this.id == null) ? "" : this.id;
    }

    String getSource() {
        return (this.source == null) ? "" : this.source;
    }

}
