// Stand-in for the NIM SDK's AccountHelper (com.netease.nimlib), not served: holds the account
// that is signed in to the IM, null while nobody is.
package com.netease.nimlib;

public final class AccountHelper {

    private static volatile String account;

    private AccountHelper() {
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        AccountHelper.account = account;
    }
}
