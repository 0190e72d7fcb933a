/*
 * Gives four ItemIdentifier objects enum constant names, so one can be selected by name.
 */
package org.belranix.customitems.activator

enum class ItemIdentifiers(val identifier: ItemIdentifier) {
    EMPTY(EmptyItemIdentifier),
    PLAYER(PlayerItemIdentifier),
    HOLD(HoldItemIdentifier),
    EFFECT_OR_PLAYER(EffectOrPlayerItemIdentifier);
}
