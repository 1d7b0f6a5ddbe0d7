package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class ayt {

    private final MapiMessageConverter4 value0;

    private final IndexedItemList value1;

    ayt(MapiMessageConverter4 value0, IndexedItemList value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
