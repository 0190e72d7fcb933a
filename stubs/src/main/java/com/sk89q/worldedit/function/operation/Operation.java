// Stand-in for WorldEdit (com.sk89q.worldedit.function.operation.Operation).
package com.sk89q.worldedit.function.operation;

@FunctionalInterface
public interface Operation {
    Operation resume();
}
