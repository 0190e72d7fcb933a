// Stand-in for WorldEdit (com.sk89q.worldedit.function.operation.Operation): a step of work that
// returns the next step, or null when done.
package com.sk89q.worldedit.function.operation;

@FunctionalInterface
public interface Operation {
    Operation resume();
}
