/*
 * Keeps a Lucene full-text index in a directory on disk, opened in the constructor. One
 * IndexWriter feeds a TrackingIndexWriter for changes and a SearcherManager that hands out
 * searchers. The write methods add or delete documents chosen by type, id, data id or time range,
 * and each one commits in a finally block. A per-account SharedPreferences file, keyed by type,
 * holds a sync sequence number: syncRecords moves it forward after a successful insert, and
 * deleteAll and deleteByType reset it. The queries build a boolean query from the type, an
 * optional session id and keyword pieces, sort newest first, then group, page, or continue after
 * an earlier hit, always releasing the searcher they acquired.
 */
package com.netease.nimlib.lucene.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.log.sdk.core.NimLogger;
import com.netease.nimlib.search.keyword.KeywordSplitter;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.analysis.util.CharArraySet;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import org.apache.lucene.portmobile.file.Paths;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.search.grouping.TopGroups;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;

public final class LuceneIndex {

    private final String tag = "LuceneIndex";
    private final String versionKey = "VERSION";
    /**
     * Number of id groups queryAll returns when the caller passes a limit of zero or less.
     */
    private final int defaultLimit = 1000;
    /**
     * Hit count used by querySession, querySessionPage and querySessionNextPage when the caller
     * passes a size of zero or less.
     */
    private final int defaultPageSize = 10000;
    private final boolean reverseOrder = false;
    private final boolean trackingEnabled = false;
    private final Context context;
    /**
     * Filesystem path handed to FSDirectory.open; the index lives in that directory.
     */
    private final String indexPath;

    /**
     * These four fields are assigned only in open; if opening fails partway, the later ones stay
     * null.
     */
    private Directory directory;
    private IndexWriter indexWriter;
    private TrackingIndexWriter trackingWriter;
    private ReferenceManager<IndexSearcher> searcherManager;

    /**
     * Opening happens at once; open logs failures instead of throwing them, so a constructed
     * instance may have no usable writer or searcher.
     */
    public LuceneIndex(Context context, String indexPath) {
        this.context = context;
        this.indexPath = indexPath;
        open();
    }

    /**
     * True on API level 14 and above; nothing in this class checks it before opening.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * The order matters: the writer needs the directory, and both the tracking wrapper and the
     * SearcherManager wrap that one writer. Passing true to SearcherManager applies pending
     * deletes, so refreshed searchers see writes that are not yet committed.
     */
    private void open() {
        try {
            directory = FSDirectory.open(Paths.get(indexPath));

            // indexWriter
            indexWriter = new IndexWriter(directory, new IndexWriterConfig(createAnalyzer()));

            trackingWriter = new TrackingIndexWriter(indexWriter);

            // search manager
            searcherManager = new SearcherManager(indexWriter, true, new SearcherFactory());

            NimLogger.info(tag, "open lucene index success, path=" + indexPath);
        } catch (Throwable e) {
            e.printStackTrace();

            NimLogger.error(tag, "open lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Swallows and logs every failure, so a failed commit never reaches the caller of a write
     * method; each write method calls this from its finally block.
     */
    private void commit() {
        try {
            indexWriter.commit();
        } catch (IOException e) {
            e.printStackTrace();

            NimLogger.error(tag, "IndexWriter commit IOException, e=" + e.getMessage(), e);
        } catch (Throwable e) {
            e.printStackTrace();

            NimLogger.error(tag, "IndexWriter commit error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Sorts on the long TIME field with reverse set to true, so newer times come first. Every
     * query and paging anchor uses this same sort, which searchAfter needs so an anchor from one
     * search stays valid in the next.
     */
    private Sort createSort() {
        return new Sort(new SortField(IndexFields.TIME, SortField.Type.LONG, true));
    }

    /**
     * Empty stop-word set, so no word is dropped when content is tokenized.
     */
    private Analyzer createAnalyzer() {
        return new StandardAnalyzer(CharArraySet.EMPTY_SET);
    }

    public void close() {
        try {
            // The writer is committed and closed before the directory it writes to. Each close
            // still runs when an earlier step fails.
            try {
                indexWriter.commit();
            } finally {
                try {
                    indexWriter.close();
                } finally {
                    try {
                        searcherManager.close();
                    } finally {
                        directory.close();
                    }
                }
            }

            NimLogger.info(tag, "close lucene index success");
        } catch (Throwable e) {
            e.printStackTrace();

            NimLogger.error(tag, "close lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * maybeRefresh makes writes since the last refresh visible before acquire, which raises the
     * searcher's reference count. Each caller must pass the result to searcherManager.release.
     * Returns null when the refresh or the acquire throws.
     */
    public IndexSearcher getSearcher() {
        IndexSearcher searcher = null;
        try {
            searcherManager.maybeRefresh();
            searcher = searcherManager.acquire();
        } catch (Throwable e) {
            NimLogger.error(tag, "getSearcher error, e=" + e.getMessage(), e);
        }
        if (searcher == null) {
            NimLogger.warn(tag, "getSearcher return null");
        }
        return searcher;
    }

    /**
     * delete all
     */
    public final boolean deleteAll() {
        // Removes every document of every type, then resets the sync number stored under type
        // 65536 to 0; the commit runs even when the delete throws.
        boolean result = true;
        try {
            trackingWriter.deleteAll();
            setSeqId(65536L, 0);
        } catch (Throwable e) {
            result = false;

            NimLogger.error(tag, "delete all error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        if (result) {
            NimLogger.debug(tag, "delete all success");
        }
        return result;
    }


    /**
     * 获取索引同步状态的序号
     */
    public final long getSeqId(long type) {
        // Returns 0 for a type whose sequence number was never stored.
        return getLong(type, versionKey, 0);
    }

    /**
     * 设置索引同步状态的序号
     */
    public final void setSeqId(long type, long seqId) {
        putLong(type, versionKey, seqId);
    }

    private long getLong(long type, String key, long defaultValue) {
        return getPrefs(type).getLong(key, defaultValue);
    }

    /**
     * The preference file name joins the upper-cased account and the type; for account "abc" and
     * type 65536 it is LUCENE_ABC_65536. With no account it becomes LUCENE_NULL_65536, so records
     * without a logged-in account share one file.
     */
    private SharedPreferences getPrefs(long type) {
        String account = AccountHelper.getAccount() == null ? "null" : AccountHelper.getAccount();
        String preferenceName = "LUCENE" + "_" + account.toUpperCase() + "_" + type;
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * A null or empty list returns true and leaves the stored sequence number alone. On success
     * the number is stored under type 65536, whatever types the records carry.
     */
    public boolean syncRecords(long seqId, List<NIMIndexRecord> records) {
        if (records == null || records.isEmpty()) {
            return true;
        }

        boolean result = insertRecords(records);
        if (result) {
            setSeqId(65536L, seqId);
        } else {
            NimLogger.warn(tag, "sync to seqId " + seqId + " failed");
        }

        return result;
    }

    private void putLong(long type, String key, long value) {
        SharedPreferences prefs = getPrefs(type);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // apply writes to disk in the background, but the new value is visible at once to later
        // getSeqId calls.
        editor.apply();
    }

    /**
     * Records that fail shouldIndex are skipped without error, so the result is true even when
     * none are added. Any throwable from mapping or adding makes the result false; documents added
     * earlier in the loop stay in the writer and are committed in finally.
     */
    public final boolean insertRecords(Collection<NIMIndexRecord> records) {
        if (records == null || records.isEmpty()) {
            return true;
        }
        boolean result = true;

        try {
            // add
            for (NIMIndexRecord record : records) {
                if (!shouldIndex(record)) {
                    continue;
                }
                trackingWriter.addDocument(IndexRecordMapper.toDocument(record));
            }
            indexWriter.commit();

        } catch (Throwable e) {
            result = false;

            NimLogger.error(tag, "insert index error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        return result;
    }

    public final boolean deleteByTypeAndDataId(long type, long dataId) {
        boolean result = true;

        try {
            // Numbers are matched as decimal strings, so dataId 42 matches the term "42" exactly;
            // both clauses are MUST, so only documents with that data id and that type are
            // deleted.
            TermQuery dataIdQuery = new TermQuery(new Term(IndexFields.DATA_ID, Long.valueOf(dataId).toString()));
            TermQuery typeQuery = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(dataIdQuery, BooleanClause.Occur.MUST);
            builder.add(typeQuery, BooleanClause.Occur.MUST);
            BooleanQuery query = builder.build();

            trackingWriter.deleteDocuments(query);
        } catch (Throwable e) {
            result = false;

            NimLogger.error(tag, "delete (type,dataid) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        if (result) {
            NimLogger.debug(tag, "delete (type,dataid) success");
        }
        return result;
    }

    /**
     * TextUtils.isEmpty covers both a null and an empty content string, so content-less records
     * never reach the index.
     */
    private boolean shouldIndex(NIMIndexRecord record) {
        if (record == null) {
            return false;
        }
        if (TextUtils.isEmpty(record.content)) {
            return false;
        }
        return true;
    }


    /**
     * 删除索引
     */
    public final boolean deleteByTypeAndId(long type, String id) {
        boolean result = true;

        try {
            TermQuery idQuery = new TermQuery(new Term(IndexFields.ID, id));
            TermQuery typeQuery = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(idQuery, BooleanClause.Occur.MUST);
            builder.add(typeQuery, BooleanClause.Occur.MUST);
            BooleanQuery query = builder.build();

            trackingWriter.deleteDocuments(query);
        } catch (Throwable e) {
            result = false;

            NimLogger.error(tag, "delete (type,id) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        if (result) {
            NimLogger.debug(tag, "delete (type,id) success");
        }
        return result;
    }

    /**
     * Deleting by a single term removes all documents of that type. Only type 65536 has its sync
     * number reset, so a later sync of that type starts from 0.
     */
    public final boolean deleteByType(long type) {
        boolean result = true;
        try {
            // delete
            trackingWriter.deleteDocuments(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));

            if (65536L == type) {
                setSeqId(type, 0L);
            }
        } catch (Throwable e) {
            result = false;

            NimLogger.error(tag, "delete (type) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        if (result) {
            NimLogger.debug(tag, "delete (type) success");
        }
        return result;
    }

    public final boolean deleteByTypeIdAndTimeRange(long type, String id, long beginTime, long endTime) {
        boolean result = true;
        try {
            TermQuery idQuery = new TermQuery(new Term(IndexFields.ID, id));
            TermQuery typeQuery = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));
            // Both bounds are exclusive: begin 100 and end 200 delete documents with TIME from 101
            // to 199 that also match the id and type.
            NumericRangeQuery<Long> timeQuery = NumericRangeQuery.newLongRange(IndexFields.TIME, beginTime, endTime, false,
                    false);

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(idQuery, BooleanClause.Occur.MUST);
            builder.add(typeQuery, BooleanClause.Occur.MUST);
            builder.add(timeQuery, BooleanClause.Occur.MUST);
            BooleanQuery query = builder.build();

            // delete
            trackingWriter.deleteDocuments(query);
        } catch (Throwable e) {
            result = false;

            NimLogger.error(tag, "delete (type,id) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }

        if (result) {
            NimLogger.debug(tag, "delete (type,id) success");
        }
        return result;
    }

    /**
     * Ceiling division: 25 matches with size 10 gives 2 remainder 5, so 3 pages. With size zero or
     * less, size becomes Integer.MAX_VALUE, giving 0 pages for no matches and 1 otherwise. The
     * nested call to the synchronized querySessionMatchCount re-enters the same monitor.
     */
    public synchronized int countPages(long type, String keyword, String sessionId, int size) {
        if (size <= 0) {
            size = Integer.MAX_VALUE;
        }
        int count = querySessionMatchCount(type, keyword, sessionId);
        return count % size == 0 ? count / size : count / size + 1;
    }

    /**
     * keyword must not be null, since it is trimmed first. Session id and type are FILTER clauses,
     * which narrow the hits without affecting scores. Every keyword piece is a MUST clause, so a
     * document has to match all of them.
     */
    private BooleanQuery buildQuery(long type, String keyword, String sessionId) throws ParseException {
        keyword = keyword.trim();

        BooleanQuery.Builder builder = new BooleanQuery.Builder();

        // 检索的ID
        if (sessionId != null) {
            TermQuery query = new TermQuery(new Term(IndexFields.ID, sessionId));
            builder.add(query, BooleanClause.Occur.FILTER);
        }

        // 检索的类型
        TermQuery query = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));
        builder.add(query, BooleanClause.Occur.FILTER);

        // content
        List<Pair<String, Boolean>> list = KeywordSplitter.getInstance().split(keyword);
        for (Pair<String, Boolean> pair : list) {

            // A piece flagged true becomes an exact phrase of its characters; otherwise it matches
            // any CONTENT term starting with that piece.
            if (pair.second) {
                builder.add(buildPhraseQuery(pair.first), BooleanClause.Occur.MUST);
            } else {
                builder.add(new PrefixQuery(new Term(IndexFields.CONTENT, pair.first)),
                        BooleanClause.Occur.MUST);
            }
        }

        return builder.build();
    }

    /**
     * Groups the hits by ID and keeps one document per group, the newest, since the sort inside
     * each group is by time descending. Groups are ordered by their newest time, and at most limit
     * groups are returned. A parse or IO error yields whatever records were collected before it,
     * possibly none.
     */
    public synchronized List<NIMIndexRecord> queryAll(long type, String keyword, int limit) {
        if (limit <= 0) {
            limit = defaultLimit;
        }

        Sort sort = createSort();
        GroupingSearch groupingSearch = new GroupingSearch(IndexFields.ID);
        groupingSearch.setGroupSort(sort);
        groupingSearch.setSortWithinGroup(sort);
        groupingSearch.setGroupDocsLimit(1);
        groupingSearch.setFillSortFields(true);
        // Caches up to 16 MB of first-pass hits, scores included, so the grouping's second pass
        // can replay them instead of running the query again.
        groupingSearch.setCachingInMB(16.0, true);
        groupingSearch.setIncludeScores(false);
        groupingSearch.setIncludeMaxScore(false);
        List<NIMIndexRecord> result = new ArrayList<>();
        IndexSearcher searcher = getSearcher();
        try {
            NimLogger.info(tag, "queryAll keyword=" + keyword);
            BooleanQuery query = buildQuery(type, keyword, null);
            TopGroups collectedResults = groupingSearch.search(searcher, query, 0, limit);

            for (GroupDocs group : collectedResults.groups) {
                for (ScoreDoc scoreDoc : group.scoreDocs) {
                    Document doc = searcher.doc(scoreDoc.doc);
                    // Each record is built with its group's ID value rather than a ScoreDoc.
                    result.add(IndexRecordMapper.toRecord(doc, group.groupValue));
                }
            }
        } catch (ParseException e) {
            NimLogger.error(tag, "queryAll parse error, keyword=" + keyword + ", e=" + e.getMessage(), e);
        } catch (IOException e) {
            NimLogger.error(tag, "queryAll error, keyword=" + keyword + ", e=" + e.getMessage(), e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                NimLogger.error(tag, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * Returns up to limit hits for one session, newest first. Scores and max score are not
     * computed. Returns null on a parse or IO error and an empty list when nothing matches.
     */
    public synchronized List<NIMIndexRecord> querySession(long type, String keyword, String sessionId, int limit) {
        if (limit <= 0) {
            limit = defaultPageSize;
        }

        List<NIMIndexRecord> result = null;
        IndexSearcher searcher = getSearcher();
        try {
            NimLogger.info(tag, "querySession keyword=" + keyword);
            BooleanQuery query = buildQuery(type, keyword, sessionId);
            Sort sort = createSort();
            TopDocs docs = searcher.search(query, limit, sort, false, false);
            result = new ArrayList<>(docs.totalHits);

            for (ScoreDoc scoreDoc : docs.scoreDocs) {
                Document doc = searcher.doc(scoreDoc.doc);
                // Passing the ScoreDoc lets a record from this list act as the pageInfo that
                // querySessionNextPage casts back to a ScoreDoc anchor.
                result.add(IndexRecordMapper.toRecord(doc, scoreDoc));
            }

        } catch (ParseException e) {
            NimLogger.error(tag, "querySession parse error", e);
        } catch (IOException e) {
            NimLogger.error(tag, "querySession error", e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                NimLogger.error(tag, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * Pages are numbered from 1; an index of zero or less is treated as page 1. The anchor is
     * found by running the query again, so deep pages cost a search over all earlier hits.
     */
    public synchronized List<NIMIndexRecord> querySessionPage(long type, String keyword, String sessionId, int pageIndex, int pageSize) {
        if (pageIndex <= 0) {
            pageIndex = 1;
        }
        if (pageSize <= 0) {
            pageSize = defaultPageSize;
        }

        List<NIMIndexRecord> result = null;
        Sort sort = createSort();
        IndexSearcher searcher = getSearcher();
        try {
            NimLogger.info(tag, "querySessionPage keyword=" + keyword + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize);
            BooleanQuery builder = buildQuery(type, keyword, sessionId);
            // For page 3 with size 10, the anchor is the 20th hit, and searchAfter then returns
            // hits 21 to 30.
            ScoreDoc anchor = getPageAnchor(pageIndex, pageSize, builder, sort, searcher);
            TopDocs docs = searcher.searchAfter(anchor, builder, pageSize, sort, false, false);
            result = toRecords(docs, searcher);
        } catch (ParseException e) {
            NimLogger.error(tag, "querySessionPage parse error", e);
        } catch (IOException e) {
            NimLogger.error(tag, "querySessionPage error", e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                NimLogger.error(tag, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return result;
    }

    /**
     * pageInfo is the last record of the previous page. A null pageInfo or doc leaves the anchor
     * null, so this returns the first page. Sort and query must match the search that produced the
     * anchor, which holds while createSort and buildQuery are unchanged.
     */
    public synchronized List<NIMIndexRecord> querySessionNextPage(long type, String keyword, String sessionId, NIMIndexRecord pageInfo, int pageSize) {
        if (pageSize <= 0) {
            pageSize = defaultPageSize;
        }

        ScoreDoc scoreDoc = null;
        Sort sort = createSort();
        List<NIMIndexRecord> result = null;

        if (null != pageInfo && null != pageInfo.doc) {
            scoreDoc = (ScoreDoc) pageInfo.doc;
        }

        IndexSearcher searcher = getSearcher();
        try {
            NimLogger.info(tag, "querySessionNextPage keyword=" + keyword);
            BooleanQuery query = buildQuery(type, keyword, sessionId);
            TopDocs docs = searcher.searchAfter(scoreDoc, query, pageSize, sort, false, false);

            result = toRecords(docs, searcher);
        } catch (ParseException e) {
            e.printStackTrace();
            NimLogger.error(tag, "querySessionNextPage parse error", e);
        } catch (IOException e) {
            e.printStackTrace();
            NimLogger.error(tag, "querySessionNextPage error", e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                NimLogger.error(tag, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        return result;
    }

    public synchronized int querySessionMatchCount(long type, String keyword, String sessionId) {
        int count = 0;
        IndexSearcher searcher = getSearcher();
        try {
            BooleanQuery builder = buildQuery(type, keyword, sessionId);
            // Lucene's totalHits counts every match whatever n is; Integer.MAX_VALUE is passed
            // only because a limit is required.
            TopDocs docs = searcher.search(builder, Integer.MAX_VALUE);
            count = docs.totalHits;
            // Goes to logcat through android.util.Log, not through NimLogger.
            Log.i(tag, "total match count=" + docs.totalHits);
        } catch (ParseException e) {
            e.printStackTrace();
            NimLogger.error(tag, "querySessionMatchCount parse error", e);
        } catch (IOException e) {
            NimLogger.error(tag, "querySessionMatchCount error", e);
        } finally {
            try {
                searcherManager.release(searcher);
            } catch (IOException e) {
                NimLogger.error(tag, "searchManager release error, e=" + e.getMessage(), e);
            }
        }

        // Returns 0 both when nothing matches and when the query could not be built or run.
        return count;
    }

    /**
     * Page 1 needs no anchor. Otherwise it fetches the first pageSize*(pageIndex-1) hits and
     * returns the last one. With 15 hits, page 3 and size 10, it asks for 20, gets 15, and
     * anchorIndex is capped at 15, so the 15th hit is the anchor and the next page is empty. When
     * there are no hits at all, the null result makes searchAfter start from the top.
     */
    private ScoreDoc getPageAnchor(int pageIndex, int pageSize, BooleanQuery builder, Sort sort, IndexSearcher searcher) throws IOException {
        if (pageIndex == 1) {
            return null;
        }
        int currentPageMaxIndex = pageSize * (pageIndex - 1);
        TopDocs previousDocs = searcher.search(builder, currentPageMaxIndex, sort, false, false);
        int totalHits = previousDocs.totalHits;
        int anchorIndex = currentPageMaxIndex > totalHits ? totalHits : currentPageMaxIndex;
        // no earlier hits to page after
        if (anchorIndex <= 0) {
            return null;
        }
        return previousDocs.scoreDocs[anchorIndex - 1];
    }

    /**
     * Returns null for null docs; otherwise one record per returned hit, in sort order, each
     * carrying its ScoreDoc for later paging.
     */
    private List<NIMIndexRecord> toRecords(TopDocs docs, IndexSearcher searcher) throws IOException {
        if (docs == null) {
            return null;
        }
        List<NIMIndexRecord> result = new ArrayList<>(docs.scoreDocs.length);
        for (ScoreDoc scoreDoc : docs.scoreDocs) {
            Document doc = searcher.doc(scoreDoc.doc);
            result.add(IndexRecordMapper.toRecord(doc, scoreDoc));
        }
        return result;
    }

    /**
     * One term per char at consecutive positions with slop 0, so "ab" matches only where a token
     * "a" is directly followed by a token "b" in CONTENT; that works only when content was indexed
     * one character per token.
     */
    private PhraseQuery buildPhraseQuery(String phrase) {
        PhraseQuery.Builder builder = new PhraseQuery.Builder();
        builder.setSlop(0);
        for (int i = 0; i < phrase.length(); i++) {
            builder.add(new Term(IndexFields.CONTENT, "" + phrase.charAt(i)));
        }
        return builder.build();
    }
}
