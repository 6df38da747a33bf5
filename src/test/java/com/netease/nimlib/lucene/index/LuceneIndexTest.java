/*
 * Runs LuceneIndex, a full-text index stored in a temporary folder, through a single scenario.
 * Five message records of one type are synced together with sequence id 7. They are then queried
 * across all sessions and within one session, counted by matches and by pages, and removed, first
 * by session and then all at once. The checks cover the ordering by time, the grouping to one hit
 * per session, and the type filter.
 */
package com.netease.nimlib.lucene.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.search.model.NIMIndexRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The full-text index of IM messages on a folder: insert, query by keyword and session, count, delete. */
@RunWith(RobolectricTestRunner.class)
public class LuceneIndexTest {
    /**
     * Every record here uses this type, so a query with any other type, such as MSG + 1, must find
     * nothing.
     */
    private static final long MSG = 65536L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void messagesAreFoundByKeywordPerSessionAndDeleted() throws Exception {
        LuceneIndex index = new LuceneIndex(RuntimeEnvironment.getApplication(), folder.getRoot().getAbsolutePath());
        // syncRecords stores the records along with sequence id 7, which getSeqId then reads back
        // for the type.
        assertTrue(index.syncRecords(7, Arrays.asList(
                record(1, "s1", 1000, "hello world"),
                record(2, "s2", 2000, "hello there"),
                record(3, "s1", 3000, "hello again"),
                record(4, "s2", 4000, ""),
                record(5, "s3", 5000, "goodbye"))));
        assertEquals(7, index.getSeqId(MSG));

        // one hit per session, newest session first; the empty message is not indexed
        List<NIMIndexRecord> all = index.queryAll(MSG, "hello", 0);
        assertEquals(2, all.size());
        // s1 comes first because its newest match, at time 3000, is newer than s2's at 2000; the
        // hit shown is that newest message.
        assertEquals("s1", all.get(0).id);
        assertEquals("hello again", all.get(0).content);
        assertEquals("s2", all.get(1).id);

        List<NIMIndexRecord> s1 = index.querySession(MSG, "hello", "s1", 0);
        // Within one session, hits come newest first: dataid 3 at time 3000, then dataid 1 at time
        // 1000.
        assertEquals(Arrays.asList(3L, 1L), Arrays.asList(s1.get(0).dataid, s1.get(1).dataid));
        assertEquals(2, index.querySessionMatchCount(MSG, "hello", "s1"));
        // For s1's two matches, a last argument of 1 gives 2 pages and a last argument of 0 gives
        // 1 page.
        assertEquals(2, index.countPages(MSG, "hello", "s1", 1));
        assertEquals(1, index.countPages(MSG, "hello", "s1", 0));
        assertEquals(0, index.queryAll(MSG + 1, "hello", 0).size());

        // Deleting session s1 leaves only s2's match for "hello".
        assertTrue(index.deleteByTypeAndId(MSG, "s1"));
        assertEquals(1, index.queryAll(MSG, "hello", 0).size());
        assertTrue(index.deleteAll());
        assertEquals(0, index.queryAll(MSG, "goodbye", 0).size());
        // deleteAll also clears the stored sequence id, so it reads back as 0.
        assertEquals(0, index.getSeqId(MSG));
        index.close();
    }

    private static NIMIndexRecord record(long dataId, String session, long time, String content) {
        NIMIndexRecord r = new NIMIndexRecord();
        r.type = MSG;
        r.dataid = dataId;
        r.id = session;
        r.time = time;
        r.content = content;
        return r;
    }
}
