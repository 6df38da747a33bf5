/*
 * Pairs a price with a payment option id. The constructor takes price first, then payId, and both
 * fields are public as well as exposed through getters and setters.
 */
package com.lib.config.ui.bean;

public class PayParamBean {

    public String payId;
    public String price;

    public PayParamBean(String price, String payId) {
        this.price = price;
        this.payId = payId;
    }

    public String getPayId() {
        return payId;
    }

    public String getPrice() {
        return price;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
