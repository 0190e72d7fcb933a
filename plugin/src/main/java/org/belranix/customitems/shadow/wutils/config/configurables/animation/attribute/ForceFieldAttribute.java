package org.belranix.customitems.shadow.wutils.config.configurables.animation.attribute;

import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeBase;
import org.bukkit.util.Vector;

/**
 * A force field: a push of some velocity within a radius around an offset point.
 */
public class ForceFieldAttribute extends AttributeBase<ForceFieldAttribute.ForceFieldData> {

    public ForceFieldAttribute(String key, ForceFieldData value) {
        super(key, value);
    }

    public record ForceFieldData(Vector offset, double radius, double velocity) {

        public Vector getOffset() {
            return this.offset;
        }

        public double getRadius() {
            return this.radius;
        }

        public double getVelocity() {
            return this.velocity;
        }

    }

}
