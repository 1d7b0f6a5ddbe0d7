/*
 * A beast character. clone copies through the copy constructor, so the copy is still a Beast.
 * Beasts sort by challenge rating first, and they print as their name with the rating.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.ISaveableClass;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Beast extends AbstractCharacter {

    private static final String STRING_FORMAT = "%s (CR: %s)";

    public Beast() {}

    public Beast(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Beast(this);
    }


    @Override
    public int compareTo(ISaveableClass c) {
        // Challenge rating decides the order only when both sides are Beasts and their ratings
        // differ. Ties and non-Beast arguments fall through to the inherited comparison.
        if (c instanceof Beast) {
            Beast beast = (Beast) c;
            int crCompare = getChallengeRating().compareTo(beast.getChallengeRating());
            if (crCompare != 0) {
                return crCompare;
            }
        }
        return super.compareTo(c);
    }


    @Override
    public String toString() {
        return String.format(STRING_FORMAT, getName(), getChallengeRating());
    }
}
