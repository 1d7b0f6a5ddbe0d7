/*
 * Builds and runs color transforms driven by a color profile's header and tags. `create` picks a
 * table tag by direction and intent and asks `ColorTransformFactory` for a subclass. With no table
 * tag, it falls back on the header color space alone, then stores the profile, the direction and
 * the intent through `init`. `prepare` may turn on a per-channel scale and offset, which
 * subclasses apply through `applyPre` in the forward direction and `applyPost` in the inverse one.
 * `transform` depends on state that `prepare` sets, so calls run `create`, then `prepare`, then
 * `transform`.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.NotSupportedException;

abstract class ColorTransform {

    /**
     * The intent is remapped only for the tag lookup; `init` still receives the caller's intent,
     * so `prepare` sees 3 and not 1. Example: inverse with intent 2 looks up 1093812784 + 2 =
     * 1093812786 first, then 1093812784.
     */
    public static ColorTransform create(ProfileReader profile, boolean inverse, int intent) {
        Tag tag = null;
        ColorTransform result = null;

        // intent 3 looks up the tables of intent 1
        int tagIntent = intent;
        if (tagIntent == 3) {
            tagIntent = 1;
        }

        if (inverse) {
            // 'A2B0' + intent, falling back to 'A2B0'
            tag = profile.getTag((int) (1093812784L + (tagIntent & 0xFFFFFFFFL)));
            if (tag == null) {
                tag = profile.getTag(1093812784);
            }
            if (tag != null) {
                // A found tag leads to factory kind 1 or 2, and both build a `LutColorTransform`
                // from it; any other color space throws even though a tag exists.
                switch (profile.getHeader().colorSpace) {
                    case 860048466:
                    case 1129142560:
                    case 1212961568:
                    case 1213421088:
                    case 1281450528:
                    case 1282766368:
                    case 1380401696:
                    case 1482250784:
                    case 1497588338:
                    case 1501067552:
                        result = ColorTransformFactory.create(1, tag);
                        break;
                    case 876825682:
                    case 1129142603:
                        result = ColorTransformFactory.create(2, tag);
                        break;
                    default:
                        throw new NotSupportedException(StringHelper.format(TextDecoder.decode(""),
                                new Object[]{Integer.valueOf(profile.getHeader().colorSpace)}));
                }
            }
        } else {
            // 'B2A0' + intent, falling back to 'B2A0'
            tag = profile.getTag((int) (1110589744L + (tagIntent & 0xFFFFFFFFL)));
            if (tag == null) {
                tag = profile.getTag(1110589744);
            }
            if (tag != null) {
                // The forward direction is chosen by connection space, and only 'Lab ' and 'XYZ '
                // are accepted.
                switch (profile.getHeader().connectionSpace) {
                    case 1281450528:
                    case 1482250784:
                        result = ColorTransformFactory.create(1, tag);
                        break;
                    default:
                        throw new NotSupportedException(StringHelper.format(TextDecoder.decode(""),
                                new Object[]{Integer.valueOf(profile.getHeader().connectionSpace)}));
                }
            }
        }

        // Reached only when neither the intent tag nor its fallback exists; kinds 6 and 0 are
        // built with no tag, and every other color space throws `UnsupportedConversionException`.
        if (tag == null) {
            switch (profile.getHeader().colorSpace) {
                case 1196573017:
                    result = ColorTransformFactory.create(6, null);
                    break;
                case 1380401696:
                    result = ColorTransformFactory.create(0, null);
                    break;
                default:
                    throw new UnsupportedConversionException();
            }
        }

        if (result == null) {
            throw new TransformCreationException();
        }

        // The rendering intent is stored in the `kind` field, so the cases in `prepare` are intent
        // values, not factory kinds.
        result.init(profile, inverse, intent);
        return result;
    }

    private ProfileReader profile;
    private boolean inverse;
    /**
     * Holds the rendering intent passed to `create`.
     */
    private int kind;

    /**
     * Stays false unless `prepare` finds a case that needs per-channel scaling; while false,
     * `applyPre` and `applyPost` do nothing.
     */
    private boolean matrixEnabled = false;
    private float[] scale = new float[3];
    private float[] offset = new float[3];

    /**
     * Only intents 0 and 3 change state; for the others it leaves scaling off. In the forward case
     * the inverse mapping y = x*s + o is undone as x = y*(1/s) + (-o/s), so the offset is computed
     * from the scale that was already inverted.
     */
    public void prepare() {
        switch (kind) {
            case 0: {
                // The version is masked to compare as unsigned, so only headers below 0x4000000
                // get the fixed scale and offset.
                if (((profile.getHeader().version & 0xFFFFFFFFL) < 0x4000000L)) {
                    matrixEnabled = true;
                    scale[0] = 0.9965153f;
                    scale[1] = 0.9965269f;
                    scale[2] = 0.9965208f;
                    offset[0] = 0.0016800256f;
                    offset[1] = 0.0017365766f;
                    offset[2] = 0.0014350219f;
                    if (!inverse) {
                        scale[0] = 1 / scale[0];
                        scale[1] = 1 / scale[1];
                        scale[2] = 1 / scale[2];
                        offset[0] = -offset[0] * scale[0];
                        offset[1] = -offset[1] * scale[1];
                        offset[2] = -offset[2] * scale[2];
                    }
                }
                break;
            }

            case 3: {
                // 'wtpt' tag
                Tag tag = profile.getTag(2004119668);
                // A missing white point or one of another tag type throws rather than skipping the
                // scaling.
                if (tag != null && tag instanceof LutTagMatrixA) {
                    LutTagMatrixA whitePoint = (LutTagMatrixA) tag;
                    // If the white point equals the header illuminant, scaling stays off. Example:
                    // white x 0.5 against illuminant x 1.0 gives scale 0.5 inverse, or 2.0
                    // forward, with zero offset.
                    if (Vector3.notEqual(whitePoint.getXyz(), profile.getHeader().illuminant)) {
                        matrixEnabled = true;
                        scale[0] = whitePoint.getXyz().x / profile.getHeader().illuminant.x;
                        scale[1] = whitePoint.getXyz().y / profile.getHeader().illuminant.y;
                        scale[2] = whitePoint.getXyz().z / profile.getHeader().illuminant.z;
                        if (!inverse) {
                            scale[0] = 1 / scale[0];
                            scale[1] = 1 / scale[1];
                            scale[2] = 1 / scale[2];
                        }
                        offset[0] = 0;
                        offset[1] = 0;
                        offset[2] = 0;
                    }
                } else {
                    throw new InvalidTagException();
                }
                break;
            }
        }
    }

    /**
     * Converts one color in place, with the three components in `values[0..2]`.
     */
    public abstract void transform(float[] values);

    /**
     * Called only from `create`, after the subclass has been built.
     */
    private void init(ProfileReader profile, boolean inverse, int kind) {
        this.profile = profile;
        this.inverse = inverse;
        this.kind = kind;
    }

    /**
     * Scaling runs before the subclass mapping only in the forward direction, whose input is the
     * connection space.
     */
    protected void applyPre(float[] values) {
        if (matrixEnabled && !inverse) {
            applyMatrixAndOffset(values);
        }
    }

    /**
     * Scaling runs after the subclass mapping only in the inverse direction, whose output is the
     * connection space, so it always acts on connection-space values.
     */
    protected void applyPost(float[] values) {
        if (matrixEnabled && inverse) {
            applyMatrixAndOffset(values);
        }
    }

    /**
     * For a 'Lab ' connection space the values are converted to XYZ, scaled, and converted back,
     * so the scale always applies to XYZ components. Results are clamped at zero only, with no
     * upper bound.
     */
    private void applyMatrixAndOffset(float[] values) {
        boolean option = false;
        // 'Lab ' connection space: scale in XYZ and convert back
        if (profile.getHeader().connectionSpace == 1281450528) {
            // `isXyzMode` is false here, so the alternate conversions are used only if a subclass
            // overrides it.
            if (isXyzMode()) {
                ChainRunner.labToXyzAlternate(values, option);
            } else {
                ChainRunner.labToXyz(values, option);
            }
        }
        values[0] = ColorUtils.clampNegative(values[0] * scale[0] + offset[0]);
        values[1] = ColorUtils.clampNegative(values[1] * scale[1] + offset[1]);
        values[2] = ColorUtils.clampNegative(values[2] * scale[2] + offset[2]);
        if (profile.getHeader().connectionSpace == 1281450528) {
            if (isXyzMode()) {
                ChainRunner.xyzToLabAlternate(values, option);
            } else {
                ChainRunner.xyzToLab(values, option);
            }
        }
    }

    public long getInputSpace() {
        // The inverse direction reads device color and writes connection space; the forward
        // direction does the reverse.
        return inverse ? profile.getHeader().colorSpace : profile.getHeader().connectionSpace;
    }

    public long getOutputSpace() {
        return inverse ? profile.getHeader().connectionSpace : profile.getHeader().colorSpace;
    }

    /**
     * Throws `InvalidTagException` both for a missing tag and for a tag that is not a `ToneCurve`.
     */
    public ToneCurve getCurve(int tag) {
        Tag curveTag = profile.getTag(tag);
        if (curveTag == null || !(curveTag instanceof ToneCurve)) {
            throw new InvalidTagException();
        }
        return (ToneCurve) curveTag;
    }

    /**
     * Tabulates the inverse of a tone curve at 2048 evenly spaced inputs from 0 to 1. Example:
     * entry 1024 holds `applyInverse(1024 / 2047)`, about 0.50024, and entry 2047 holds
     * `applyInverse(1.0)`. The source curve is initialized first, but the returned `CurveTag` is
     * not, so callers must call `init` on it.
     */
    public ToneCurve buildLut(int tag) {
        ToneCurve curve = getCurve(tag);

        curve.init();

        CurveTag result = new CurveTag();
        result.setTable(new float[2048]);
        for (int i = 0; i < 2048; i++) {
            result.getTable()[i] = curve.applyInverse(i / 2047.0f);
        }

        return result;
    }

    public ProfileReader getProfile() {
        return profile;
    }

    public boolean isInverse() {
        return inverse;
    }

    /**
     * Base classes answer false; overriding it switches `applyMatrixAndOffset` to the alternate
     * Lab and XYZ conversions.
     */
    public boolean isXyzMode() {
        return false;
    }


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class TextDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
