/*
 * Holds an algorithm name together with a second, mapped name. The one-argument constructor
 * derives the mapped name by finding the name's position in a fixed table and choosing a result by
 * that position. The other constructors take both names as given or copy them from another
 * instance. No method changes either value after construction.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.collections.HeaderKeyTable;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class AlgorithmName {
    private String name;
    private String mappedName;

    /**
     * A name's position in this table selects a case in mapName. The table lists 28 entries but
     * mapName handles only positions 0 to 13, so a match at position 14 or later takes the default
     * branch, the same as an unknown name.
     */
    private static final HeaderKeyTable lookupTable = new HeaderKeyTable(WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""),
        WordLiteralsC.decode(""));


    public AlgorithmName() {
    }

    /**
     * Rejects null before the lookup, so mapName always receives a non-null name.
     */
    public AlgorithmName(String name) {
        if (name == null)
            throw new ArgumentNullException(WordLiteralsB.decode(""));

        this.name = name;
        this.mappedName = mapName(name);
    }

    /**
     * Stores both values without any checks, so either one may be null here.
     */
    public AlgorithmName(String name, String mappedName) {
        this.name = name;
        this.mappedName = mappedName;
    }

    /**
     * Copies both names by reference; String is immutable, so the copy and the source cannot
     * diverge.
     */
    public AlgorithmName(AlgorithmName algName) {
        if (algName == null)
            throw new ArgumentNullException(WordLiteralsD.decode(""));

        name = algName.getName();
        mappedName = algName.getMappedName();
    }

    public String getMappedName() {
        return mappedName;
    }

    public String getName() {
        return name;
    }

    private String mapName(String name) {

        // Positions 0 to 13 each return their own decoded literal; any other result from indexOf
        // takes the default branch.
        switch (lookupTable.indexOf(name)) {
            case 0:
                return WordLiteralsB.decode("");

            case 1:
                return WordLiteralsB.decode("");

            case 2:
                return WordLiteralsB.decode("");

            case 3:
                return WordLiteralsB.decode("");

            case 4:
                return WordLiteralsB.decode("");

            case 5:
                return WordLiteralsB.decode("");

            case 6:
                return WordLiteralsB.decode("");

            case 7:
                return WordLiteralsB.decode("");

            case 8:
                return WordLiteralsB.decode("");

            case 9:
                return WordLiteralsB.decode("");

            case 10:
                return WordLiteralsB.decode("");

            case 11:
                return WordLiteralsB.decode("");

            case 12:
                return WordLiteralsB.decode("");

            case 13:
                return WordLiteralsB.decode("");

            default:
                return mappedName;
        }
    }
}
