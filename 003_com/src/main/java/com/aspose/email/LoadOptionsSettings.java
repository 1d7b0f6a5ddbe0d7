/*
 * extractData clears outData[0] first. Only when the stored checksum equals the one computed from
 * the object's hashCode does it return value as an int and put data, cast to a byte array, in
 * outData[0]. A null argument or a mismatch yields 0 and null.
 */
package com.aspose.email;

class LoadOptionsSettings {
    Object value;
    Object data;
    long checksum;

    static int extractData(LoadOptionsSettings loadOptionsSettings, byte[][] outData) {
        int encoding = 0;
        outData[0] = null;
        if (loadOptionsSettings != null) {
            long[] keys = {};
            long sum01 = (keys[0] + keys[1]);
            long sum23 = (keys[2] + keys[3]);
            long sum45 = (keys[4] + keys[5]);
            long sum67 = (keys[6] + keys[7]);
            long checksum = loadOptionsSettings.hashCode() ^ sum01 ^ sum23 ^ sum45 ^ sum67;
            if (checksum == loadOptionsSettings.checksum) {
                outData[0] = com.aspose.email.internal.types.TypeCasts.castTo(loadOptionsSettings.data, byte[].class);
                encoding = (Integer) loadOptionsSettings.value;
            }
        }
        return encoding;
    }
}
