// Stand-in for the NIM SDK's IndexRecordMapper (com.netease.nimlib.lucene.index), not served: maps
// an NIMIndexRecord to a Lucene Document and back. TYPE, DATA_ID and ID are exact terms, ID also
// has sorted doc values (grouping by session), TIME is a numeric field (range queries) with
// numeric doc values (sorting), CONTENT is analysed text.
package com.netease.nimlib.lucene.index;

import com.netease.nimlib.search.model.NIMIndexRecord;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.util.BytesRef;

public final class IndexRecordMapper {

    private IndexRecordMapper() {
    }

    public static Document toDocument(NIMIndexRecord record) {
        Document doc = new Document();
        doc.add(new StringField(IndexFields.TYPE, Long.toString(record.type), Field.Store.YES));
        doc.add(new StringField(IndexFields.DATA_ID, Long.toString(record.dataid), Field.Store.YES));
        String id = record.id == null ? "" : record.id;
        doc.add(new StringField(IndexFields.ID, id, Field.Store.YES));
        doc.add(new SortedDocValuesField(IndexFields.ID, new BytesRef(id)));
        doc.add(new LongField(IndexFields.TIME, record.time, Field.Store.YES));
        doc.add(new NumericDocValuesField(IndexFields.TIME, record.time));
        doc.add(new TextField(IndexFields.CONTENT, record.content, Field.Store.YES));
        return doc;
    }

    /**
     * @param where what the query found the document by (a ScoreDoc, or a group value); kept in
     *              the record's doc
     */
    public static NIMIndexRecord toRecord(Document doc, Object where) {
        NIMIndexRecord record = new NIMIndexRecord();
        record.type = parseLong(doc.get(IndexFields.TYPE));
        record.dataid = parseLong(doc.get(IndexFields.DATA_ID));
        record.id = doc.get(IndexFields.ID);
        record.time = parseLong(doc.get(IndexFields.TIME));
        record.content = doc.get(IndexFields.CONTENT);
        record.doc = where;
        return record;
    }

    private static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
