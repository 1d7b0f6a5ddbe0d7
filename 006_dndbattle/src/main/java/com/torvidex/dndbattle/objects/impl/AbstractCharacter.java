/*
 * Base of characters, holding the name, challenge rating and side that every kind shares. The copy
 * constructor takes those three values from any other character. compareTo sorts characters first
 * by concrete class name, then by name, and toString shows the name.
 */
package com.torvidex.dndbattle.objects.impl;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.ISaveableClass;
import com.torvidex.dndbattle.objects.enums.ChallengeRating;

public abstract class AbstractCharacter implements ICharacter {

    private String name;
    private ChallengeRating challengeRating;
    private boolean friendly;

    public AbstractCharacter() {}

    /**
     * friendly is private and has no setter, so this constructor is the only way it becomes true.
     */
    public AbstractCharacter(ICharacter character) {
        name = character.getName();
        challengeRating = character.getChallengeRating();
        friendly = character.isFriendly();
    }


    @Override
    public abstract AbstractCharacter clone();


    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ChallengeRating getChallengeRating() {
        return challengeRating;
    }

    public void setChallengeRating(ChallengeRating challengeRating) {
        this.challengeRating = challengeRating;
    }

    @Override
    public boolean hasChallengeRating() {
        // Null means no rating was set.
        return challengeRating != null;
    }

    @Override
    public boolean isFriendly() {
        return friendly;
    }


    @Override
    public int compareTo(ISaveableClass c) {
        // Class names are compared first, so all characters of one class sort together whatever
        // their names.
        int kind = getClass().getName().compareTo(c.getClass().getName());
        // Ties are broken by name; getName() must not be null here or String.compareTo throws.
        return kind != 0 ? kind : getName().compareTo(c.getName());
    }


    @Override
    public String toString() {
        return getName();
    }
}
