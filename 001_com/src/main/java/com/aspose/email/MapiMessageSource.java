package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MapiMessageSource {

    private final MapiMessage value0;

    MapiMessageSource(MapiMessage value0) {
        this.value0 = value0;
    }

}
