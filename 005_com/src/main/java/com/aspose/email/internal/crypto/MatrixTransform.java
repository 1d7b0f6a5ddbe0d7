/*
 * Applies a 3x3 matrix, with an optional offset, to three channels in place, clamping before and
 * after.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.ArgumentException;

class MatrixTransform {
    private float[] matrix;


    /** Takes a 3x3 matrix, optionally followed by a 3-element offset. */
    public MatrixTransform(float[] matrix) {
        if (matrix.length != 12 && matrix.length != 9) {
            throw new ArgumentException(aq$d.B(""));
        }
        // The array is kept, not copied.
        this.matrix = matrix;
    }


    public void apply(float[] xyz) {
        float r = ColorUtils.clampUnit(xyz[0]);
        float g = ColorUtils.clampUnit(xyz[1]);
        float b = ColorUtils.clampUnit(xyz[2]);

        // Entries 0 to 8 hold the rows in row-major order. For example, a first row of 0.5, 0.5, 0
        // with r 0.2 and g 0.4 gives x = 0.1 + 0.2 = 0.3.
        float x = (matrix[0] * r) + (matrix[1] * g) + (matrix[2] * b);
        float y = (matrix[3] * r) + (matrix[4] * g) + (matrix[5] * b);
        float z = (matrix[6] * r) + (matrix[7] * g) + (matrix[8] * b);

        if (matrix.length == 12) {
            x += matrix[9];
            y += matrix[10];
            z += matrix[11];
        }

        xyz[0] = ColorUtils.clampUnit(x);
        xyz[1] = ColorUtils.clampUnit(y);
        xyz[2] = ColorUtils.clampUnit(z);
    }
}
