package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;

/**
 * Represent a Category Related Color settings.
 */
public class Colors {
    private String background;
    private String foreground;

    public Colors() {
    }

    public Colors(String background, String foreground) {
        this.background = background;
        this.foreground = foreground;
    }

    /**
     * Returns Category color in html RGB format.
     *
     * @return Returns Category color in html RGB format.
     */
    public String getBackground() {
        return this.background;
    }

    /**
     * Sets Category color to the defined.
     *
     * @param value The html RGB color code.
     */
    public void setBackground(String value) {
        this.background = value;
    }

    /**
     * Returns Category Font color in html RGB format.
     *
     * @return Returns Category Font color in html RGB format.
     */
    public String getForeground() {
        return this.foreground;
    }

    /**
     * Sets Category Font color to the defined.
     *
     * @param value The html RGB color code.
     */
    public void setForeground(String value) {
        this.foreground = value;
    }

    /**
     * Returns the background and foreground colors as one string.
     */
    @Override
    public String toString() {
        return StringFormatter.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{getBackground(), getForeground()});
    }
}
