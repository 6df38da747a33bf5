/*
 * Turns a list of API entries into a cached list of domain strings.
 */
package com.lib.config.ui.bean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DomainNameBean {

    private List<Apis> apis;
    private List<String> domainNameList;

    @NonNull
    public List<String> getDomainNameList() {
        // The list is built only once. A null apis gives an empty list rather than null, and an
        // entry whose api is null adds null. Later changes to apis are not picked up.
        if (domainNameList == null) {
            if (apis == null) {
                domainNameList = new ArrayList<String>(0);
            } else {
                domainNameList = new ArrayList<String>(apis.size());
                for (Apis api : apis) {
                    domainNameList.add(api.api);
                }
            }
        }
        return domainNameList;
    }

    private static class Apis {
        private String api;
    }
}
