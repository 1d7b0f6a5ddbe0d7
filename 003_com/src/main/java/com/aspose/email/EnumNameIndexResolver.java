package com.aspose.email;

/**
 * Subclasses map an enum value's name to its index.
 */
abstract class EnumNameIndexResolver {
    /// <summary>
    /// Returns the index of the enum value for the input name
    /// </summary>
    /// <param name="name">The name of an enum value</param>
    /// <returns>The index of the enum name</returns>
    abstract int resolveIndex(String name);
}
