/*
 * Carries content-filter settings and the keyword list used for filtering. Both switches are
 * stored as strings and count as on only when equal to "open"; "close", null or any other value
 * reads as off. Each keyword entry gives its category, polarity and match type.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import java.util.List;

public class SensitiveWordBean {

    private String isEnabledFilter; //是否启用内容过滤 open关闭：close
    private String is3rdEnabledFilter; //阿里云风控内容审核 open关闭：close
    private List<WordBean> keyWords;

    public boolean IsEnabledFilter() {
        return TextUtils.equals("open", isEnabledFilter);
    }

    public List<WordBean> getKeyWords() {
        return keyWords;
    }

    /**
     * @return 是否启动阿里云风控内容审核
     */
    public boolean is3rdEnabledFilter() {
        return TextUtils.equals("open", is3rdEnabledFilter);
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing SensitiveWordBean.
     */
    public class WordBean {
        private String tid;       //	关键字id
        private String dataType;  //	关键词分类	0-阿里云风控关键词    1-平台内容审核关键词
        private String classify;  //	分类	正面：positive    负面：negative
        private String keyType;   //	表达式类型	强制替换：force      正则：reg    关键字：k_w
        private String keyWord;   //	关键词内容

        public String getClassify() {
            return classify;
        }

        public String getDataType() {
            return dataType;
        }

        public String getKeyType() {
            return keyType;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getTid() {
            return tid;
        }

        public boolean isReg() {
            // True only for the regular-expression type "reg"; "force" and "k_w" both give false.
            return TextUtils.equals("reg", keyType);
        }
    }

}
