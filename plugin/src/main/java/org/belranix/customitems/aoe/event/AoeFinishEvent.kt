package org.belranix.customitems.aoe.event

import org.belranix.customitems.aoe.AreaOfEffect

/**
 * Fired when an AoE reaches its end.
 */
class AoeFinishEvent(areaOfEffect: AreaOfEffect) : AoeEvent(areaOfEffect)
