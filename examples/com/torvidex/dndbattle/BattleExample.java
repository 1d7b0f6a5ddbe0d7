/*
 * Builds a mixed list of characters, sorts it by AbstractCharacter's own ordering and prints one
 * aligned line per character.
 */
package com.torvidex.dndbattle;

import com.torvidex.dndbattle.objects.enums.ChallengeRating;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;
import com.torvidex.dndbattle.objects.impl.character.Beast;
import com.torvidex.dndbattle.objects.impl.character.Dragon;
import com.torvidex.dndbattle.objects.impl.character.Elemental;
import com.torvidex.dndbattle.objects.impl.character.Enemy;
import com.torvidex.dndbattle.objects.impl.character.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Example: a battle program makes creatures of several kinds from a player and an enemy, sorts and lists them.
 */
public class BattleExample {

    public static void main(String[] args) {
        Player player = new Player();
        player.setName("Aria");
        Enemy enemy = new Enemy();
        enemy.setName("Goblin");
        enemy.setChallengeRating(ChallengeRating.CR_1_4);

        List<AbstractCharacter> creatures = new ArrayList<>();
        creatures.add(player);
        creatures.add(enemy);
        creatures.add(creature(new Beast(player), "Hawk", ChallengeRating.CR_0));
        creatures.add(creature(new Beast(enemy), "Wolf", ChallengeRating.CR_1_4));
        creatures.add(creature(new Beast(enemy), "Brown bear", ChallengeRating.CR_1));
        creatures.add(creature(new Elemental(enemy), "Fire elemental", ChallengeRating.CR_5));
        creatures.add(creature(new Dragon(enemy), "Young red dragon", ChallengeRating.CR_10));
        // The clone is renamed and re-rated through the same helper, so the list holds it under
        // its own name and rating.
        creatures.add(creature(enemy.clone(), "Goblin boss", ChallengeRating.CR_1));

        // Compiles only because AbstractCharacter is Comparable; the order comes from its
        // compareTo.
        Collections.sort(creatures);
        for (AbstractCharacter creature : creatures) {
            // Left-aligns the class name in 10 columns and the attitude in 9, so a Player row
            // starts "Player    " and "hostile" becomes "hostile  " before the character's own
            // text.
            System.out.printf("%-10s %-9s %s%n", creature.getClass().getSimpleName(),
                    creature.isFriendly() ? "friendly" : "hostile", creature);
        }
    }

    /**
     * Sets the name and challenge rating on the given character and returns that same object, so
     * it can be added to the list in one expression.
     */
    private static AbstractCharacter creature(AbstractCharacter creature, String name, ChallengeRating challengeRating) {
        creature.setName(name);
        creature.setChallengeRating(challengeRating);
        return creature;
    }
}
