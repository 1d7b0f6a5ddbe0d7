/*
 * One named file in an archive, pairing its name with a stream of its content; both are fixed at
 * construction.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class ArchiveEntry {

    private final Stream stream;
    private final String name;

    public ArchiveEntry(String name, Stream stream) {
        this.name = name;
        this.stream = stream;
    }

    public String getName() {
        return name;
    }

    public Stream getStream() {
        return stream;
    }
}
