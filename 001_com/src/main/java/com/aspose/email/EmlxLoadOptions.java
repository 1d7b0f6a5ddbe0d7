package com.aspose.email;

/**
 * Options to load a message in the EMLX format.
 */
public class EmlxLoadOptions extends LoadOptions {

    public EmlxLoadOptions() {
        this.messageFormat = MessageFormat.getEmlx();
    }
}
