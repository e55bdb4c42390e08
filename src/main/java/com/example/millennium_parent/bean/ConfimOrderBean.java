package com.example.millennium_parent.bean;

import java.io.Serializable;

/**
 * Reply of smartOrder (the name keeps the original spelling). No caller reads its fields
 * yet.
 */
public class ConfimOrderBean implements Serializable {
}
