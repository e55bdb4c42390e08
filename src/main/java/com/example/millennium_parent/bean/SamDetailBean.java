package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Detail of one food sample (getSampleInfo). No caller reads its fields yet.
 */
public class SamDetailBean implements Serializable {
}
