/*
 * Converts between RGB-like device values and XYZ connection space with three tone curves and a
 * 3×3 matrix. `prepare` loads the matrix columns and curves from profile tags. The inverse
 * direction applies the curves, then the matrix, and encodes XYZ. The forward direction decodes
 * XYZ, applies the inverted matrix, clamps to [0, 1], and looks up sampled inverse curves.
 * Inherited scaling is applied around both paths by `applyPre` and `applyPost`.
 */
package com.aspose.email.internal.crypto;

class MatrixColorTransform extends ColorTransform {
	/**
	 * Row-major, filled column by column from three XYZ tags; in the forward direction `prepare`
	 * replaces it with its inverse.
	 */
	private float[] matrix = new float[9];
	/**
	 * Hold the raw tone curves for the inverse direction and the 2048-entry inverse tables for the
	 * forward one.
	 */
	private ToneCurve[] curves = new ToneCurve[3];

	/**
	 * Must run before `transform`, which reads `matrix` and `curves`. The base `prepare` sets up
	 * any scaling, and the matrix must be fully filled before it can be inverted.
	 */
	@Override
	public void prepare() {
		// requires an 'XYZ ' connection space
		if (getProfile().getHeader().connectionSpace != 1482250784) {
			throw new ChainException();
		}
		super.prepare();
		// 'rXYZ', 'gXYZ', 'bXYZ' columns
		setMatrixRow(1918392666, (byte) 0, (byte) 3, (byte) 6);
		setMatrixRow(1733843290, (byte) 1, (byte) 4, (byte) 7);
		setMatrixRow(1649957210, (byte) 2, (byte) 5, (byte) 8);
		// 'rTRC', 'gTRC', 'bTRC' curves
		if (isInverse()) {
			curves[0] = getCurve(1918128707);
			curves[1] = getCurve(1733579331);
			curves[2] = getCurve(1649693251);
		} else {
			curves[0] = buildLut(1918128707);
			curves[1] = buildLut(1733579331);
			curves[2] = buildLut(1649693251);

			// A singular matrix makes the forward direction impossible, so it throws instead of
			// leaving a partly inverted matrix.
			if (!ColorUtils.invertMatrix3(matrix))
				throw new UnsupportedConversionException();
		}

		// The tables from `buildLut` are not yet initialized, so every curve is initialized here
		// whichever direction was taken.
		curves[0].init();
		curves[1].init();
		curves[2].init();
	}

	/**
	 * Despite its name, writes a column: indices k, k+3 and k+6 take the x, y and z of one tag.
	 * Bytes are masked to non-negative indices. A missing tag throws `InvalidTagException`, and a
	 * tag of another type fails the cast.
	 */
	private void setMatrixRow(int tag, byte i0, byte i1, byte i2) {
		LutTagMatrixA column = (LutTagMatrixA) getProfile().getTag(tag);
		if (column == null) {
			throw new InvalidTagException();
		}

		matrix[i0 & 0xFF] = column.getXyz().x;
		matrix[i1 & 0xFF] = column.getXyz().y;
		matrix[i2 & 0xFF] = column.getXyz().z;
	}

	@Override
	public void transform(float[] values) {
		applyPre(values);

		// Device values pass through their curves first, so the matrix mixes linear values.
		if (isInverse()) {
			float n0 = curves[0].apply(values[0]);
			float n1 = curves[1].apply(values[1]);
			float n2 = curves[2].apply(values[2]);
			values[0] = ChainRunner.encodeXyz(matrix[0] * n0 + matrix[1] * n1 + matrix[2] * n2);
			values[1] = ChainRunner.encodeXyz(matrix[3] * n0 + matrix[4] * n1 + matrix[5] * n2);
			values[2] = ChainRunner.encodeXyz(matrix[6] * n0 + matrix[7] * n1 + matrix[8] * n2);
		} else {
			float c0 = ChainRunner.decodeXyz(values[0]);
			float c1 = ChainRunner.decodeXyz(values[1]);
			float c2 = ChainRunner.decodeXyz(values[2]);
			// The matrix result is clamped to [0, 1] before the curve lookup, so out-of-range XYZ
			// cannot index past the sampled table range.
			values[0] = curves[0].apply(ColorUtils.clampUnit(matrix[0] * c0 + matrix[1] * c1 + matrix[2] * c2));
			values[1] = curves[1].apply(ColorUtils.clampUnit(matrix[3] * c0 + matrix[4] * c1 + matrix[5] * c2));
			values[2] = curves[2].apply(ColorUtils.clampUnit(matrix[6] * c0 + matrix[7] * c1 + matrix[8] * c2));
		}

		applyPost(values);
	}
}
