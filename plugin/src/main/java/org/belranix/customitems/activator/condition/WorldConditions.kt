package org.belranix.customitems.activator.condition

import org.bukkit.World

/**
 * Fetches the weather status of a provided world.
 *
 * @return The world's weather.
 */
val World.weather: Weather
    get() = if (isThundering) {
        // Thunder is checked first, so a thundering world never reports clear or rain.
        Weather.STORM
    } else if (isClearWeather) {
        Weather.CLEAR
    } else {
        Weather.RAIN
    }
