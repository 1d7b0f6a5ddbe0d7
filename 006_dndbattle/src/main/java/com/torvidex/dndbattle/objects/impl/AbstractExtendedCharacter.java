package com.torvidex.dndbattle.objects.impl;

import com.torvidex.dndbattle.objects.ICharacter;

/**
 * A character played at the table, such as a player
 */
public abstract class AbstractExtendedCharacter extends AbstractCharacter {

    public AbstractExtendedCharacter() {}

    /**
     * Copies the shared character fields from another character.
     */
    public AbstractExtendedCharacter(ICharacter character) {
        super(character);
    }
}
