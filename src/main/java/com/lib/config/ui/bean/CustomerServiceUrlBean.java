/*
 * Read-only pair of a customer-service URL and a client id, each exposed by a getter.
 */
package com.lib.config.ui.bean;

public class CustomerServiceUrlBean {

    private String customerServiceUrl;
    private String clientId;

    public String getClientId() {
        return clientId;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }
}
