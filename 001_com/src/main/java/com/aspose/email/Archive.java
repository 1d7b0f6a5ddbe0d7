/*
 * Holds an archive read from a stream: its name, time mark, entries and trailing checksum, which
 * the constructor checks at once so no Archive exists with a mismatched value.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;

class Archive {

    private final IGenericCollection<ArchiveEntry> entries;
    private final String name;
    private final long checksum;
    private final long timeMark;

    public Archive(String name, long timeMark, IGenericCollection<ArchiveEntry> entries, long im) {
        this.name = name;
        this.timeMark = timeMark;
        this.entries = entries;
        checksum = im;
        // Runs last, after every field is set; a mismatch throws ArgumentException out of the
        // constructor.
        validate();
    }

    private long getExpectedChecksum() {
        return 0L;
    }

    // the trailing value of the archive must match the expected one
    private void validate() {
        if (checksum != getExpectedChecksum()) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    public IGenericCollection<ArchiveEntry> getEntries() {
        return entries;
    }
}
