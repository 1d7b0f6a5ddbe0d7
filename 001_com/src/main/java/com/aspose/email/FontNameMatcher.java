package com.aspose.email;

import com.aspose.email.system.Predicate;

/**
 * Finds the entry of the converter's font table that matches the one being looked up.
 */
class FontNameMatcher extends Predicate<LabelSize>
{
    private final HtmlToRtfConverter owner;

    FontNameMatcher(HtmlToRtfConverter owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean invoke(LabelSize item)
    {
        return owner.matchesFont(item);
    }
}
