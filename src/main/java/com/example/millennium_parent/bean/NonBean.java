/*
 * Holds the withdrawal-type reply: one info object wrapping the list of allowed types.
 */
package com.example.millennium_parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Withdrawal types (getWithdrawType).
 */
public class NonBean implements Serializable {

    /**
     * This is null until it is set, so reading the types through it requires a reply that carries
     * info.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {

        /**
         * The allowed types; WithdrawalActivity offers WeChat only when two are
         * listed.
         */
        private List<String> commission_withdraw_type;

        public List<String> getCommission_withdraw_type() {
            return commission_withdraw_type;
        }
    }
}
