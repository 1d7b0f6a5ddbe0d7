/*
 * Stateless public class whose only member is a no-argument constructor.
 */
package com.aspose.email;

public class SymbolEntryFactory {

    public SymbolEntryFactory() {
    }

}
