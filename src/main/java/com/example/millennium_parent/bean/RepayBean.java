package com.example.millennium_parent.bean;

/**
 * Whole reply of repay (not wrapped in BaseEntity). Only status and message are read so
 * far.
 */
public class RepayBean extends BaseBean {
}
