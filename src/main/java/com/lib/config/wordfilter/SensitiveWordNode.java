/*
 * Holds one trie node per normalized character. Children are kept in a lazily created linked list
 * that is searched linearly. endOfWord marks that the path from the root to this node spells a
 * complete word. getOrAddChild builds the tree and getChild walks it during matching.
 */
package com.lib.config.wordfilter;

import java.util.LinkedList;
import java.util.List;

public class SensitiveWordNode {

    private int charCode;
    private boolean endOfWord;
    private List<SensitiveWordNode> children;

    public SensitiveWordNode(int v, boolean b) {
        charCode = v;
        endOfWord = b;
    }

    private SensitiveWordNode addChild(SensitiveWordNode p) {
        if (null == children) {
            children = new LinkedList<SensitiveWordNode>();
        }
        children.add(p);
        return p;
    }

    /**
     * 如果没找到就添加子节点
     *
     * @param v
     * @param isLast
     *
     * @return
     */
    public SensitiveWordNode getOrAddChild(int v, boolean isLast) {
        if (null == children) {
            return addChild(new SensitiveWordNode(v, isLast));

        } else {
            for (SensitiveWordNode child : children) {
                if (child.charCode == v) {
                    // Shared prefixes: adding "ab" after "abc" reuses the 'b' node and turns its
                    // flag on, and nothing here turns the flag off again.
                    if (!child.endOfWord && isLast) {
                        child.setEndOfWord(true);
                    }
                    return child;
                }
            }

            return addChild(new SensitiveWordNode(v, isLast));
        }
    }

    public boolean isEndOfWord() {
        return endOfWord;
    }

    /**
     * 查找子节点，没找到就返回 null
     *
     * @param v
     *
     * @return
     */
    public SensitiveWordNode getChild(int v) {
        if (null == children) {
            return null;
        } else {
            for (SensitiveWordNode child : children) {
                if (child.charCode == v) {
                    return child;
                }
            }

            return null;
        }
    }

    public void setEndOfWord(boolean endOfWord) {
        this.endOfWord = endOfWord;
    }

    @Override
    public int hashCode() {
        // The hash is the normalized character code itself.
        return charCode;
    }
}
