package com.aspose.email;

// The class provides several conversion options.
public class MapiConversionOptions
{
    // Gets or sets conversion format.
    private int format;

    public int getFormat() {
        return format;
    }

    public void setFormat(int value) {
        format = value;
    }

    // Gets or sets preservation signature property.
    private boolean preserveSignature = false;

    public boolean getPreserveSignature() {
        return preserveSignature;
    }

    public void setPreserveSignature(boolean value) {
        preserveSignature = value;
    }

    // Gets or sets body compression.
    private boolean useBodyCompression = false;

    public boolean getUseBodyCompression() {
        return useBodyCompression;
    }

    public void setUseBodyCompression(boolean value) {
        useBodyCompression = value;
    }
    // Gets or sets preservation of original dates.
    private boolean preserveOriginalDates = false;

    public boolean getPreserveOriginalDates() {
        return preserveOriginalDates;
    }

    public void setPreserveOriginalDates(boolean value) {
        preserveOriginalDates = value;
    }
    // Gets or sets preservation of original addresses.
    private boolean preserveOriginalAddresses = false;

    public boolean getPreserveOriginalAddresses() {
        return preserveOriginalAddresses;
    }

    public void setPreserveOriginalAddresses(boolean value) {
        preserveOriginalAddresses = value;
    }
    // Gets or sets preservation of embedded messages format.
    private boolean preserveEmbeddedMessageFormat = false;

    public boolean getPreserveEmbeddedMessageFormat() {
        return preserveEmbeddedMessageFormat;
    }

    public void setPreserveEmbeddedMessageFormat(boolean value) {
        preserveEmbeddedMessageFormat = value;
    }

    // Initializes new instance of MapiConversionOptions class.
    public MapiConversionOptions() {
        format = 0;
    }

    // Initializes new instance of MapiConversionOptions class.
    public MapiConversionOptions(int format) {
        this.format = format;
    }

    // Gets MapiConversionOptions with ASCII conversion format.
    public static MapiConversionOptions getASCIIFormat() {
        return new MapiConversionOptions(0);
    }

    // Gets MapiConversionOptions with unicode conversion format.
    public static MapiConversionOptions getUnicodeFormat() {
        return new MapiConversionOptions(1);
    }
}
