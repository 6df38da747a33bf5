// Stand-in for the analyzer of NetEase's Lucene port (org.apache.lucene.analysis.a.a), not served:
// hands on to the served Lucene. Han and Hiragana characters become one token each (so a phrase
// of single characters matches them in a row), other words become one lower-cased token each.
package org.apache.lucene.analysis.a;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.core.LowerCaseFilter;
import org.apache.lucene.analysis.standard.StandardTokenizer;

public final class a extends Analyzer {

    @Override
    protected TokenStreamComponents createComponents(String fieldName) {
        Tokenizer source = new StandardTokenizer();
        return new TokenStreamComponents(source, new LowerCaseFilter(source));
    }
}
