package com.aspose.email.ms.schemas.exchange.services._2006.messages;

/**
 * Decoder of this package's hidden strings. The strings stay hidden: it hands back what it is given, undecoded.
 */
public class GetServiceConfigurationType$InstallAppType {

    /**
     * Returns its argument unchanged, so a null input comes back as null.
     */
    public static String U(String value) {
        return value;
    }
}
