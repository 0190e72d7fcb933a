package org.belranix.customitems.shadow.wutils.common.range.iterator;

import java.util.*;

import org.belranix.customitems.shadow.wutils.common.range.LocationRange;
import org.bukkit.util.Vector;

/**
 * The points along the twelve edges of a range's box, step apart, each edge including both of its
 * ends. Corners are shared by three edges and so come up three times.
 */
public class VectorRangeEdgeIterator implements Iterator<Vector> {

    private final Iterator<Vector> points;

    public VectorRangeEdgeIterator(LocationRange range, double step) {
        Vector min = range.getMin();
        Vector max = range.getMax();
        double[] low = {min.getX(), min.getY(), min.getZ()};
        double[] high = {max.getX(), max.getY(), max.getZ()};
        List<Vector> points = new ArrayList<>();
        for (int axis = 0; axis < 3; axis++) {
            // The edges along this axis sit at the four corner combinations of the other two.
            int a = (axis + 1) % 3;
            int b = (axis + 2) % 3;
            for (double valueA : new double[]{low[a], high[a]}) {
                for (double valueB : new double[]{low[b], high[b]}) {
                    for (double t = low[axis]; ; t += step) {
                        double[] point = new double[3];
                        point[axis] = Math.min(t, high[axis]);
                        point[a] = valueA;
                        point[b] = valueB;
                        points.add(new Vector(point[0], point[1], point[2]));
                        if (t >= high[axis]) {
                            break;
                        }
                    }
                }
            }
        }
        this.points = points.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.points.hasNext();
    }

    @Override
    public Vector next() {
        return this.points.next();
    }

}
