package com.aspose.email;

import com.aspose.email.system.Predicate;

/**
 * Finds the entry of the converter's colour table that matches the one being looked up.
 */
class ColorMatcher extends Predicate<NamedColor>
{
    private final HtmlToRtfConverter owner;

    ColorMatcher(HtmlToRtfConverter owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean invoke(NamedColor item)
    {
        // Defers to the converter, so what matches depends on the colour the owner holds when the
        // search runs.
        return owner.matchesColor(item);
    }
}
