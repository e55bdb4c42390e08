package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Leave requests (getApplyReviewList). No caller reads its fields yet.
 */
public class LeaListBean implements Serializable {
}
