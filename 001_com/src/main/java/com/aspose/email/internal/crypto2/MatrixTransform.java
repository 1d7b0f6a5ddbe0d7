/*
 * Multiplies the first three entries of a float array, each first passed through
 * MatrixUtils.clampUnit, by a 3x3 matrix stored row by row, and writes the results back in place
 * after another clampUnit.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.ArgumentException;

class MatrixTransform {
    private float[] matrix;

    public MatrixTransform(final float[] matrix) {
        // Nine entries give the matrix alone; twelve add three offsets, and any other length is
        // rejected.
        if (matrix.length != 12 && matrix.length != 9) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        this.matrix = matrix;
    }

    public void transform(final float[] values) {
        float x = MatrixUtils.clampUnit(values[0]);
        float y = MatrixUtils.clampUnit(values[1]);
        float z = MatrixUtils.clampUnit(values[2]);
        float outX = this.matrix[0] * x + this.matrix[1] * y + this.matrix[2] * z;
        float outY = this.matrix[3] * x + this.matrix[4] * y + this.matrix[5] * z;
        float outZ = this.matrix[6] * x + this.matrix[7] * y + this.matrix[8] * z;
        // Entries 9 to 11 are offsets: with a first row of 1, 0, 0 and an offset of 0.5, x maps to
        // x + 0.5 before the final clampUnit.
        if (this.matrix.length == 12) {
            outX += this.matrix[9];
            outY += this.matrix[10];
            outZ += this.matrix[11];
        }
        values[0] = MatrixUtils.clampUnit(outX);
        values[1] = MatrixUtils.clampUnit(outY);
        values[2] = MatrixUtils.clampUnit(outZ);
    }
}
