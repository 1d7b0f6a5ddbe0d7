/*
 * Accessors of a block record: entry, block and record types, key, index and position; key, index
 * and head reference can also be set.
 */
package com.aspose.email;

public interface SeekableBlock {

    int getEntryType();

    long getKey();

    void setKey(long arg0);

    int getBlockType();

    long getIndex();

    long getPosition();

    int getRecordType();

    void setHeadRef(long arg0);

    void setIndex(long arg0);

}
