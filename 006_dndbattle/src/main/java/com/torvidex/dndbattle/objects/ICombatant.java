package com.torvidex.dndbattle.objects;

import java.io.Serializable;

/**
 * A participant of a battle, as the master hands it to its slaves
 */
public interface ICombatant extends Serializable {
}
