package org.belranix.customitems

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that can be assigned only once; reading it before that, or assigning it again,
 * throws IllegalStateException.
 */
class WriteOnce<T : Any> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} has not been assigned yet")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        check(this.value == null) { "${property.name} has already been assigned" }
        this.value = value
    }
}
