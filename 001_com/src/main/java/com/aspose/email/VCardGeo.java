/*
 * Holds a latitude/longitude pair as floats and converts it to and from a vCard property whose
 * decoded value lists the two numbers. The constructor splits that value into parts and parses the
 * first as latitude and the second as longitude using the invariant culture. toProperty formats
 * both the same way and joins them.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.FloatChecker;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Represents geographic coordinates.
 */
public final class VCardGeo {

    private float latitude;
    private float longitude;

    /**
     * Initializes a new instance of the {@link VCardGeo} class.
     */
    public VCardGeo() {
    }

    VCardGeo(VCardPropertyValue property) {
        if (property == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        // Missing parts leave fields at 0: with one part only latitude is set, and with none both
        // stay 0.
        String[] values = VCardPropertyValue.splitParameters(property.getDecodedValue());
        if (values.length > 0) {
            // The array, seeded with the current field (0 here), is the out parameter for
            // tryParse. Its element is stored afterwards whether or not parsing succeeded.
            float[] flt = new float[] { latitude };
            // 167: float number style (white space, sign, decimal point, exponent)
            FloatChecker.tryParse(values[0], 167, CultureInfo.getInvariant(), flt);
            this.latitude = flt[0];
            if (values.length > 1) {
                float[] flt2 = new float[] { longitude };
                FloatChecker.tryParse(values[1], 167, CultureInfo.getInvariant(), flt2);
                this.longitude = flt2[0];
            }
        }
    }

    /**
     * Gets the latitude.
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * Sets the latitude.
     */
    public void setLatitude(float value) {
        this.latitude = value;
    }

    /**
     * Gets the longitude.
     */
    public float getLongitude() {
        return longitude;
    }

    /**
     * Sets the longitude.
     */
    public void setLongitude(float value) {
        this.longitude = value;
    }

    VCardPropertyValue toProperty() {
        // Invariant culture keeps the decimal separator independent of the default locale and
        // matches the parsing in the constructor, so written values read back the same way.
        String[] values = new String[] { FloatChecker.format(latitude, CultureInfo.getInvariant()), FloatChecker.format(longitude, CultureInfo.getInvariant()) };
        VCardPropertyValue property = new VCardPropertyValue();
        property.setName(ResourceDecoder.decodeString(new byte[] {}));
        property.setDecodedValue(VCardPropertyValue.joinValues(values));
        return property;
    }

}
