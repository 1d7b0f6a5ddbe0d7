package com.aspose.email;

/**
 * The HTML name tables HtmlTagWriter writes names from: the character entities (index = entity index; 162 is '"',
 * 176 '<', 226 '>', 239 '&') and the tag/attribute names (index = name index). Both stand in GroupTable.
 * GroupTable's name table (emptyShortSpecs) holds no entries.
 */
final class HtmlNameTables
{
    /**
     * Both arrays are GroupTable's own arrays, shared rather than copied, so a change through
     * either name shows in the other.
     */
    static final CharMapping[] entities = GroupTable.charMappings;

    static final ShortSpec[] names = GroupTable.emptyShortSpecs;

    private HtmlNameTables()
    {
    }
}
