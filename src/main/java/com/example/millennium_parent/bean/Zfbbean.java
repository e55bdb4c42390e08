package com.example.millennium_parent.bean;

/**
 * Whole reply of zfbpay, the Alipay form of repay (not wrapped in BaseEntity). Only status
 * and message are read so far.
 */
public class Zfbbean extends BaseBean {
}
