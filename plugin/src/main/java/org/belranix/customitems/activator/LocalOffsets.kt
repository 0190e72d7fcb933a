package org.belranix.customitems.activator

import org.bukkit.Location
import org.bukkit.block.BlockFace
import org.bukkit.util.Vector

val UP: Vector = BlockFace.UP.direction

/**
 * Converts [localOffset] (x = right, y = up, z = forward, relative to the facing direction)
 * into world coordinates and adds it to this location
 *
 * @param localOffset the vector with local coordinates
 * @return the result of relative offset conversion
 */
fun Location.getRelative(localOffset: Vector): Location {
    // A zero offset returns this same instance rather than a copy.
    if (localOffset.isEmpty()) {
        return this
    }

    val forward = direction
    // Normalised, as its length is cos(pitch). Facing straight up or down makes this zero, so only
    // the z offset survives.
    val right = forward.clone().crossProduct(UP).let { if (it.isEmpty()) it else it.normalize() }
    val up = right.clone().crossProduct(forward)

    val worldOffset = right.multiply(localOffset.x).add(up.multiply(localOffset.y)).add(forward.multiply(localOffset.z))
    return clone().add(worldOffset)
}

/**
 * Checks if this vector is empty
 *
 * @return `true` if this vector is empty
 */
fun Vector.isEmpty(): Boolean {
    return x == 0.0 && y == 0.0 && z == 0.0
}
