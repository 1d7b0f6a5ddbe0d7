/*
 * Static, stateless helpers for colour-space arithmetic: tolerance and clamping tests on floats,
 * matching and classifying four-byte colour-space signatures, mapping a space to a component
 * count, in-place inversion of a 3x3 matrix, and mapping tag and subtype signatures to description
 * strings. Every lookup that meets an unlisted signature throws NotSupportedException rather than
 * returning a default.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.NotSupportedException;

class MatrixUtils {

    /**
     * A tolerance test instead of == 1f, so rounding left by earlier arithmetic still counts as
     * one; both bounds are exclusive.
     */
    public static boolean isOne(final float component) {
        return component > 0.9999999f && component < 1.0000001f;
    }

    /**
     * NaN is returned unchanged, since the comparison with zero is false for it.
     */
    public static float clampNonNegative(final float x) {
        return x < 0f ? 0f : x;
    }

    /**
     * E.g. 1.3f gives 1f and -0.2f gives 0f; NaN passes through because both comparisons are
     * false.
     */
    public static float clampUnit(final float x) {
        if (x < 0f) {
            return 0f;
        }
        if (x > 1f) {
            return 1f;
        }
        return x;
    }

    /**
     * Only the first three elements are clamped; a shorter array throws
     * ArrayIndexOutOfBoundsException and later elements are left alone.
     */
    public static void clampAllUnit(final float[] coords) {
        for (int i = 0; i < 3; i++) {
            coords[i] = clampUnit(coords[i]);
        }
    }

    /**
     * True when the signatures are equal or fall in the same group; e.g. XYZ against Lab is true,
     * RGB against RGB is true by equality, and CMYK against XYZ is false.
     */
    public static boolean matchTags(final long tagSource, final long tagTarget) {
        return (tagSource == tagTarget) ||
                (isFirstTag(tagSource) && isFirstTag(tagTarget)) ||
                (isSecondTag(tagSource) && isSecondTag(tagTarget));
    }

    // Spaces within one group are treated as matching by matchTags
    public static boolean isFirstTag(final long tag) {
        return tag == 0x58595A20 || tag == 0x4C616220;      // XYZ or Lab
    }

    public static boolean isSecondTag(final long tag) {
        return tag == 0x434D594B || tag == 0x34434C52;      // CMYK or 4CLR
    }

    /**
     * The returned value equals the component count of each listed space; any other signature
     * throws, including 4CLR even though isSecondTag groups it with CMYK.
     */
    public static byte tagToCode(final int tagType) {
        switch (tagType) {
            case 0x58595A20: // XYZ (space)
            case 0x4C616220: // Lab (space)
            case 0x52474220: // RGB (space)
                return 3;

            case 0x47524159: // GRAY
                return 1;

            case 0x434D594B: // CMYK (space)
                return 4;

            default:
                // The unknown signature is passed as an Integer argument to the formatted message.
                throw new NotSupportedException(StringUtil.format(AesCipher.decryptString(""),
                        new Object[]{Integer.valueOf(tagType)}));
        }
    }

    /**
     * Indices 0..8 hold the matrix row by row; the determinant comes from cofactor expansion along
     * the first row. Only an exactly zero determinant returns false and leaves the matrix
     * untouched; a nearly singular one still divides and can yield very large entries.
     */
    public static boolean invert3x3(final float[] matrix) {
        float det = matrix[0] * (matrix[4] * matrix[8] - matrix[7] * matrix[5]) -
                matrix[1] * (matrix[3] * matrix[8] - matrix[6] * matrix[5]) +
                matrix[2] * (matrix[3] * matrix[7] - matrix[6] * matrix[4]);

        if (det == 0.0f) {
            return false;
        }

        // Cofactor of row r, column c goes to index 3r+c; a separate buffer is needed because the
        // matrix is overwritten in place and writing results directly would corrupt cofactors
        // still to be computed.
        float[] buffer = new float[9];
        buffer[0] = (matrix[4] * matrix[8] - matrix[7] * matrix[5]);
        buffer[1] = -(matrix[3] * matrix[8] - matrix[6] * matrix[5]);
        buffer[2] = (matrix[3] * matrix[7] - matrix[6] * matrix[4]);

        buffer[3] = -(matrix[1] * matrix[8] - matrix[7] * matrix[2]);
        buffer[4] = (matrix[0] * matrix[8] - matrix[6] * matrix[2]);
        buffer[5] = -(matrix[0] * matrix[7] - matrix[6] * matrix[1]);

        buffer[6] = (matrix[1] * matrix[5] - matrix[4] * matrix[2]);
        buffer[7] = -(matrix[0] * matrix[5] - matrix[3] * matrix[2]);
        buffer[8] = (matrix[0] * matrix[4] - matrix[3] * matrix[1]);

        // Buffer entries are written transposed (the adjugate) and divided by the determinant;
        // e.g. for diagonal 2, 4, 5 the determinant is 40 and buffer[0] is 20, giving 0.5.
        matrix[0] = buffer[0] / det;
        matrix[1] = buffer[3] / det;
        matrix[2] = buffer[6] / det;
        matrix[3] = buffer[1] / det;
        matrix[4] = buffer[4] / det;
        matrix[5] = buffer[7] / det;
        matrix[6] = buffer[2] / det;
        matrix[7] = buffer[5] / det;
        matrix[8] = buffer[8] / det;

        return true;
    }

    /**
     * Maps each listed tag signature to its description string; a signature outside the list
     * throws NotSupportedException.
     */
    public static String describeTag(final int tag) {
        switch (tag) {
            case 0x58595A20:
                return AesCipher.decryptString("");

            case 0x62666420:
                return AesCipher.decryptString("");

            case 0x6368726D:
                return AesCipher.decryptString("");

            case 0x636C726F:
                return AesCipher.decryptString("");

            case 0x636C7274:
                return AesCipher.decryptString("");

            case 0x63726469:
                return AesCipher.decryptString("");

            case 0x63757276:
                return AesCipher.decryptString("");

            case 0x64617461:
                return AesCipher.decryptString("");

            case 0x64657363:
                return AesCipher.decryptString("");

            case 0x64657673:
                return AesCipher.decryptString("");

            case 0x64696374:
                return AesCipher.decryptString("");

            case 0x6474696D:
                return AesCipher.decryptString("");

            case 0x6D414220:
                return AesCipher.decryptString("");

            case 0x6D424120:
                return AesCipher.decryptString("");

            case 0x6D656173:
                return AesCipher.decryptString("");

            case 0x6D667431:
                return AesCipher.decryptString("");

            case 0x6D667432:
                return AesCipher.decryptString("");

            case 0x6D6C7563:
                return AesCipher.decryptString("");

            case 0x6D706574:
                return AesCipher.decryptString("");

            case 0x6E636C32:
                return AesCipher.decryptString("");

            case 0x70617261:
                return AesCipher.decryptString("");

            case 0x70736571:
                return AesCipher.decryptString("");

            case 0x70736964:
                return AesCipher.decryptString("");

            case 0x72637332:
                return AesCipher.decryptString("");

            case 0x7363726E:
                return AesCipher.decryptString("");

            case 0x73663332:
                return AesCipher.decryptString("");

            case 0x73696720:
                return AesCipher.decryptString("");

            case 0x74657874:
                return AesCipher.decryptString("");

            case 0x75663332:
                return AesCipher.decryptString("");

            case 0x75693038:
                return AesCipher.decryptString("");

            case 0x75693136:
                return AesCipher.decryptString("");

            case 0x75693332:
                return AesCipher.decryptString("");

            case 0x75693634:
                return AesCipher.decryptString("");

            case 0x76696577:
                return AesCipher.decryptString("");

            default:
                throw new NotSupportedException(AesCipher.decryptString(""));
        }
    }

    /**
     * Uses its own list of seven subtype signatures, separate from describeTag; any other value
     * throws NotSupportedException.
     */
    public static String describeSubtype(final int subtypeTag) {
        switch (subtypeTag) {
            case 0x61627374:
                return ConstantKeys.decode("");

            case 0x6C696E6B:
                return ConstantKeys.decode("");

            case 0x6D6E7472:
                return ConstantKeys.decode("");

            case 0x6E6D636C:
                return ConstantKeys.decode("");

            case 0x70727472:
                return ConstantKeys.decode("");

            case 0x73636E72:
                return ConstantKeys.decode("");

            case 0x73706163:
                return ConstantKeys.decode("");

            default:
                throw new NotSupportedException(ConstantKeys.decode(""));
        }
    }
}
