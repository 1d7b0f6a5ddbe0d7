/*
 * A character type that only specializes the class. clone copies via the copy constructor, so the
 * result remains a Monstrosity.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Monstrosity extends AbstractCharacter {

    public Monstrosity() {}

    public Monstrosity(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Monstrosity(this);
    }
}
