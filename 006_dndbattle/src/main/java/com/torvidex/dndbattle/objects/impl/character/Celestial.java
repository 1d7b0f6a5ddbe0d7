/*
 * A character type that adds nothing to AbstractCharacter. clone goes through the copy
 * constructor, so the copy remains a Celestial.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Celestial extends AbstractCharacter {

    public Celestial() {}

    public Celestial(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Celestial(this);
    }
}
