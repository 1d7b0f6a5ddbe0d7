package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class RelatedToProperty {

    private final String value0;

    RelatedToProperty(String value0) {
        this.value0 = value0;
    }

}
