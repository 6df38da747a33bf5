// Stand-in for Paths of NetEase's Lucene port (org.apache.lucene.portmobile.file), not served:
// hands on to java.nio.file.Paths, which the served Lucene's FSDirectory takes.
package org.apache.lucene.portmobile.file;

import java.nio.file.Path;

public final class Paths {

    private Paths() {
    }

    public static Path get(String first, String... more) {
        return java.nio.file.Paths.get(first, more);
    }
}
