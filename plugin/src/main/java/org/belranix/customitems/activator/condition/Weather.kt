/*
 * Weather states matched by WeatherCondition's configured set.
 */
package org.belranix.customitems.activator.condition

enum class Weather { CLEAR, RAIN, STORM }
