package com.google.common.graph;

/**
 * Forwarders to the graph's methods. Which call is made alone sets the direction.
 */
public final class GraphCalls {
    public static Iterable predecessors(Graph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable successors(Graph graph, Object node) {
        return graph.successors(node);
    }
}
