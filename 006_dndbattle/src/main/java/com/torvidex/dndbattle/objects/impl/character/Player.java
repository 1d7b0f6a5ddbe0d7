/*
 * A player character built on the extended character base. isFriendly always returns true, and
 * clone copies through the copy constructor, so the copy stays a Player.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;
import com.torvidex.dndbattle.objects.impl.AbstractExtendedCharacter;

public class Player extends AbstractExtendedCharacter {

    public Player() {}

    public Player(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Player(this);
    }


    @Override
    public boolean isFriendly() {
        return true;
    }
}
