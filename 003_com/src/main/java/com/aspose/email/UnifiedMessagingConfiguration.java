package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.util.ObjectExtensions;

/**
 * Represents Unified Messaging Configuration of EWS Sever
 
 */
public class UnifiedMessagingConfiguration {
    private boolean umEnabled = false;
    private String playOnPhoneDialString;
    private boolean playOnPhoneEnabled = false;

    /**
     * Initializes new instance of Unified Messaging Configuration object
     *
     * @param umEnabled       UM Enabled
     * @param dialString      Playonphone dialstring
     * @param playOnPhonekEnb Playonphone Enabled
     */
    UnifiedMessagingConfiguration(boolean umEnabled, String dialString, boolean playOnPhonekEnb) {
        this.umEnabled = umEnabled;
        this.playOnPhoneDialString = dialString;
        this.playOnPhoneEnabled = playOnPhonekEnb;
    }

    /**
     * UM Enabled boolean value
     *
     * @return returns true if UM Enabled
     */
    public boolean getUMEnabled() {
        return umEnabled;
    }

    /**
     * Returns Playonphone Dialstring
     *
     * @return Returns Playonphone Dialstring as string
     */
    public String getPlayOnPhoneDialString() {
        return playOnPhoneDialString;
    }

    /**
     * Returns enabled playonphone
     *
     * @return enabled playonphone
     */
    public boolean getPlayOnPhoneEnabled() {
        return playOnPhoneEnabled;
    }

    /**
     * Overriding toString() method
     *
     * @return string value
     */
    public String toString() {
        return StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ObjectExtensions.toString(Boolean.valueOf(getUMEnabled())), ObjectExtensions.toString(Boolean.valueOf(getPlayOnPhoneEnabled())), getPlayOnPhoneDialString()});
    }
}
