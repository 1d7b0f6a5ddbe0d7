package com.aspose.email;

import com.aspose.email.system.Enum;

final class TagValues extends Enum {
    static {
        Enum.register(new TagEnumInfo(TagValues.class, Integer.class));
    }

    private TagValues() {
    }
}
