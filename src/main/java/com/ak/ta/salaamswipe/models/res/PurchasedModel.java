/*
 * Gson reply whose DataBean entries are shown one per row by MyPurchaseAdapter. Apart from
 * crushesBoosts, each field's JSON key is its Java name.
 */
package com.ak.ta.salaamswipe.models.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's purchases, newest first.
 */
public class PurchasedModel {
    private boolean result;
    private String message;
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String invoiceNo;
        private String activePlan;
        /** What the purchase bought, e.g. "10 Crushes". */
        @SerializedName("CrushesBoosts")
        private String crushesBoosts;
        /**
         * Both dates are strings shown as sent; nothing here parses or compares them.
         */
        private String purchaseDate;
        private String expiryDate;
        /**
         * A string shown verbatim, so any currency formatting is whatever the server sends.
         */
        private String paidAmount;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getActivePlan() {
            return activePlan;
        }

        public String getCrushesBoosts() {
            return crushesBoosts;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getPaidAmount() {
            return paidAmount;
        }
    }
}
