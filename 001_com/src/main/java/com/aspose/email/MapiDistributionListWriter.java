package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MapiDistributionListWriter {

    private final MapiDistributionList value0;

    private final java.io.OutputStream value1;

    MapiDistributionListWriter(MapiDistributionList value0, java.io.OutputStream value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
