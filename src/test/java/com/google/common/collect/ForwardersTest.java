/*
 * Checks the static call holders against the collection, graph and cache types they wrap, driving
 * each one on a small real instance. Set and list multimaps are filled and then read, replaced and
 * cleared through the holders. A two-node directed graph checks successors and predecessors, and a
 * data spec built with and without its own key checks which string the cache key builder returns.
 */
package com.google.common.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The static forwarders hand on to Guava/ExoPlayer; the cache key is the spec's own key, else its URI. */
@RunWith(RobolectricTestRunner.class)
public class ForwardersTest {

    @Test
    public void forwardersActOnTheirTargetAndCacheKeyFallsBackToTheUri() {
        SetMultimap<String, Integer> set = HashMultimap.create();
        set.put("a", 1);
        set.put("a", 2);
        // replaceValues returns the values it replaced, {1, 2}, which leaves "a" holding only 1.
        // The following get sees that {1}, and removeAll returns it and empties the multimap.
        assertEquals(new java.util.HashSet<>(Arrays.asList(1, 2)), SetMultimapCalls.replaceValues(set, "a", Collections.singleton(1)));
        assertEquals(Collections.singleton(1), SetMultimapCalls.get(set, "a"));
        assertEquals(Collections.singleton(1), SetMultimapCalls.removeAll(set, "a"));
        assertTrue(set.isEmpty());

        ListMultimap<String, Integer> list = ArrayListMultimap.create();
        list.putAll("k", Arrays.asList(3, 4));
        // The list variant keeps insertion order, so removeAll returns [3, 4] in that order. A
        // later get gives an empty list, not null, since isEmpty is called on it directly.
        assertEquals(Arrays.asList(3, 4), ListMultimapCalls.removeAll(list, "k"));
        assertTrue(ListMultimapCalls.get(list, "k").isEmpty());

        MutableGraph<String> graph = GraphBuilder.directed().build();
        graph.putEdge("from", "to");
        assertEquals(Collections.singleton("to"), com.google.common.graph.GraphCalls.successors(graph, "from"));
        assertEquals(Collections.singleton("from"), com.google.common.graph.GraphCalls.predecessors(graph, "to"));

        Uri uri = Uri.parse("https://cdn.example/v/1.mp4");
        assertEquals("https://cdn.example/v/1.mp4",
                com.google.android.exoplayer2.upstream.cache.CacheKeyFactoryDefaults.buildCacheKey(new DataSpec(uri)));
        assertEquals("clip-1", com.google.android.exoplayer2.upstream.cache.CacheKeyFactoryDefaults.buildCacheKey(
                new DataSpec.Builder().setUri(uri).setKey("clip-1").build()));
    }
}
