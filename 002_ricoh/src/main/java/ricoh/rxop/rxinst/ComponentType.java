/*
 * Defines a closed set of five component-type constants, each wrapping a name string built once in
 * the static initializer. toString returns that name, and fromName maps a name back to the
 * matching shared instance, so callers can compare types by reference.
 */
package ricoh.rxop.rxinst;

public class ComponentType {

    public static final ComponentType DISTRIBUTION_PACKAGE;

    public static final ComponentType FIRMWARE;

    public static final ComponentType FUNCTION_PACKAGE;

    public static final ComponentType TYPEC_APPLICATION;

    public static final ComponentType TYPEJ_APPLICATION;

    private final String name;

    static {
        // Decode the constant names: length-prefixed chunks, each XORed with a repeating key
        String[] decoded = new String[5];
        int count = 0;
        // The key index wraps with k % 7, so the seven entries repeat across a chunk of any
        // length.
        int[] key = {10, 94, 93, 4, 63, 88, 17};
        String s = "";
        int len = "".length();
        int chunkLength = 16;
        int pos = -1;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = s.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                chars[k] = (char) (chars[k] ^ key[k % 7]);
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < len) {
                // The character after each chunk holds the next chunk's length, and the increment
                // at the top of the loop steps pos past it.
                chunkLength = s.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            // Once the first segment is used up, a second segment is read a single time with
            // lastPart set, so the loop breaks when that one runs out.
            s = "";
            len = "".length();
            chunkLength = 8;
            pos = -1;
            lastPart = true;
        }
        // Decoded slots are assigned to the constants out of order, so this index-to-constant
        // mapping must stay exactly as written.
        DISTRIBUTION_PACKAGE = new ComponentType(decoded[1]);
        FIRMWARE = new ComponentType(decoded[3]);
        FUNCTION_PACKAGE = new ComponentType(decoded[0]);
        TYPEC_APPLICATION = new ComponentType(decoded[4]);
        TYPEJ_APPLICATION = new ComponentType(decoded[2]);
    }

    private ComponentType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * With the guard at zero, compares n against each constant's name in turn and returns the
     * first match. It returns null when nothing matches, which includes a null n, since equals
     * returns false for null.
     */
    static ComponentType fromName(String n) {
        int guard = RicohJavaDevice.branchGuard;
        boolean match = DISTRIBUTION_PACKAGE.name.equals(n);
        if (guard == 0) {
            if (match) {
                return DISTRIBUTION_PACKAGE;
            }
            if (FIRMWARE.name.equals(n)) {
                return FIRMWARE;
            }
            if (FUNCTION_PACKAGE.name.equals(n)) {
                return FUNCTION_PACKAGE;
            }
            if (TYPEC_APPLICATION.name.equals(n)) {
                return TYPEC_APPLICATION;
            }
            match = TYPEJ_APPLICATION.name.equals(n);
        }
        if (!match) {
            return null;
        }
        return TYPEJ_APPLICATION;
    }
}
