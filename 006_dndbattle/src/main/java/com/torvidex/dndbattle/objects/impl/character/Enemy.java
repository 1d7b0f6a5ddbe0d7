/*
 * A hostile character. isFriendly always returns false and hasChallengeRating always returns true.
 * clone copies through the copy constructor, so every copy keeps both answers.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

/**
 * Recognizes a character as an enemy
 */
public class Enemy extends AbstractCharacter implements ICharacter {

    public Enemy() {}

    public Enemy(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Enemy(this);
    }


    @Override
    public boolean isFriendly() {
        return false;
    }

    @Override
    public boolean hasChallengeRating() {
        return true;
    }
}
