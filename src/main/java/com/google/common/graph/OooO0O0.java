package com.google.common.graph;

/**
 * Forwarders to the graph's methods. Which call is made alone sets the direction.
 */
public final class OooO0O0 {
    public static Iterable OooO00o(Graph graph, Object obj) {
        return graph.predecessors(obj);
    }

    public static Iterable OooO0O0(Graph graph, Object obj) {
        return graph.successors(obj);
    }
}
